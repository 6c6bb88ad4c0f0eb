// Adapter: m6.D_2 is okhttp3.Request.Builder (url, header, method, get, tag, build under their real names).
package m6;

import okhttp3.Request;

public class D_2 extends Request.Builder {
    public D_2() {
        super();
    }
}
