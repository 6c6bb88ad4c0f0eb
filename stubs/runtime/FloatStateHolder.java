// Stand-in for androidx.compose.runtime.MutableFloatState under the name runtime.FloatStateHolder: setFloat.
package runtime;

public interface FloatStateHolder {
    void setFloat(float value);
}
