/*
 * Provides either a boolean preference read or an accessibility description of a VPN button, as
 * one H5.Function1 chosen by kind. The first constructor sets kind 0 and stores a preference key
 * in status; the second sets kind 1 and stores a ConnectionStatus there. status must only be cast
 * to the type its constructor stored. With kind 1, flag decides whether any state is published:
 * when flag is false only one fixed description is set.
 */
package app.settings;

import android.content.SharedPreferences;

import app.vpn.ui.ConnectionStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Чтение boolean-настройки или описание состояния VPN для доступности.
 */
public final class VpnStatusSemantics implements H5.Function1 {
    public final int kind;
    public final Object status;
    public final boolean flag;

    public VpnStatusSemantics(String key, boolean flag) {
        this.kind = 0;
        this.status = key;
        this.flag = flag;
    }

    public VpnStatusSemantics(boolean flag, ConnectionStatus status) {
        this.kind = 1;
        this.flag = flag;
        this.status = status;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SharedPreferences preferences = (SharedPreferences) obj;
                Intrinsics.checkNotNullParameter(preferences, "it");
                // getBoolean returns flag as the default when the key is absent.
                return preferences.getBoolean((String) this.status, this.flag);
            }
            default: {
                x1.i receiver = (x1.i) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // state starts with the same text used when flag is false, and keeps it for
                // ordinal 3 and for ordinals 5 and higher.
                String state = "VPN \u043d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0451\u043d";
                if (!this.flag) {
                    x1.r_2.d(receiver, "VPN \u043d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0451\u043d");
                } else {
                    ConnectionStatus connectionStatus = (ConnectionStatus) this.status;
                    // Описание действия кнопки по порядковому номеру состояния.
                    int ordinal = connectionStatus.ordinal();
                    // Ordinal 1 gets one action label, ordinals 3 and 5 share another, and every
                    // other ordinal gets a third. Reordering the ConnectionStatus constants would
                    // therefore change the labels.
                    x1.r_2.d(receiver,
                            ordinal != 1
                            ? ordinal != 3 && ordinal != 5
                            ? "\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c VPN"
                            : "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c VPN"
                            : "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 VPN");
                    int ordinal1 = connectionStatus.ordinal();
                    // Only ordinals 0, 1, 2 and 4 replace the state text. For example, ordinal 2
                    // selects its own label while ordinal 3 keeps the starting text.
                    if (ordinal1 != 0) {
                        if (ordinal1 != 1) {
                            if (ordinal1 != 2) {
                                if (ordinal1 == 4) {
                                    state = "VPN \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0451\u043d, \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u043d\u0435 \u0432\u044b\u0431\u0440\u0430\u043d\u044b";
                                }
                            } else {
                                state = "\u0412\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u044f";
                            }
                        } else {
                            state = "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435";
                        }
                    } else {
                        state = "VPN \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0451\u043d";
                    }
                    x1.s_2 stateKey = x1.p_2.b;
                    O5.d_2 property = x1.r_2.a[0];
                    // Only the flag-true path writes this state entry; the flag-false path sets
                    // just the description.
                    stateKey.a(receiver, state);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
