/*
 * Holds one static N0.e_2 built once from ComposeContentLambda.INSTANCE.
 */
package app.vpn.ui;

public abstract class DefaultConfig {
    public static final N0.e_2 defaultConfig = new N0.e_2(-1506499785, ComposeContentLambda.INSTANCE, false);
}
