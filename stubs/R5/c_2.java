// Adapter: R5.c_2 is kotlin.time.DurationUnit (W = its java.util.concurrent.TimeUnit). The enum is final, so this
// gives the same units.
package R5;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public static final c_2 NANOSECONDS = new c_2(TimeUnit.NANOSECONDS);
    public static final c_2 MICROSECONDS = new c_2(TimeUnit.MICROSECONDS);
    public static final c_2 MILLISECONDS = new c_2(TimeUnit.MILLISECONDS);
    public static final c_2 SECONDS = new c_2(TimeUnit.SECONDS);
    public static final c_2 MINUTES = new c_2(TimeUnit.MINUTES);
    public static final c_2 HOURS = new c_2(TimeUnit.HOURS);
    public static final c_2 DAYS = new c_2(TimeUnit.DAYS);

    public final TimeUnit W;

    private c_2(TimeUnit timeUnit) {
        this.W = timeUnit;
    }

    @Override
    public String toString() {
        return W.name();
    }
}
