// Adapter: m6.e_2 is okhttp3.Call. of() gives a real call this name.
package m6;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.Timeout;

public interface e_2 extends Call {
    static e_2 of(Call call) {
        if (call instanceof e_2) {
            return (e_2) call;
        }
        return new e_2() {
            @Override public Request request() { return call.request(); }
            @Override public Response execute() throws java.io.IOException { return call.execute(); }
            @Override public void enqueue(Callback responseCallback) { call.enqueue(responseCallback); }
            @Override public void cancel() { call.cancel(); }
            @Override public boolean isExecuted() { return call.isExecuted(); }
            @Override public boolean isCanceled() { return call.isCanceled(); }
            @Override public Timeout timeout() { return call.timeout(); }
            // The clone is the wrapped call's own clone, a plain Call that is not wrapped again as
            // an e_2.
            @Override public Call clone() { return call.clone(); }
            @Override public String toString() { return call.toString(); }
        };
    }
}
