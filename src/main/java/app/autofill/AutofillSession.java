/*
 * Holds the per-view autofill state that the notify-entered and request-autofill actions read. The
 * constructor opts the host view into autofill, captures its autofill id, and allocates one bounds
 * rectangle that later requests overwrite.
 */
package app.autofill;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

import A.f_2;

import g0.y_2;

import q1.t_2;

import h3.d_2;

import x1.n_2;

import y1.a_2;

public final class AutofillSession extends ActiveRoute {
    public final AutofillId autofillId;
    public final Rect bounds;
    public final a_2 callback;
    public final String label;
    public final n_2 owner;
    public final y_2 pending;
    public final t_2 view;
    public final d_2 manager;
    public boolean started;

    /**
     * Throws if the host view has no autofill id, so any session that exists always has a non-null
     * autofillId.
     */
    public AutofillSession(d_2 managerHolder, n_2 autofillOwner, t_2 hostView, a_2 autofillCallback, String str) {
        this.manager = managerHolder;
        this.owner = autofillOwner;
        this.view = hostView;
        this.callback = autofillCallback;
        this.label = str;
        // A single mutable rectangle that RequestAutofillAction overwrites on every request.
        this.bounds = new Rect();
        // The value 1 is View.IMPORTANT_FOR_AUTOFILL_YES. It is set before reading the id, so the
        // framework treats this view as fillable.
        hostView.setImportantForAutofill(1);
        AutofillId autofillId = hostView.getAutofillId();
        if (autofillId == null) {
            throw f_2.f("Required value was null.");
        }
        this.autofillId = autofillId;
        this.pending = new y_2();
    }
}
