/*
 * Bundles a boolean, one object and one function, and forwards them to one of three render calls
 * picked by kind when invoked with two arguments. The first argument is cast to F0.q_2 and passed
 * through, and the second is read as a Number and discarded. first and second are typed loosely so
 * one class can carry either two Function0 callbacks or an enum with a Function1 handler, and each
 * branch casts them back.
 */
package app.vpn.ui;

import app.common.AppInfo;
import app.settings.PingMethod;
import app.util3.CompatUtilsKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements H5.Function2 {
    public final int kind;
    public final boolean flag;
    /**
     * Holds pingHandler for kind 1 and the enum value for every other kind.
     */
    public final Object first;
    public final Function second;

    /**
     * Always sets kind 1, so this form only reaches renderBooleanPair, and access is not stored.
     */
    public DispatchLambda(boolean checked, Function0 pingHandler, Function0 sortHandler, int access) {
        this.kind = 1;
        this.flag = checked;
        this.first = pingHandler;
        this.second = sortHandler;
    }

    /**
     * Kind 0 expects a HomeTab, and any kind other than 0 or 1 expects a PingMethod. Passing
     * 1 here would cast the enum to Function0 and throw.
     */
    public DispatchLambda(Enum value, boolean selected, Function1 onSelect, int action, int kind) {
        this.kind = kind;
        this.first = value;
        this.flag = selected;
        this.second = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Every branch passes the constant 1 to F0.c_2.B, so neither constructor's int
                // argument ever reaches the callee.
                int updateChangedFlags = F0.c_2.B(1);
                F0.q_2 composer = (F0.q_2) obj;
                ((Number) obj2).intValue();
                CompatUtilsKt.navPill((HomeTab) this.first, this.flag, (Function1<? super HomeTab, kotlin.Unit>) this.second, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = F0.c_2.B(1);
                F0.q_2 composer2 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                AppInfo.renderBooleanPair(this.flag, (Function0<kotlin.Unit>) this.first, (Function0<kotlin.Unit>) this.second, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            default:
                int updateChangedFlags3 = F0.c_2.B(1);
                F0.q_2 composer3 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                AppInfo.renderPingMethodItem((PingMethod) this.first, this.flag, (Function1<? super PingMethod, kotlin.Unit>) this.second, composer3, updateChangedFlags3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
