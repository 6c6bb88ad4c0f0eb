package app.compat;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dispose action of a DisposableEffect, selected by {@code kind}: 4 removes the global layout
 * listener from the view, 5 removes the lifecycle observer from the activity, 7 unregisters the
 * content observer from the resolver.
 */
public final class FallbackFetch implements F0.H_2 {
    public final int kind;
    public final Object target;
    public final Object listener;

    public FallbackFetch(int kind, Object target, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 4:
                ((View) target).getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
                return;
            case 5:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleObserver) listener);
                return;
            default:
                ((ContentResolver) target).unregisterContentObserver((ContentObserver) listener);
        }
    }
}
