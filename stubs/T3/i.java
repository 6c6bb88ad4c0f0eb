// Stand-in for com.google.android.gms.tasks.TaskCompletionSource under the name T3.i (Google Play services tasks,
// not served by any registry here): a = setResult, c = trySetResult.
package T3;

public final class i {
    private boolean done;
    private Object result;

    public synchronized void a(Object value) {
        if (done) {
            throw new IllegalStateException("Task is already complete");
        }
        done = true;
        result = value;
    }

    public synchronized boolean c(Object value) {
        if (done) {
            return false;
        }
        done = true;
        result = value;
        return true;
    }
}
