// Stand-in for androidx.camera.core.impl.Observable (CameraX): addObserver; Observer is its observer type.
package androidx.camera.core.impl;

import java.util.concurrent.Executor;

public interface Observable<T> {
    void addObserver(Executor executor, Observer<? super T> observer);

    interface Observer<T> {
    }
}
