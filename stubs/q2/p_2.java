// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader (emoji2, not served by any
// registry here) under the R8 name q2.p_2: d = its lock, f_3 = its executor, a = load(callback). No font is fetched
// here: load reports a failure to the callback.
package q2;

import java.util.concurrent.Executor;

public class p_2 {
    public final Object d = new Object();
    public Executor f_3;

    public void a(k_2 callback) {
        callback.a.H(new RuntimeException("No emoji font here"));
    }
}
