package app.vpn.ui;

import app.screen.ScreenActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Both branches pass message to target.onPurchase, so kind never changes the result. onPurchase must be
 * a Function1 or the cast throws ClassCastException.
 */
public final class SendMessageAction implements H5.Function0 {
    public final int kind;
    public final ScreenActions target;
    public final String message;

    public SendMessageAction(ScreenActions target, String message, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.message = message;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
            {
                ((Function1) this.target.onPurchase).invoke(message);
                return Unit.INSTANCE;
            }
            default:
            {
                ((Function1) this.target.onPurchase).invoke(message);
                return Unit.INSTANCE;
            }
        }
    }
}
