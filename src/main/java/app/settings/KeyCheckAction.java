/*
 * Implements one H5.Function1 whose behaviour is fixed by the kind given to the constructor and
 * always applied to the stored name. Kind 0 tests a SharedPreferences for that key, kinds 3 and 4
 * test whether an ApplicationInfo belongs to a different package, and the rest hand the name to a
 * semantics receiver. The argument to invoke must match the kind, otherwise the cast throws
 * ClassCastException.
 */
package app.settings;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Проверка ключа настроек, сравнение имени пакета или текст описания.
 */
public final class KeyCheckAction implements H5.Function1 {
    public final int kind;
    public final String name;

    public KeyCheckAction(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 1 and 2 run identical code, as do kinds 3 and 4; only the kind number differs.
        switch (this.kind) {
            case 0: {
                SharedPreferences preferences = (SharedPreferences) obj;
                Intrinsics.checkNotNullParameter(preferences, "it");
                // Returns a boxed Boolean, true when the preferences hold any value under name,
                // whatever its type.
                return preferences.contains(this.name);
            }
            case 1: {
                x1.i receiver = (x1.i) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                x1.r_2.d(receiver, this.name);
                return Unit.INSTANCE;
            }
            case 2: {
                x1.i receiver = (x1.i) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                x1.r_2.d(receiver, this.name);
                return Unit.INSTANCE;
            }
            case 3:
                // True when packageName differs from name. Intrinsics.areEqual handles null, so a
                // null packageName also gives true for a non-null name.
                return !Intrinsics.areEqual(((ApplicationInfo) obj).packageName, this.name);
            case 4:
                return !Intrinsics.areEqual(((ApplicationInfo) obj).packageName, this.name);
            // Any kind other than 0 to 4, negative values included, takes this branch and expects
            // a C2.a_2 receiver.
            default: {
                C2.a_2 receiver = (C2.a_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                C2.c_2.b(receiver, this.name);
                return Unit.INSTANCE;
            }
        }
    }
}
