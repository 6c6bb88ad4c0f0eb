/*
 * A single callback class in which the kind field, fixed at construction, picks which body m runs.
 * Kinds 0 and 1 both take a TrafficInfo and save it through TrafficUtils.saveTraffic with the
 * stored context; any other kind takes a text size and returns a width.
 */
package app.settings;

import android.content.Context;

import app.vpn.ui2.WidgetUiKt;

public final class ContextCallback implements H5.c_2 {
  public final int kind;
  public final Context context;

  @Override
  public final Object m(Object obj) {
    t5.z_2 unit = t5.z_2.a;
    Context ctx = this.context;
    // kind selects which callback body runs
    switch (kind) {
      case 0:
        TrafficInfo it = (TrafficInfo) obj;
        I5.l_2.e(it, "it");
        X5.U_2 appScope = TrafficUtils.trafficLiveData;
        TrafficUtils.saveTraffic(ctx, it);
        return unit;
      case 1:
        TrafficInfo it2 = (TrafficInfo) obj;
        I5.l_2.e(it2, "it");
        X5.U_2 appScope2 = TrafficUtils.trafficLiveData;
        TrafficUtils.saveTraffic(ctx, it2);
        return unit;

      default:
        // Both fixed labels are measured at the same size and the larger width is returned, so the
        // result fits whichever label is shown.
        float f = ((Float) obj).floatValue();
        return Float.valueOf(Math.max(
            WidgetUiKt.measureTextWidth(ctx, "Весь трафик", f, true),
            WidgetUiKt.measureTextWidth(ctx, "Выбранные", f, true)));
    }
  }

  public ContextCallback(Context context2, int i) {
    this.kind = i;
    this.context = context2;
  }
}
