// Adapter: m6.J_2 is the okhttp3.ResponseBody okhttp builds over an in-memory buffer (ResponseBody.create of a
// source): content type, length and the buffer it reads; the int R8 passes picks nothing.
package m6;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class J_2 extends ResponseBody {
    private final MediaType contentType;
    private final long contentLength;
    private final z6.g_2 source;

    public J_2(MediaType contentType, long contentLength, z6.g_2 source, int unused) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        return source.real;
    }
}
