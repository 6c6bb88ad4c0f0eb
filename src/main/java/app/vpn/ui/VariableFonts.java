/*
 * Builds one E1.m_2 at class load from five E1.A_2 entries with weights 400 to 800 in steps of
 * 100. Both static fields refer to that same object.
 */
package app.vpn.ui;

public abstract class VariableFonts {
    public static final E1.m_2 variableFamilyAlias;
    public static final E1.m_2 variableFamily;

    static {
        E1.A_2[] woff2Fonts = {createWeightedFont(400), createWeightedFont(500), createWeightedFont(600), createWeightedFont(700), createWeightedFont(800)};
        E1.m_2 instance = new E1.m_2(u5.l_2.Z(woff2Fonts));
        variableFamily = instance;
        variableFamilyAlias = instance;
    }

    public static final E1.A_2 createWeightedFont(int i) {
        E1.u_2 fontWeight = new E1.u_2(i);
        // Out-of-range weights reach G1.a_2.a with this message. The method then builds the font
        // anyway unless that call throws.
        if (1 > i || 1000 < i) {
            G1.a_2.a("'wght' value must be in [1, 1000]. Actual: " + i);
        }
        E1.s_2[] o2VariationValues = new E1.s_2[1];
        o2VariationValues[0] = new E1.s_2(i);
        E1.t_2 properties = new E1.t_2(o2VariationValues);
        E1.A_2 font = new E1.A_2(fontWeight, properties);
        return font;
    }
}
