package app.vpn.ui;

import app.account2.SessionStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both kinds do the same thing: mark the handoff value handled in client, then run next.
 */
public final class DismissLambda implements H5.Function0 {
    public final int kind;
    public final SessionStore client;
    public final String value;
    public final Function0 next;

    public DismissLambda(SessionStore client, String value, Function0 next, int i) {
        this.kind = i;
        this.client = client;
        this.value = value;
        this.next = next;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The handoff is marked handled before the callback, so next already sees it handled.
                this.client.markApkHandoffHandled(this.value);
                Function0 callback = this.next;
                callback.invoke();
                return Unit.INSTANCE;
            default:
                this.client.markApkHandoffHandled(this.value);
                Function0 otherCallback = this.next;
                otherCallback.invoke();
                return Unit.INSTANCE;
        }
    }
}
