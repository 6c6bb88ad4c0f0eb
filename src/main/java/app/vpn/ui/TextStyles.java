/*
 * Builds four N0.e_2 wrappers once at class initialization, three around lambdas from
 * SingletonLambdas and the last from SingletonContentLambdas, each with its own integer key.
 */
package app.vpn.ui;

public abstract class TextStyles {

    public static final N0.e_2 lambda1 = new N0.e_2(55987884, SingletonLambdas.textStylesLambda1, false);

    public static final N0.e_2 lambda2 = new N0.e_2(-1713196402, SingletonLambdas.textStylesLambda2, false);

    public static final N0.e_2 lambda3 = new N0.e_2(-685838719, SingletonLambdas.textStylesLambda3, false);

    public static final N0.e_2 lambda4 = new N0.e_2(2024782636, SingletonContentLambdas.textStylesLambda4, false);
}
