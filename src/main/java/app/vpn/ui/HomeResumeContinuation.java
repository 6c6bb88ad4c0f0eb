/*
 * A suspend-continuation frame for HomeActivity.foregroundLoop. When resumed through p, it saves
 * the incoming result, sets the top bit of labelState, and calls foregroundLoop again with the
 * same activity and this frame.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

public final class HomeResumeContinuation extends z5.c_2 {
    public Object result;
    public int labelState;
    public final HomeActivity activity;

    public HomeResumeContinuation(HomeActivity homeActivity, z5.c_2 continuation) {
        super(continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the existing low label bits. Example: 2 becomes 0x80000002.
        this.labelState |= 0x80000000;
        return HomeActivity.foregroundLoop(this.activity, this);
    }
}
