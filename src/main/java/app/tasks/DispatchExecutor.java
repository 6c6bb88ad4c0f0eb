/*
 * Runs each submitted task inline on the calling thread when mode is 0, and otherwise passes it to
 * the executor reached through a_2.Z().
 */
package app.tasks;

import m.a_2;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
   public final int mode;

   public DispatchExecutor(int mode) {
      this.mode = mode;
   }

   @Override
   public final void execute(Runnable runnable) {
      if (mode != 0) {
         a_2.Z().a0.b0.execute(runnable);
      } else {
         runnable.run();
      }
   }
}
