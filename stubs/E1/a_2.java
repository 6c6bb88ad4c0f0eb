// Stand-in (inert): E1.a_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
// R8 merged emoji2's EmojiCompatInitializer.BackgroundDefaultLoader here too: a = the context it loads for.
package E1;

public class a_2 {
    public android.content.Context a;

    public a_2() {
    }
}
