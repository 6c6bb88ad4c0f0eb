package app.vpn.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

/**
 * Pointer input of the VIP card: taps on the card stop at the card, so they do not reach the
 * sheet behind it.
 */
public final class CardTapHandler implements PointerInputEventHandler {
    public static final CardTapHandler INSTANCE = new CardTapHandler();

    @Override
    public final Object invoke(pointer.PointerScope scope, continuation.ContinuationHandle continuation) {
        return Unit.INSTANCE;
    }
}
