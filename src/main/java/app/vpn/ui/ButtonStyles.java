/*
 * Builds seven N0.e_2 wrappers once, at class initialization, each around a shared lambda from
 * SingletonLambdas with its own integer key and false as the third argument, so every caller
 * reuses the same instances.
 */
package app.vpn.ui;

public abstract class ButtonStyles {

    public static final N0.e_2 lambda1 = new N0.e_2(311859998, SingletonLambdas.buttonStylesLambda1, false);

    public static final N0.e_2 lambda2 = new N0.e_2(-68522395, SingletonLambdas.buttonStylesLambda2, false);

    public static final N0.e_2 lambda3 = new N0.e_2(-1662611509, SingletonLambdas.buttonStylesLambda3, false);

    public static final N0.e_2 lambda4 = new N0.e_2(-824861260, SingletonLambdas.buttonStylesLambda4, false);

    public static final N0.e_2 lambda5 = new N0.e_2(181819987, SingletonLambdas.buttonStylesLambda5, false);

    public static final N0.e_2 lambda6 = new N0.e_2(2116629362, SingletonLambdas.buttonStylesLambda6, false);

    public static final N0.e_2 lambda7 = new N0.e_2(691752489, SingletonLambdas.buttonStylesLambda7, false);
}
