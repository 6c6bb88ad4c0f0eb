// Stand-in for kotlinx.coroutines.android.HandlerContext (kotlinx-coroutines-android, not in the build) under the
// name V5.d_2: Y = the handler it dispatches to.
package V5;

import android.os.Handler;

public final class d_2 {
    public final Handler Y;

    public d_2(Handler handler) {
        this.Y = handler;
    }
}
