// Stand-in for the Compose text field selection state under the name app.widget.SelectionTracker: selectAt
// (the packed TextRange of the new selection) and the handle state. Nothing builds a TaggedWrapper, so this copy is not run.
package app.widget;

import app.handles.VpnStatus;
import app.layout.SelectionRequest;

public final class SelectionTracker {
    public VpnStatus handleState;

    public static long selectAt(SelectionTracker tracker, SelectionRequest request, long position, boolean isStartHandle, boolean adjust, SelectionListener listener, boolean isTouch) {
        throw new UnsupportedOperationException();
    }

    public void setHandleState(VpnStatus handleState) {
        this.handleState = handleState;
    }
}
