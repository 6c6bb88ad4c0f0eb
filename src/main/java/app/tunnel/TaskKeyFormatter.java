/*
 * Function1 whose behaviour depends on variant: variant 0 maps a TaskDelta to a colon-separated
 * key, and any other variant requires an Integer argument, ignores it and returns the stored
 * value.
 */
package app.tunnel;

import H5.Function1;
import I5.Intrinsics;

import java.util.regex.Pattern;

public final class TaskKeyFormatter implements Function1 {
    public final int variant;
    public final int value;

    /**
     * Arguments are stored crosswise: the second picks the variant, the first becomes the value.
     */
    public TaskKeyFormatter(int stat, int index) {
        this.variant = index;
        this.value = stat;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            default:
                ((Integer) obj).intValue();
                return Integer.valueOf(this.value);
            case 0:
                TaskDelta taskDelta = (TaskDelta) obj;
                Intrinsics.e(taskDelta, "d");
                int threadId = taskDelta.threadId;
                int hevThreadId = this.value;
                // The tunnel's own thread is reported under a fixed name.
                String name = (threadId == hevThreadId && hevThreadId > 0) ? "sm-hev" : taskDelta.threadName;
                // Whitespace, commas and equals signs become underscores; for example tid 7, name
                // io worker, state R and 40 ms give 7:io_worker:R:40.
                Pattern patternCompile = Pattern.compile("[\\s,=]");
                Intrinsics.d(patternCompile, "compile(...)");
                Intrinsics.e(name, "input");
                String string = patternCompile.matcher(name).replaceAll("_");
                Intrinsics.d(string, "replaceAll(...)");
                return threadId + ":" + string + ":" + taskDelta.threadState + ":" + taskDelta.cpuMillis;
        }
    }
}
