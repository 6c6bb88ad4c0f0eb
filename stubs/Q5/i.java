// Adapter: Q5.i is the groupValues list of kotlin.text.MatcherMatchResult (a read-only list of the groups' text).
package Q5;

import java.util.AbstractList;
import java.util.List;

public final class i extends AbstractList<String> {
    private final List<String> values;

    public i(List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
