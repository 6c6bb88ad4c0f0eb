/*
 * A single Comparator whose kind picks the ordering. Kinds 0, 1 and 2 sort BridgeEntry by since,
 * map entries by Integer value, and TaskDelta by cpuMillis; any kind above 3 sorts map entries by
 * StrikePin lastFail. All of these swap the arguments to sort descending, while kind 3 puts
 * validated NetworkSnapshot2 first.
 */
package app.tunnel;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

public final class SortOrder implements Comparator {
    public final int kind;

    public SortOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // compareValues places null before any value, so in these swapped, descending
                // orders a null key sorts last.
                return ComparisonsKt.compareValues(((BridgeEntry) obj2).since, ((BridgeEntry) obj).since);
            case 1:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 2:
                return ComparisonsKt.compareValues(((TaskDelta) obj2).cpuMillis, ((TaskDelta) obj).cpuMillis);
            case 3:
                return ComparisonsKt.compareValues(((NetworkSnapshot2) obj).isValidated() ? 0 : 1, ((NetworkSnapshot2) obj2).isValidated() ? 0 : 1);
            default:
                return ComparisonsKt.compareValues(((StrikePin) ((Map.Entry) obj2).getValue()).lastFail, ((StrikePin) ((Map.Entry) obj).getValue()).lastFail);
        }
    }
}
