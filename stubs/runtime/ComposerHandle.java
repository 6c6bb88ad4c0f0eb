// Stand-in (inert): runtime.ComposerHandle is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package runtime;

public class ComposerHandle {
    public ComposerHandle() {
    }
    public boolean changed(Object a0) {
        return false;
    }
    public void endGroup(boolean a0) {
    }
    public boolean isSkipping() {
        return false;
    }
    public Object rememberedValue() {
        return null;
    }
    public void skipGroup() {
    }
    public void startGroup(int a0) {
    }
    public void updateRememberedValue(Object a0) {
    }
}
