// Adapter: Q5.j_2 is kotlin.text.MatcherMatchResult (a = groupValues, c = next); it holds a real match result.
package Q5;

import kotlin.text.MatchResult;

public final class j_2 {
    private final MatchResult result;

    public j_2(MatchResult result) {
        this.result = result;
    }

    public i a() {
        return new i(result.getGroupValues());
    }

    public j_2 c() {
        MatchResult next = result.next();
        return next == null ? null : new j_2(next);
    }
}
