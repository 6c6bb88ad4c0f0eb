/*
 * Wraps a no-argument H5.a_2 function with an integer id. b calls the function and, for id 0,
 * returns its result cast to Handler; every other id drops the result and returns unit. The second
 * constructor adapts a Kotlin Function0 through a method reference, so the same switch serves
 * callers that hold either kind of function.
 */
package app.camera.quirks;

import android.os.Handler;

import com.welvarel.vpn.widget.WidgetServerPickerActivity;

public final class LazyProvider implements H5.a_2, functions.Action {
    /**
     * Chooses the branch taken in b; it is set once in the constructor.
     */
    public final int classId;
    public final H5.a_2 function;

    public LazyProvider(H5.a_2 function0, int i) {
        this.classId = i;
        this.function = function0;
    }

    /** The same over a plain Function0 (or functions.Action), as some composables hold their onClick. */
    public LazyProvider(kotlin.jvm.functions.Function0 function0, int i) {
        // The method reference calls invoke on the given Function0 each time b runs, not once at
        // construction.
        this((H5.a_2) function0::invoke, i);
    }

    @Override
    public final Object b() {
        t5.z_2 unit = t5.z_2.a;
        H5.a_2 function0 = this.function;
        // Ids 1 through 24 and any unlisted id all run the function only for its effect; id 0 is
        // the one case that passes the result back.
        switch (this.classId) {
            case 0:
                // Throws ClassCastException if the function returns anything other than a Handler
                // or null.
                return (Handler) function0.b();
            case 1:
                function0.b();
                return unit;
            case 2:
                function0.b();
                return unit;
            case 3:
                function0.b();
                return unit;
            case 4:
                function0.b();
                return unit;
            case 5:
                function0.b();
                return unit;
            case 6:
                function0.b();
                return unit;
            case 7:
                function0.b();
                return unit;
            case 8:
                function0.b();
                return unit;
            case 9:
                function0.b();
                return unit;
            case 10:
                function0.b();
                return unit;
            case 11:
                function0.b();
                return unit;
            case 12:
                function0.b();
                return unit;
            case 13:
                function0.b();
                return unit;
            case 14:
                function0.b();
                return unit;
            case 15:
                function0.b();
                return unit;
            case 16:
                function0.b();
                return unit;
            case 17:
                function0.b();
                return unit;
            case 18:
                function0.b();
                return unit;
            case 19:
                function0.b();
                return unit;
            case 20:
                function0.b();
                return unit;
            case 21:
                function0.b();
                return unit;
            case 22:
                function0.b();
                return unit;
            case 23:
                function0.b();
                return unit;
            case 24:
                function0.b();
                return unit;
            default:
                // Reading this static field forces WidgetServerPickerActivity to be initialized
                // before the wrapped function runs, if it was not already.
                Z5.c_2 scope = WidgetServerPickerActivity.scope;
                function0.b();
                return unit;
        }
    }
}
