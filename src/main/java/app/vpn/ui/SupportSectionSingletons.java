package app.vpn.ui;

/**
 * The composable singleton of the support section (SupportDialogContent): the trailing chevron of its "write to
 * support" row, ComposeContentLambda's first chevron, which no other holder wraps.
 */
public abstract class SupportSectionSingletons {
    public static final N0.e_2 trailingContent = new N0.e_2(-1925018666, ComposeContentLambda.INSTANCE, false);
}
