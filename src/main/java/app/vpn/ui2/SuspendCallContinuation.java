/*
 * Saves the value a suspended HostsCompanion.load call resumes with, sets its high flag bit, and
 * calls load again with null and itself.
 */
package app.vpn.ui2;

/**
 * Continuation used when {@link HostsCompanion#load} suspends.
 */
public final class SuspendCallContinuation extends z5.c_2 {
    public Object result;
    public int stateBits;

    public final HostsCompanion owner;

    public SuspendCallContinuation(HostsCompanion companion, z5.c_2 completion) {
        super(completion);
        this.owner = companion;
    }

    @Override
    public final Object p(Object obj) {
        // result is set before the flag and before load runs.
        this.result = obj;
        // marks the call as resumed
        this.stateBits |= Integer.MIN_VALUE;
        HostsCompanion hostsCompanion = this.owner;
        hostsCompanion.load(null, this);
        return y5.a_2.COROUTINE_SUSPENDED;
    }
}
