// Stand-in for CameraX's use case collection (androidx.camera.core.UseCaseGroup's use cases) under the name
// F.k0_2.
package F;

import java.util.List;

public final class k0_2 {
    public final List a;

    public k0_2(List useCases) {
        this.a = useCases;
    }
}
