// Stand-in for com.google.android.datatransport.runtime.TransportContext (Firebase datatransport, not served by any
// registry here) under the R8 name o3.i: a = the backend name.
package o3;

public class i {
    public final String a;

    public i(String backendName) {
        this.a = backendName;
    }
}
