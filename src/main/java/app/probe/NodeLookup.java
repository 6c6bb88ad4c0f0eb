/*
 * Scans SwitchReason.$ENTRIES in order and returns the first entry whose id equals the argument,
 * or null when none matches, including for a null argument.
 */
package app.probe;

public final class NodeLookup {
    public static SwitchReason findNode(String id) {
        A5.a_2 entries = SwitchReason.$ENTRIES;
        I5.b_2 iterator = new I5.b_2(5, entries);
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (!((SwitchReason) next).id.equals(id)) {
                    continue;
                } else {
                    return (SwitchReason) next;
                }
            } else {
                return null;
            }
        }
    }
}
