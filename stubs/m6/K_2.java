// Adapter: m6.K_2 is okhttp3.ResponseBody (string under its real name; g = source, whose W = inputStream).
package m6;

import java.io.InputStream;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class K_2 extends ResponseBody {
    public final ResponseBody real;

    public K_2(ResponseBody real) {
        this.real = real;
    }

    @Override
    public MediaType contentType() {
        return real.contentType();
    }

    @Override
    public long contentLength() {
        return real.contentLength();
    }

    @Override
    public BufferedSource source() {
        return real.source();
    }

    public Source g() {
        return new Source(real.source());
    }

    /** okio.BufferedSource (W = inputStream). */
    public static final class Source {
        public final BufferedSource real;

        Source(BufferedSource real) {
            this.real = real;
        }

        public InputStream W() {
            return real.inputStream();
        }
    }
}
