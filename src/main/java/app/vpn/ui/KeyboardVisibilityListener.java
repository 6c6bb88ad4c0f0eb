/*
 * On every global layout, sets a Compose state flag that tells whether the soft keyboard is open.
 * The flag is set when the insets report the IME, or when the visible display frame leaves more
 * than 15% of the root view's height uncovered at the bottom.
 */
package app.vpn.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Field;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Rect visibleRect;
    public final F0.c0_2 keyboardOpen;

    public KeyboardVisibilityListener(View view, Rect rect, F0.c0_2 mutableState) {
        this.view = view;
        this.visibleRect = rect;
        this.keyboardOpen = mutableState;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        Field field = f2.v_2.a;
        f2.U_2 insets = f2.q_2.a(view);
        // A null insets result counts as no IME, and the flag then rests only on the frame check.
        boolean imeVisible = insets != null && insets.a.q(8);
        Rect rect = this.visibleRect;
        // The visibleRect is reused and overwritten on every call. For example, a root height of
        // 2000 with a bottom of 1600 gives 400 > 300, so the keyboard counts as open.
        view.getWindowVisibleDisplayFrame(rect);
        int height = view.getRootView().getHeight();
        // Open when the IME inset is visible or more than 15% of the root view is covered.
        keyboardOpen.setValue(Boolean.valueOf(imeVisible || (height > 0 && ((float) (height - rect.bottom)) > ((float) height) * 0.15f)));
    }
}
