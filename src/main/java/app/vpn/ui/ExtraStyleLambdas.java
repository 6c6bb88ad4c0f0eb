/*
 * Has two fixed instances, ICON and CAPTION, each of which forwards every invocation to the
 * Function2 it was built with and returns that result unchanged.
 */
package app.vpn.ui;

import kotlin.jvm.functions.Function2;

/** The icon and caption ComposableSingletons wraps; nothing shows them. */
public final class ExtraStyleLambdas implements H5.Function2<Object, Object, Object> {
    public static final ExtraStyleLambdas ICON = new ExtraStyleLambdas(DialogContent2.ZAP_ICON);
    public static final ExtraStyleLambdas CAPTION = new ExtraStyleLambdas(VpnDialogs.progressContent);

    private final Function2 content;

    /**
     * The constructor is private, so ICON and CAPTION are the only instances; content keeps the
     * reference it was given.
     */
    private ExtraStyleLambdas(Function2 content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return this.content.invoke(composer, changed);
    }
}
