/*
 * Builds three N0.e_2 values once, when the class loads. Each wraps one shared SingletonLambda
 * instance together with its own integer key and false. The class is abstract and only exposes
 * them as static fields.
 */
package app.vpn.ui2;

public abstract class WidgetLambdas {
    public static final N0.e_2 lambdaOne;
    public static final N0.e_2 lambdaTwo;
    public static final N0.e_2 lambdaThree;

    static {
        int i1 = -1593985845;
        SingletonLambda first = SingletonLambda.FIRST;
        lambdaOne = new N0.e_2(i1, first, false);
        int i2 = 1808524971;
        SingletonLambda second = SingletonLambda.SECOND;
        lambdaTwo = new N0.e_2(i2, second, false);
        int i3 = 763596082;
        SingletonLambda third = SingletonLambda.THIRD;
        lambdaThree = new N0.e_2(i3, third, false);
    }
}
