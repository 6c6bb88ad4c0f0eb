package app.settings;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

/**
 * The launcher icon the user picked. Each constant is a launcher activity-alias of the manifest
 * (componentClassName); the icon switch enables the chosen one and disables the others, Main
 * going back to its default state. The labels follow declaration order (HomeActionHandler2), so
 * the order must stay.
 */
public enum ConnectionState {
    Main("com.welvarel.vpn.LauncherMain"),
    Alternate1("com.welvarel.vpn.LauncherAlternate1"),
    Alternate2("com.welvarel.vpn.LauncherAlternate2"),
    Alternate3("com.welvarel.vpn.LauncherAlternate3");

    /** Every icon, in declaration order (the picker lays them out two to a row). */
    public static final List ALL = Arrays.asList(values());

    public static final u5.e_2 entries = new Entries(values());

    public final String componentClassName;

    ConnectionState(String componentClassName) {
        this.componentClassName = componentClassName;
    }

    /** The entries as the read-only list the callers iterate. */
    private static final class Entries extends AbstractList<ConnectionState> implements u5.e_2<ConnectionState> {
        private final ConnectionState[] values;

        Entries(ConnectionState[] values) {
            this.values = values;
        }

        @Override
        public ConnectionState get(int index) {
            return values[index];
        }

        @Override
        public int size() {
            return values.length;
        }
    }
}
