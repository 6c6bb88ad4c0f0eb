/*
 * Holds two N0.e_2 fields wrapping TvComposables.slot5 and slot7, built at class initialization.
 */
package app.tv;

public abstract class ComposableLambdaSet2
{
	public static final N0.e_2 lambdaA = new N0.e_2(-1311098481, TvComposables.slot5, false);

	static
	{
		new N0.e_2(-220661303, TvComposables.slot6, false);
	}

	public static final N0.e_2 lambdaB = new N0.e_2(1924008213, TvComposables.slot7, false);

}
