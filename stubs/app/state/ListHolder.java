// Stand-in for a library listener list under the name app.state.ListHolder: listeners (guarded by itself).
package app.state;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList listeners = new ArrayList();
}
