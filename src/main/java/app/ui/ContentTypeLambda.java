package app.ui;

import java.util.List;

/**
 * The content type of a lazy list's items, per index, over the list. Kind 5 is the widget's server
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
        return null;
    }
}
