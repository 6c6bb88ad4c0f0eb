// Stand-in for androidx.emoji2.text.EmojiCompat.Config (emoji2, not served by any registry here) under the R8 name
// q2.q_2: a = its metadata loader.
package q2;

public class q_2 {
    public final p_2 a;

    public q_2(p_2 loader) {
        this.a = loader;
    }
}
