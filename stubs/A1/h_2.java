// Stand-in (inert): A1.h_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
// As androidx.compose.ui.text.AnnotatedString: X = the text, Y = the span styles (A1.f_2 ranges, or null).
package A1;

import java.util.List;

public class h_2 {
    public String X = "";
    public List<f_2> Y;

    public h_2() {
    }
}
