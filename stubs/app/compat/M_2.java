// Stand-in: app.compat.M_2 is an obfuscated Compose animation state holder (not served by any registry here); c is
// its Boolean MutableState, which FlagSetterContinuation sets once its coroutine runs.
package app.compat;

public final class M_2 {
    public final F0.c0_2 c = (F0.c0_2) F0.c_2.u(Boolean.FALSE);
}
