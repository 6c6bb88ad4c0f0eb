// Stand-in for CameraX's chaining future (androidx.camera.core.impl.utils.futures.ChainingListenableFuture)
// under the name Q.b_2: the future that Q.f_2.f returns.
package Q;

public class b_2 extends d_2 {
    public b_2() {
    }
}
