package app.vpn.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Ref;

public final class PauseStateObserver implements LifecycleEventObserver {
    public final Ref.BooleanRef locked;
    public final F0.c0_2 todo;
    public final F0.c0_2 onCheckedChange;
    public final F0.c0_2 action;
    public final F0.c0_2 state;

    public PauseStateObserver(Ref.BooleanRef booleanRef, F0.c0_2 todo, F0.c0_2 onCheckedChange, F0.c0_2 action, F0.c0_2 state) {
        this.locked = booleanRef;
        this.todo = todo;
        this.onCheckedChange = onCheckedChange;
        this.action = action;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Ref.BooleanRef booleanRef = this.locked;
        // The cases use Lifecycle.Event ordinals: 1 is ON_START and 4 is ON_STOP. Every other
        // event is ignored.
        switch (event.ordinal()) {
            // ON_STOP: remember that the screen went to the background
            case 4:
                booleanRef.element = true;
                return;
            // ON_START: coming back from the background
            case 1:
                // An ON_START with no earlier ON_STOP does nothing while the ref is still false.
                if (booleanRef.element) {
                    booleanRef.element = false;
                    if (((Boolean) this.todo.getValue()).booleanValue()) {
                        this.onCheckedChange.setValue(Boolean.FALSE);
                        LoginScreenKt.setFlagValue(this.action, false);
                        F0.c0_2 mutableState = this.state;
                        // state must hold a Number, and it is written back as an Integer: 2
                        // becomes 3.
                        mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                    }
                }
                break;
            default:
                break;
        }
    }
}
