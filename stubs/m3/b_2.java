// Stand-in for com.google.android.datatransport.cct.CctTransportBackend (Firebase datatransport, not served by any
// registry here) under the R8 name m3.b_2: a = decorate(event), the event unchanged.
package m3;

public class b_2 implements p3.g_2 {
    public o3.h_2 a(o3.h_2 event) {
        return event;
    }
}
