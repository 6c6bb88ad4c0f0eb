/*
 * Builds one shared N0.e_2 at class load, keyed -735736668, around
 * ExtraComposeBodies.holderContent.
 */
package app.vpn.ui;

public abstract class LambdaHolder {
    public static final N0.e_2 content;

    static {
        ExtraComposeBodies body = ExtraComposeBodies.holderContent;
        content = new N0.e_2(-735736668, body, false);
    }

}
