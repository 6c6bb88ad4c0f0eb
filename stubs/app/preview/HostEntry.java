// Stand-in for PreviewStreamStateObserver of CameraX's PreviewView (androidx.camera.view), copied into app.barcode.TaggedWrapper: what it observes for.
package app.preview;

import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.Observable;

public final class HostEntry implements Observable.Observer {
    public final CameraInfoInternal cameraInfo;
    public final Object streamState;
    public final HostsRefresher implementation;

    public HostEntry(CameraInfoInternal cameraInfo, Object streamState, HostsRefresher implementation) {
        this.cameraInfo = cameraInfo;
        this.streamState = streamState;
        this.implementation = implementation;
    }
}
