/*
 * Holds nine shared N0.e_2 wrappers, each pairing a distinct integer key with one content function
 * from TvComposables, TvSetupComposables or AnimatedTextContent.textLambda. Every wrapper passes
 * false as its third argument and is built once when the class initializes.
 */
package app.tv;

public abstract class ComposableLambdaSet1
{
	public static final N0.e_2 lambdaA = new N0.e_2(687632120, TvComposables.slot4, false);
	public static final N0.e_2 lambdaB = new N0.e_2(122890524, TvSetupComposables.slot0, false);
	public static final N0.e_2 lambdaC = new N0.e_2(-908583085, TvComposables.slot2, false);
	public static final N0.e_2 lambdaD = new N0.e_2(1700771320, TvSetupComposables.slot1, false);
	public static final N0.e_2 lambdaE = new N0.e_2(-1432497361, TvComposables.slot1, false);
	public static final N0.e_2 lambdaF = new N0.e_2(690105273, TvSetupComposables.slot2, false);
	public static final N0.e_2 lambdaG = new N0.e_2(1851803888, TvComposables.slot3, false);
	public static final N0.e_2 lambdaH = new N0.e_2(1642718844, AnimatedTextContent.textLambda, false);
	public static final N0.e_2 lambdaI = new N0.e_2(-1276150166, TvComposables.slot0, false);

}
