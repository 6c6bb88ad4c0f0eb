// Stand-in for the runtime's class of Composer.Companion.Empty (androidx.compose.runtime:runtime 1.12.1 names it
// Composer$Companion$Empty$1; this replaces it on the class path): an F0.X_2, so the runtime's Empty is the marker the
// stand-in composer and the Java code use (F0.l_2.a).
package androidx.compose.runtime;

public final class Composer$Companion$Empty$1 extends F0.X_2 {
    public Composer$Companion$Empty$1() {
    }
}
