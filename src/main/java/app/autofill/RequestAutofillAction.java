/*
 * Asks the platform AutofillManager to start autofill for one virtual child of the session's host
 * view. The child's bounds arrive as four numbers in h, and the virtual id comes from the request
 * object.
 */
package app.autofill;

import android.view.autofill.AutofillManager;

import H5.g_2;

import I5.m_2;

import p1.G_2;

import t5.z_2;

public final class RequestAutofillAction extends m_2 implements g_2 {
    public final G_2 request;
    public final AutofillSession session;

    public RequestAutofillAction(AutofillSession autofillSession, G_2 requestInfo) {
        super(4);
        this.session = autofillSession;
        this.request = requestInfo;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        AutofillSession autofillSession = this.session;
        G_2 requestInfo = this.request;
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        // Overwrites the session's shared rectangle in place, so after this call session.bounds
        // holds the bounds of the most recent request.
        autofillSession.bounds.set(intValue, intValue2, intValue3, intValue4);
        // The request's X field supplies the virtual child id used by requestAutofill(View, int,
        // Rect).
        int i5 = requestInfo.X;
        ((AutofillManager) autofillSession.manager.X).requestAutofill(autofillSession.view, i5, autofillSession.bounds);
        return z_2.a;
    }
}
