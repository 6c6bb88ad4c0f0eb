/*
 * A suspend block that stores mode into modeState. When mode is On and the stored value is not
 * already On, it first writes the current wall-clock milliseconds to timestampState. The check has
 * to read modeState before the write, or the change to On could not be detected.
 */
package app.vpn.ui;

public final class ModeTimestampCoroutine extends z5.i implements H5.e_2 {
   public final ConnectionStatus mode;
   public final F0.c0_2 modeState;
   public final F0.c0_2 timestampState;

   public ModeTimestampCoroutine(ConnectionStatus mode, F0.c0_2 modeState, F0.c0_2 timestampState, x5.c_2 continuation) {
      super(2, continuation);
      this.mode = mode;
      this.modeState = modeState;
      this.timestampState = timestampState;
   }

   @Override
   public final Object k(Object scope, Object continuation) {
      // k builds a fresh copy through n with the given continuation, then runs that copy's body
      // with the unit value as its result.
      ModeTimestampCoroutine coroutine = (ModeTimestampCoroutine)this.n((U5.B_2)scope, (x5.c_2)continuation);
      t5.z_2 unit = t5.z_2.a;
      coroutine.p(unit);
      return unit;
   }

   @Override
   public final x5.c_2 n(Object value, x5.c_2 completion) {
      F0.c0_2 currentModeState = this.modeState;
      F0.c0_2 currentTimestampState = this.timestampState;
      return new ModeTimestampCoroutine(this.mode, currentModeState, currentTimestampState, completion);
   }

   @Override
   public final Object p(Object result) {
      t5.a_2.e(result);
      ConnectionStatus on = ConnectionStatus.On;
      ConnectionStatus target = this.mode;
      F0.c0_2 state = this.modeState;
      if (target == on) {
         // Read kept for its class-initialization side effect.
         float dimension = HomeScreenKt.DefaultHaloSize;
         // For example, a change from any other mode to On stores the current time, while a
         // repeated On keeps the earlier timestamp.
         if ((ConnectionStatus)state.getValue() != on) {
            long now = System.currentTimeMillis();
            Long timestamp = new Long(now);
            this.timestampState.setValue(timestamp);
         }
      }

      float dimension = HomeScreenKt.DefaultHaloSize;
      // The mode is written in every case, including when it is unchanged or is not On.
      state.setValue(target);
      return t5.z_2.a;
   }
}
