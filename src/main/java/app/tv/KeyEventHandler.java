/*
 * Handles three kinds of callback chosen by kind. Kinds 0 and 1 inspect a key event and return a
 * Boolean saying whether it was consumed. Any other kind clears a job reference on its owner and
 * returns t5.z_2.a. first and second must hold the types each kind casts them to, or m throws
 * ClassCastException.
 */
package app.tv;

import android.view.KeyEvent;

public final class KeyEventHandler implements H5.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public KeyEventHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object m(Object p0) {
        switch (kind) {
            case 0:
                {
                    KeyEvent event = ((h1.b_2) p0).a;
                    boolean handled;
                    // Key down on the trigger key while the home screen is shown requests focus
                    if (h1.c_2.D0(event) == 2 && h1.a_2.a(P.h_2.f(event.getKeyCode()), h1.a_2.c) && (ProbeState) first == ProbeState.Home) {
                        W0.s_2 focusRequester = (W0.s_2) second;
                        Object result;
                        try {
                            // Any Throwable from W0.s_2.b is caught and wrapped by t5.a_2.b rather
                            // than rethrown. A result that is a t5.l_2 counts as not handled.
                            result = W0.s_2.b(focusRequester);
                        } catch (Throwable e) {
                            result = t5.a_2.b(e);
                        }
                        handled = !(result instanceof t5.l_2);
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    KeyEvent event = ((h1.b_2) p0).a;
                    boolean handled;
                    if ((h1.a_2.a(P.h_2.f(event.getKeyCode()), h1.a_2.f_3) || h1.a_2.a(P.h_2.f(event.getKeyCode()), h1.a_2.i)
                            || h1.a_2.a(P.h_2.f(event.getKeyCode()), h1.a_2.m)) && h1.c_2.D0(event) == 2) {
                        // An event with repeat count 0 returns false, and later repeats return
                        // true. Holding a matching key yields counts 0, 1 and 2: the first returns
                        // false, the second sets fired and calls first.b(), and the third returns
                        // true without calling it.
                        int repeatCount = event.getRepeatCount();
                        handled = true;
                        // A held key fires the action only once
                        if (repeatCount >= 1) {
                            F0.c0_2 fired = (F0.c0_2) second;
                            // Nothing in m resets fired, so after one run the action stays off
                            // until other code clears it.
                            if (!(Boolean) fired.getValue()) {
                                fired.setValue(Boolean.TRUE);
                                ((H5.a_2) first).b();
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    // Clears the owner's job reference when the completed job is the current one
                    v.P_2 owner = (v.P_2) second;
                    U5.s_2 current = owner.h;
                    if (((U5.s_2) first).equals(current)) {
                        owner.h = null;
                    }
                    return t5.z_2.a;
                }
        }
    }
}
