/*
 * Tells the platform AutofillManager that a virtual child of the session's host view has gained
 * focus. h receives the child's bounds as four numbers and forwards them with the fixed virtual
 * id.
 */
package app.autofill;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

import H5.g_2;

import I5.m_2;

import q1.t_2;

import h3.d_2;

import t5.z_2;

public final class NotifyViewEnteredAction extends m_2 implements g_2 {
    public final AutofillSession session;
    /**
     * Virtual child id passed unchanged to notifyViewEntered on every call.
     */
    public final int viewId;

    public NotifyViewEnteredAction(AutofillSession autofillSession, int viewId) {
        super(4);
        this.session = autofillSession;
        this.viewId = viewId;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four arguments are read in Rect constructor order: left, top, right, bottom. For
        // example, (10, 20, 110, 60) describes a 100 by 40 box.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int i5 = this.viewId;
        AutofillSession autofillSession = this.session;
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        d_2 managerHolder = autofillSession.manager;
        // A new Rect is built on every call instead of reusing session.bounds, so notifying entry
        // never overwrites the rectangle kept for autofill requests.
        Rect rect = new Rect(intValue, intValue2, intValue3, intValue4);
        t_2 view = autofillSession.view;
        ((AutofillManager) managerHolder.X).notifyViewEntered(view, i5, rect);
        return z_2.a;
    }
}
