/*
 * Keeps the status and the flags of one drawStatusBadge call, and replays them whenever the
 * composer invokes this block.
 */
package text;

import app.vpn.ui.ConnectionStatus;
import app.vpn.ui.HomeScreenKt;
import runtime.GroupComposer;

/**
 * Restart block of HomeScreenKt.drawStatusBadge: draws it again with the arguments it was given.
 */
public final class SharedLambda implements H5.Function2 {
    private final int changed;
    private final int kind;
    private final Object status;

    public SharedLambda(int changed, int kind, Object status) {
        this.changed = changed;
        this.kind = kind;
        this.status = status;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The saved changed flags go back in with their lowest bit set, passed through F0.c_2.B.
        HomeScreenKt.drawStatusBadge((ConnectionStatus) this.status, (GroupComposer) composer, F0.c_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
