/*
 * Holds four N0.e_2 wrappers: two around TvSetupComposables slots and two around
 * AnimatedTextContent's hintLambda and codeLambda, each with its own key.
 */
package app.tv;

public abstract class ComposableLambdaSet3
{
	public static final N0.e_2 lambdaA = new N0.e_2(734164508, TvSetupComposables.slot4, false);
	public static final N0.e_2 lambdaB = new N0.e_2(-101932539, TvSetupComposables.slot3, false);
	public static final N0.e_2 lambdaC = new N0.e_2(1189190276, AnimatedTextContent.hintLambda, false);
	public static final N0.e_2 lambdaD = new N0.e_2(-427177806, AnimatedTextContent.codeLambda, false);
}
