/*
 * invoke treats its parameter as SharedPreferences and looks up key, getting value back when no
 * set is stored under it.
 */
package R;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Reads a string set for SecurePreferences: kind 3 is prefs.getStringSet(key, default).
 */
public final class CallbackDispatcher implements H5.Function1 {
    public final int kind;
    public final Object key;
    public final Object value;

    public CallbackDispatcher(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Every kind reaches this branch, not only 3; key must be a String and value a Set, or
            // the casts throw.
            default:
                return ((SharedPreferences) obj).getStringSet((String) this.key, (Set) this.value);
        }
    }
}
