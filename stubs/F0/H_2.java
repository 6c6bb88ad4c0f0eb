// Stand-in for androidx.compose.runtime.DisposableEffectResult (R8 name F0.H_2): a = dispose.
package F0;

public interface H_2 {
    void a();
}
