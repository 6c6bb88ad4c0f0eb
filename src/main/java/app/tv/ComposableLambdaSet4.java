/*
 * Holds sixteen N0.e_2 wrappers, each pairing a distinct integer key with one slot function from
 * TvComposables (slots 8 to 13) or TvSetupComposables (slots 5 to 14). Field letters follow
 * declaration order, not slot numbers, so lambdaA wraps TvComposables.slot10 and lambdaB wraps
 * TvSetupComposables.slot13. Look up the slot in the initializer rather than inferring it from the
 * field name. All are built once at class initialization and pass false as the third argument.
 */
package app.tv;

public abstract class ComposableLambdaSet4
{
	public static final N0.e_2 lambdaA = new N0.e_2(1161805095, TvComposables.slot10, false);
	public static final N0.e_2 lambdaB = new N0.e_2(1914158673, TvSetupComposables.slot13, false);
	public static final N0.e_2 lambdaC = new N0.e_2(-1548394928, TvSetupComposables.slot7, false);
	public static final N0.e_2 lambdaD = new N0.e_2(1443859001, TvSetupComposables.slot10, false);
	public static final N0.e_2 lambdaE = new N0.e_2(-1052332139, TvSetupComposables.slot5, false);
	public static final N0.e_2 lambdaF = new N0.e_2(1093694270, TvComposables.slot9, false);
	public static final N0.e_2 lambdaG = new N0.e_2(-558452328, TvSetupComposables.slot9, false);
	public static final N0.e_2 lambdaH = new N0.e_2(-810602943, TvComposables.slot8, false);
	public static final N0.e_2 lambdaI = new N0.e_2(-348990649, TvSetupComposables.slot8, false);
	public static final N0.e_2 lambdaJ = new N0.e_2(1873914096, TvSetupComposables.slot12, false);
	public static final N0.e_2 lambdaK = new N0.e_2(75341657, TvComposables.slot13, false);
	public static final N0.e_2 lambdaL = new N0.e_2(794782535, TvSetupComposables.slot14, false);
	public static final N0.e_2 lambdaM = new N0.e_2(542631920, TvComposables.slot12, false);
	public static final N0.e_2 lambdaN = new N0.e_2(-1277280016, TvSetupComposables.slot6, false);
	public static final N0.e_2 lambdaO = new N0.e_2(1219114841, TvComposables.slot11, false);
	public static final N0.e_2 lambdaP = new N0.e_2(1445625120, TvSetupComposables.slot11, false);
}
