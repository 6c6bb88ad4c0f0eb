/*
 * Publishes one download progress snapshot: it stores the snapshot in $downloadState and a Russian
 * status line in $statusText. n copies the instance with the same captured values, and k does the
 * same and runs p at once. The text is chosen in order: verifying, a known total with a
 * percentage, then the received size alone, with a retry suffix added after attempt 1.
 */
package app.vpn.ui;

import app.settings.DownloadProgress;
import java.util.Arrays;
import java.util.Locale;

public final class DownloadStatusUpdate extends z5.i implements H5.e_2 {
    public final F0.c0_2 $downloadState;
    public final DownloadProgress $p;
    public final F0.c0_2 $statusText;

    public DownloadStatusUpdate(DownloadProgress progress, F0.c0_2 downloadState, F0.c0_2 statusText, x5.c_2 continuation) {
        super(2, continuation);
        this.$p = progress;
        this.$downloadState = downloadState;
        this.$statusText = statusText;
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        return new DownloadStatusUpdate(this.$p, this.$downloadState, this.$statusText, continuation);
    }

    @Override
    public final Object k(Object obj, Object continuation) {
        DownloadStatusUpdate update = (DownloadStatusUpdate) n((U5.B_2) obj, (x5.c_2) continuation);
        t5.z_2 unit = t5.z_2.a;
        update.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        t5.a_2.e(obj);
        this.$downloadState.setValue(this.$p);
        DownloadProgress download = this.$p;
        // Bytes are divided by 1048576 and printed with one decimal under Locale.ROOT, so the
        // separator is a dot: 5767168 bytes gives "5.5".
        String receivedMbText = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{new Double(download.received / 1048576.0d)}, 1));
        DownloadProgress download2 = this.$p;
        String totalMbText = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{new Double(download2.total / 1048576.0d)}, 1));
        String text;
        if (this.$p.verifying) {
            text = "Проверяем скачанный файл";
        } else if (this.$p.total > 0) {
            Float fraction = this.$p.getFraction();
            // A null fraction shows 0%, and the int cast truncates, so 0.427 shows as 42%.
            text = "Скачано " + receivedMbText + " из " + totalMbText + " МБ (" + ((int) ((fraction != null ? fraction.floatValue() : 0.0f) * 100)) + "%)";
        } else {
            text = u.b_2.g("Скачано ", receivedMbText, " МБ");
        }
        F0.c0_2 mutableState2 = this.$statusText;
        mutableState2.setValue(text);
        int attempt = this.$p.attempt;
        // Attempt 2 adds ". Попытка 2 из 3"; attempt 1 or lower adds nothing.
        if (attempt > 1) {
            mutableState2.setValue((String) mutableState2.getValue() + ". Попытка " + attempt + " из 3");
        }
        return t5.z_2.a;
    }
}
