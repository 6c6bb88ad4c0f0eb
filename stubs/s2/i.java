// Stand-in for androidx.emoji2.viewsintegration.EmojiTextWatcher (emoji2, not served by any registry here) under the
// name s2.i: W = its EditText, X = its EmojiCompat init callback, Y = enabled; a(editText, loadState) processes the
// text once EmojiCompat has loaded (the stand-in EmojiCompat has no emoji data, so there is nothing to replace).
package s2;

import android.widget.EditText;

public final class i {
    public final EditText W;
    public Object X;
    public boolean Y;

    public i(EditText editText) {
        this.W = editText;
    }

    public static void a(EditText editText, int loadState) {
    }
}
