// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name runtime.CompositionLocalMap (a renamed caller's name).
package runtime;

public interface CompositionLocalMap {
}
