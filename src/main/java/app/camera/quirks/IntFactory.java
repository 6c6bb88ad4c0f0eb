package app.camera.quirks;

import java.util.Map;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Small functions the settings code passes by kind: 9 formats a byte as two hex digits, 16 writes
 * a failed ping entry as "server: sample", 22 configures the preferences' Json (unknown keys
 * ignored), 23 sleeps for the given milliseconds (SecureStore's backoff).
 */
public final class IntFactory implements H5.c_2 {
    public final int kind;

    public IntFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 9:
                return String.format("%02x", Integer.valueOf(((Byte) obj).byteValue() & 0xff));
            case 16: {
                Map.Entry entry = (Map.Entry) obj;
                return entry.getKey() + ": " + entry.getValue();
            }
            case 22:
                ((JsonBuilder) obj).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            default:
                try {
                    Thread.sleep(((Number) obj).longValue());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return Unit.INSTANCE;
        }
    }
}
