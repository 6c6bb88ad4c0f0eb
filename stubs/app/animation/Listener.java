// Stand-in for androidx.camera.core.impl.utils.futures.FutureCallback (CameraX) under the name
// app.animation.Listener: the callback app.barcode.TaggedWrapper implements (its kinds 7 and 8).
package app.animation;

import androidx.camera.core.impl.utils.futures.FutureCallback;

public interface Listener extends FutureCallback<Object> {
}
