// Stand-in (inert): runtime.Composer is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package runtime;

public class Composer {
    public Object compoundKeyHash;
    public Object inserting;
    public Composer() {
    }
    public boolean changed(Object a0) {
        return false;
    }
    public void createNode(Object a0) {
    }
    public void end(boolean a0) {
    }
    public runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        return null;
    }
    public boolean getSkipping() {
        return false;
    }
    public boolean rememberedValue() {
        return false;
    }
    public void skipToGroupEnd() {
    }
    public void startReplaceableGroup(int a0) {
    }
    public void startReusableNode() {
    }
    public void useNode() {
    }
}
