package app.settings;

import X5.J_2;
import X5.U_2;

/**
 * Debug settings the home screen reads: whether the account panel shows its debug switch. It starts
 * off.
 */
public abstract class DebugSettings {
    public static final U_2 showDebugSwitch = J_2.c(Boolean.FALSE);
}
