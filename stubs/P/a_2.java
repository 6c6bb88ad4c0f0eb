// Stand-in for androidx.camera.core.impl.utils.executor.DirectExecutor under the name P.a_2 (CameraX): runs a
// task on the calling thread.
package P;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public static final a_2 a = new a_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
