/*
 * Wraps LoginScreenKt.onConsentChanged as a one-argument H5.c_2: the three captured states are
 * passed unchanged with the boolean each call of m receives, and the super call records arity 1
 * and the setConsent name and signature.
 */
package app.vpn.ui;

public final class ConsentSetterReference extends I5.j_2 implements H5.c_2 {
    public final F0.c0_2 $consentState;
    public final F0.c0_2 $policyState;
    public final F0.c0_2 $errorState;

    public ConsentSetterReference(F0.c0_2 mutableState, F0.c0_2 mutableState2, F0.c0_2 mutableState3) {
        super(1, I5.k_2.class, "setConsent", "LoginScreen$setConsent(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Z)V", 0);
        this.$consentState = mutableState;
        this.$policyState = mutableState2;
        this.$errorState = mutableState3;
    }

    @Override
    public final Object m(Object obj) {
        boolean booleanValue = (Boolean) obj;
        LoginScreenKt.onConsentChanged(this.$consentState, this.$policyState, this.$errorState, booleanValue);
        return t5.z_2.a;
    }
}
