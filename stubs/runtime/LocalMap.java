// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name runtime.LocalMap (a renamed caller's name).
package runtime;

public interface LocalMap {
}
