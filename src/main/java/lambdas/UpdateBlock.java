package lambdas;

import app.vpn.ui.HomeScreenKt;
import runtime.ComposerImpl;

/**
 * Restart block of HomeScreenKt.Spacer and HomeScreenKt.Divider, chosen by kind: draws the
 * composable again with the arguments it was given.
 */
public final class UpdateBlock implements H5.Function2 {
    private final int changed;
    private final int kind;

    public UpdateBlock(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 11:
                HomeScreenKt.Spacer(F0.c_2.B(this.changed | 1), (ComposerImpl) composer);
                break;
            default:
                HomeScreenKt.Divider(F0.c_2.B(this.changed | 1), (ComposerImpl) composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
