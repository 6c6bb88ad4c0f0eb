// Adapter: Q5.j_2 is kotlin.text.MatcherMatchResult (a = groupValues, c = next; field a = its matcher), made from a
// java.util.regex.Matcher that has matched and its input. The real class is private, so this reads the matcher the same way.
package Q5;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class j_2 {
    /** the matcher (R8 name of the field) */
    public final Matcher a;
    private final Matcher matcher;
    private final CharSequence input;

    public j_2(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.matcher = matcher;
        this.input = input;
    }

    public i a() {
        List<String> values = new ArrayList<>();
        for (int group = 0; group <= matcher.groupCount(); group++) {
            String value = matcher.group(group);
            values.add(value == null ? "" : value);
        }
        return new i(values);
    }

    public j_2 c() {
        int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return nextMatcher.find(nextIndex) ? new j_2(nextMatcher, input) : null;
    }
}
