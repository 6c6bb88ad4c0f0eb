// Stand-in for the type of androidx.compose.runtime.Composer.Companion.Empty under the name runtime.EmptyComposerState.
package runtime;

public interface EmptyComposerState {
}
