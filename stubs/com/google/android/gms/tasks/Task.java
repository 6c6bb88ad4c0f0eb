// Stand-in for com.google.android.gms.tasks.Task (Google Play services tasks, not served by any registry
// here): a task that is already complete with a result.
package com.google.android.gms.tasks;

public abstract class Task<T> {
    public abstract Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener);

    public static <T> Task<T> completed(T result) {
        return new Task<T>() {
            @Override
            public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
                listener.onSuccess(result);
                return this;
            }
        };
    }
}
