package app.tv;

import java.util.Map;

/**
 * Variant 0 configures focus properties. Variant 1 resolves the entry for focusTarget in
 * focusStates.
 */
public final class FocusPropertiesLambda implements H5.c_2 {
    public final int variant;
    public final Map focusStates;
    public final ProbeState focusTarget;

    public FocusPropertiesLambda(Map map, ProbeState progress, int variant) {
        this.variant = variant;
        this.focusStates = map;
        this.focusTarget = progress;
    }

    @Override
    public final Object m(Object $this$invoke) {
        switch (this.variant) {
            case 0:
                W0.m_2 focusProperties = (W0.m_2) $this$invoke;
                I5.l_2.e(focusProperties, "$this$focusProperties");
                // The variant-1 copy shares the same map and target, so every lookup sees the
                // map's current contents.
                FocusPropertiesLambda focusPropertiesLambda = new FocusPropertiesLambda(this.focusStates, this.focusTarget, 1);
                focusProperties.a(new D0.h_2(13, focusPropertiesLambda));
                return t5.z_2.a;
            default:
                Map focusStates = this.focusStates;
                W0.s_2 state = (W0.s_2) focusStates.get(this.focusTarget);
                // A missing key and a null value both fall back to W0.s_2.b.
                return state == null ? W0.s_2.b : state;
        }
    }
}
