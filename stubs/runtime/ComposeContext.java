// Stand-in for androidx.compose.runtime.Composer under the name runtime.ComposeContext (a renamed caller's name).
package runtime;

public interface ComposeContext extends androidx.compose.runtime.Composer {
    boolean isSkipping();
}
