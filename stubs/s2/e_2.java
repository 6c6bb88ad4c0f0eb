// Stand-in for androidx.emoji2.viewsintegration.EmojiKeyListener (emoji2, not served by any registry here) under the
// name s2.e_2: a KeyListener that passes every call on to the one it wraps.
package s2;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class e_2 implements KeyListener {
    public final KeyListener W;

    public e_2(KeyListener listener) {
        this.W = listener;
    }

    @Override
    public int getInputType() {
        return W.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        return W.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return W.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return W.onKeyOther(view, text, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        W.clearMetaKeyState(view, content, states);
    }
}
