// Adapter: m6.E_2 is okhttp3.Request. The real request is final, so this holds it.
package m6;

import okhttp3.Request;

public final class E_2 {
    public final Request real;

    public E_2(Request real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
