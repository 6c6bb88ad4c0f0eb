// Stand-in for androidx.compose.runtime.Composer under the name runtime.ComposerHandle (a renamed caller's name).
package runtime;

public interface ComposerHandle extends androidx.compose.runtime.Composer {
    boolean isSkipping();

    void skipGroup();

    void startGroup(int key);

    void endGroup(boolean isNode);
}
