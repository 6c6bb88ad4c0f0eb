// Stand-in for CameraX's executor wrapper of the camera executor (CameraX) under the name P.i: runs tasks on it.
package P;

import java.util.concurrent.Executor;

public final class i implements Executor {
    public final Executor executor;

    public i(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
