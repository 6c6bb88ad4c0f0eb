package app.vpn.ui;

/**
 * The server list's effect on showLatency and measuring: while a measurement runs the old latencies are turned off,
 * and they are turned on again once it has ended.
 */
public final class AutoDisableTask extends z5.i implements H5.e_2 {
   public final F0.l0_2 showLatency;
   public final F0.c0_2 measuring;

   public AutoDisableTask(F0.l0_2 showLatency, F0.c0_2 measuring, x5.c_2 continuation) {
      super(2, continuation);
      this.showLatency = showLatency;
      this.measuring = measuring;
   }

   @Override
   public final Object k(Object scope, Object continuation) {
      AutoDisableTask task = (AutoDisableTask)this.n((U5.B_2)scope, (x5.c_2)continuation);
      t5.z_2 unit = t5.z_2.a;
      task.p(unit);
      return unit;
   }

   @Override
   public final x5.c_2 n(Object value, x5.c_2 completion) {
      return new AutoDisableTask(this.showLatency, this.measuring, completion);
   }

   @Override
   public final Object p(Object result) {
      t5.a_2.e(result);
      boolean running = (Boolean)this.measuring.getValue();
      if ((Boolean)this.showLatency.getValue() == running) {
         this.showLatency.setValue(!running);
      }
      return t5.z_2.a;
   }
}
