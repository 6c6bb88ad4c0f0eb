package app.ui;

import java.util.List;

/**
 * A per-index function of a lazy list's items, over the list. Kind 1 is the key of the routing
 * screen's app rows: the app's package name. Kind 5 is the content type of the widget's server
 * picker, whose items all have the default type (none).
 */
public final class ContentTypeLambda implements H5.c_2 {
    public final int kind;
    public final List items;

    public ContentTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object m(Object index) {
        if (this.kind == 1) {
            return ((app.vpn.ui.AppEntry) this.items.get(((Number) index).intValue())).packageName;
        }
        return null;
    }
}
