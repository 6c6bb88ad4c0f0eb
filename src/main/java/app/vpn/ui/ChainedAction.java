/*
 * Combines a feedback object and a follow-up action into one H5.a_2. Each b() call passes 0 to
 * feedback.a, then calls next.b(), and returns t5.z_2.a.
 */
package app.vpn.ui;

public final class ChainedAction implements H5.a_2 {
    public final int variant;
    public final f1.a_2 feedback;
    public final H5.a_2 next;

    public ChainedAction(f1.a_2 feedback, H5.a_2 next, int variant) {
        this.variant = variant;
        this.feedback = feedback;
        this.next = next;
    }

    /** The same action over a plain Function0, as StatusLogo and renderConnectButton hold their onClick. */
    public ChainedAction(f1.a_2 feedback, kotlin.jvm.functions.Function0 next, int variant) {
        this(feedback, (H5.a_2) next::invoke, variant);
    }

    @Override
    public final Object b() {
        // Both branches make the same two calls, so every variant value has the same effect, and
        // feedback always runs before next.
        switch (this.variant) {
            case 0:
                this.feedback.a(0);
                this.next.b();
                return t5.z_2.a;
            default:
                this.feedback.a(0);
                this.next.b();
                return t5.z_2.a;
        }
    }

}
