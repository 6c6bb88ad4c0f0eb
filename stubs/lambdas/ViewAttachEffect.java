// Stand-in for Compose UI's merged DisposableEffect lambdas (kind switch; Compose UI, not served by any registry
// here) under the name lambdas.ViewAttachEffect: kind 7 keeps a Boolean state equal to whether the view is attached
// to a window while the effect lasts.
package lambdas;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ViewAttachEffect implements Function1<Object, Object> {
    public final int kind;
    public final View view;
    public final androidx.compose.runtime.MutableState<Object> state;

    @SuppressWarnings("unchecked")
    public ViewAttachEffect(int kind, Object view, Object state) {
        this.kind = kind;
        this.view = (View) view;
        this.state = (androidx.compose.runtime.MutableState<Object>) state;
    }

    @Override
    public Object invoke(Object scope) {
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                state.setValue(Boolean.TRUE);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                state.setValue(Boolean.FALSE);
            }
        };
        view.addOnAttachStateChangeListener(listener);
        state.setValue(view.isAttachedToWindow());
        return (F0.H_2) () -> view.removeOnAttachStateChangeListener(listener);
    }
}
