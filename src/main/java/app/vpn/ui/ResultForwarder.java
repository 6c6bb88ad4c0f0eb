/*
 * Adapts a one-argument callback: by kind, it takes a coordinates object or a focus state, derives
 * one value and passes it to the stored callback, then returns Unit. Each branch rejects a null
 * argument through Intrinsics.checkNotNullParameter.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultForwarder implements H5.Function1 {
    // Selects which value is forwarded to the callback.
    public final int kind;

    public final Function1 callback;

    public ResultForwarder(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Function1 function1 = this.callback;
        switch (this.kind) {
            case 0:
                n1.r_2 coordinates = (n1.r_2) obj;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // Forwards the X0.c_2 that X(coordinates, true) returns on the object n1.Z_2.f
                // gives for these coordinates.
                X0.c_2 bounds = n1.Z_2.f(coordinates).X(coordinates, true);
                function1.invoke(bounds);
                return Unit.INSTANCE;
            case 1:
                W0.v_2 focusState = (W0.v_2) obj;
                Intrinsics.checkNotNullParameter(focusState, "it");
                // Kinds 1 and 2 take the same focus-state type but forward b() and a()
                // respectively.
                Boolean value = focusState.b();
                function1.invoke(value);
                return Unit.INSTANCE;
            default:
                W0.v_2 otherFocusState = (W0.v_2) obj;
                Intrinsics.checkNotNullParameter(otherFocusState, "it");
                Boolean otherValue = otherFocusState.a();
                function1.invoke(otherValue);
                return Unit.INSTANCE;
        }
    }
}
