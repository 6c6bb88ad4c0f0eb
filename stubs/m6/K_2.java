// Adapter: m6.K_2 is okhttp3.ResponseBody (string under its real name; d = contentType; g = source, whose
// W = inputStream, r = request, e = buffer).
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

    public MediaType d() {
        return real.contentType();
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

        /** request(byteCount): true when that many bytes could be buffered. */
        public boolean r(long byteCount) throws java.io.IOException {
            return real.request(byteCount);
        }

        /** The buffer of what has been read ahead. */
        public z6.g_2 e() {
            return new z6.g_2(real.getBuffer());
        }
    }
}
