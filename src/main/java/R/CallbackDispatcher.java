package R;

import android.content.SharedPreferences;

import app.settings.RoutingMode;
import app.vpn.ui2.VpnState;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Reads a string set for SecurePreferences: kind 3 is prefs.getStringSet(key, default). Kind 17
 * is the semantics of the widget's mode label (key the widget state, value the mode a tap selects):
 * it reads as that mode, with the switching suffix while a switch runs, in FilterDescription's words.
 */
public final class CallbackDispatcher implements Function1 {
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
            case 17: {
                C2.a_2 semantics = (C2.a_2) obj;
                String mode = (RoutingMode) this.value == RoutingMode.Full ? "\u0412\u0435\u0441\u044c \u0442\u0440\u0430\u0444\u0438\u043a" : "\u0422\u043e\u043b\u044c\u043a\u043e \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0435";
                String switching = ((VpnState) this.key).switching ? ", \u043f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u0442\u0441\u044f" : "";
                C2.c_2.b(semantics, mode + switching);
                return kotlin.Unit.INSTANCE;
            }
            default:
                return ((SharedPreferences) obj).getStringSet((String) this.key, (Set) this.value);
        }
    }
}
