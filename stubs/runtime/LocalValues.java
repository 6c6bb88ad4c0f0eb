// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name runtime.LocalValues (a renamed caller's name).
package runtime;

public interface LocalValues {
}
