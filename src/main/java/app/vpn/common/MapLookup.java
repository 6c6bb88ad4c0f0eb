package app.vpn.common;

import app.vpn.ui.AppEntry;
import java.util.Locale;
import java.util.Map;
import sorting.KeySelector;

/**
 * The sort key of a package in the app lists: its label from the map (an AppEntry's label or the label
 * itself), lower-cased; a package the map does not know sorts by its name.
 */
public final class MapLookup implements KeySelector {
    public final int kind;
    public final Map labels;

    public MapLookup(int kind, Map labels) {
        this.kind = kind;
        this.labels = labels;
    }

    @Override
    public Object keyOf(Object item) {
        Object value = this.labels.get(item);
        String label;
        if (value instanceof AppEntry) {
            label = ((AppEntry) value).label;
        } else if (value instanceof String) {
            label = (String) value;
        } else {
            label = String.valueOf(item);
        }
        return label.toLowerCase(Locale.ROOT);
    }
}
