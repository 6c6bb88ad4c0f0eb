// Adapter: q6.h_2 is okhttp3.internal.connection.RealCall (execute gives an m6.I_2 response).
package q6;

import java.io.IOException;
import okhttp3.Call;

public final class h_2 {
    public final Call real;

    public h_2(Call real) {
        this.real = real;
    }

    public m6.I_2 execute() throws IOException {
        return new m6.I_2(real.execute());
    }

    public void cancel() {
        real.cancel();
    }
}
