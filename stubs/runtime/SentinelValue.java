// Stand-in for the type of androidx.compose.runtime.Composer.Companion.Empty under the name runtime.SentinelValue.
package runtime;

public interface SentinelValue {
}
