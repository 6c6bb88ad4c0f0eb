/*
 * Holds the saved state of HomeActivity.statusPolling between suspensions: the activity, the
 * resume label, the last result and spilled locals.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of HomeActivity.statusPolling
public final class HomeActivityContinuation2 extends ContinuationImpl {
    public final HomeActivity this$0;
    public int label;
    public Object result;
    public Boolean L$0;
    public I5.x_2 L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public boolean Z$0;
    public long J$0;

    public HomeActivityContinuation2(HomeActivity homeActivity, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = homeActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume call, so statusPolling reuses this object
        // rather than allocating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return HomeActivity.statusPolling(this.this$0, this);
    }
}
