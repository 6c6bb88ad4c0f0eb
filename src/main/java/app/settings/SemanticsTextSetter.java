/*
 * Combines a string preference read and two accessibility text setters in one H5.Function1, picked
 * by kind. Kind 0 reads key with fallback as the default, and kind 1 sets either key or fallback
 * as the semantics text. Every other kind sets a fixed prefix followed by key and a details text.
 */
package app.settings;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Чтение строковой настройки или текст описания для доступности.
 */
public final class SemanticsTextSetter implements H5.Function1 {
    public final int kind;
    public final String key;
    public final String fallback;

    public SemanticsTextSetter(int kind, String key, String fallback) {
        this.kind = kind;
        this.key = key;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SharedPreferences preferences = (SharedPreferences) obj;
                Intrinsics.checkNotNullParameter(preferences, "it");
                // Returns fallback when key is absent and throws ClassCastException if a
                // non-string value is stored under it.
                return preferences.getString(this.key, this.fallback);
            }
            case 1: {
                x1.i receiver = (x1.i) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                String str = this.key;
                // Q5.o_2.N0 decides whether key is replaced by fallback.
                x1.r_2.d(receiver, Q5.o_2.N0(str) ? this.fallback : str);
                return Unit.INSTANCE;
            }
            default: {
                x1.i receiver = (x1.i) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                String str = this.fallback;
                // When Q5.o_2.N0 holds for fallback, a fixed text is used as details instead. key
                // is always included, between the fixed prefix and the details.
                String details = Q5.o_2.N0(str)
                        ? "\u041c\u0438\u043c\u043e VPN \u043d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u0438\u0434\u0451\u0442"
                        : str;
                x1.r_2.d(receiver, "\u0421\u0445\u0435\u043c\u0430: " + this.key + ". " + details);
                return Unit.INSTANCE;
            }
        }
    }
}
