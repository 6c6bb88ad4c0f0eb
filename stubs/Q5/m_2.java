// Adapter: Q5.m_2 is kotlin.text.Regex (W = the java.util.regex.Pattern, c = replace). The real class is final, so
// this holds a real one and its pattern.
package Q5;

import java.util.regex.Pattern;
import kotlin.text.Regex;

public final class m_2 {
    public final Pattern W;
    private final Regex regex;

    public m_2(String pattern) {
        this.regex = new Regex(pattern);
        this.W = regex.toPattern();
    }

    public String c(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
