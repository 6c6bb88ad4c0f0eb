// Stand-in for emoji2's background loader callback (EmojiCompatInitializer.BackgroundDefaultLoader's
// MetadataRepoLoaderCallback, not served by any registry here) under the R8 name q2.k_2: a = the callback it hands
// the result to, b = the executor it shuts down when done.
package q2;

import java.util.concurrent.ThreadPoolExecutor;

public class k_2 {
    public final a.a_2 a;
    public final ThreadPoolExecutor b;

    public k_2(a.a_2 callback, ThreadPoolExecutor executor) {
        this.a = callback;
        this.b = executor;
    }
}
