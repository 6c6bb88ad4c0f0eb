/*
 * Resumption object for HomeActivity.refreshCatalog. When resumed, it stores the result, sets the
 * top bit of labelBits and calls refreshCatalog(false, this) again, passing itself as the
 * continuation.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for HomeActivity.refreshCatalog.
 */
public final class ConnectStepContinuation extends ContinuationImpl {
    public final HomeActivity activity;
    public int labelBits;
    public Object result;
    public boolean flag;
    public long timeoutMs;
    public d6.a_2 handle;
    public long startMs;

    public ConnectStepContinuation(HomeActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Example: labelBits 2 becomes 0x80000002. The bit is set with OR, so the low bits are
        // kept.
        this.labelBits |= Integer.MIN_VALUE; // 0x80000000
        HomeActivityCompanion Companion = HomeActivity.Companion;
        return activity.refreshCatalog(false, this);
    }
}
