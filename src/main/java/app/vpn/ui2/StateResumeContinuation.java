/*
 * Saves the value a suspended VpnWidgetController.pushState call resumes with and re-enters
 * pushState with itself.
 */
package app.vpn.ui2;

/**
 * Continuation used when {@link VpnWidgetController#pushState} suspends.
 */
public final class StateResumeContinuation extends z5.c_2 {
    public Object result;
    public int stateBits;

    public final VpnWidgetController owner;

    public StateResumeContinuation(VpnWidgetController controller, z5.c_2 completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object p(Object obj) {
        // result is stored before the flag is set, and pushState is re-entered with null and false
        // as its first two arguments. Whatever pushState returns is passed back to the caller of
        // p.
        this.result = obj;
        // marks the call as resumed
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.pushState(null, false, this);
    }
}
