/*
 * Defines one configuration option key that holds a background Executor.
 */
package R;

import L.g_2;
import L.z0_2;

import java.util.concurrent.Executor;

public interface m_2 extends z0_2 {
   g_2 O = new g_2("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
