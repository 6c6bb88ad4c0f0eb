/*
 * Creates at class load one shared N0.e_2, keyed 1041667963, that wraps
 * ServerRowComposable.iconContent.
 */
package app.vpn.ui;

public abstract class ServerListLambdas {
    public static final N0.e_2 cachedLambda;

    static {
        ServerRowComposable iconContent = ServerRowComposable.iconContent;
        cachedLambda = new N0.e_2(1041667963, iconContent, false);
    }
}
