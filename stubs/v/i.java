// Stand-in for a CameraX camera-pipe graph configurator (androidx.camera.camera2.pipe, not served here) under the
// R8 name v.i: a(operating mode, custom mode, flag, commit policy, extra, connections, routes) builds a camera
// graph configuration; the stand-in camera has none to build, so the implementer decides.
package v;

import java.util.Map;

public interface i {
    Object a(int mode, L.F0_2 customMode, boolean flag, q.v_2 commitPolicy, Object extra, Map connections, Map routes);
}
