package app.vpn.ui;

import kotlin.jvm.functions.Function2;

/**
 * The button labels ComposableSingletons wraps, each drawing a label the tree has: BUTTON the device removal's
 * "disable" (VpnScreenContent), TITLE the "done" that clears a status (ScreenContent). DIALOG, BODY and LABEL are
 * shown by nothing.
 */
public final class StyleLambdas implements H5.Function2<Object, Object, Object> {
    public static final StyleLambdas DIALOG = new StyleLambdas(VpnDialogs.cancelDialog);
    public static final StyleLambdas BUTTON = new StyleLambdas(VpnDialogs.disableAction);
    public static final StyleLambdas TITLE = new StyleLambdas(DialogContent2.DONE_TEXT);
    public static final StyleLambdas BODY = new StyleLambdas(DialogContent2.DATA_USAGE_CONTENT);
    public static final StyleLambdas LABEL = new StyleLambdas(VpnDialogs.textStyleContent);

    private final Function2 label;

    private StyleLambdas(Function2 label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return this.label.invoke(composer, changed);
    }
}
