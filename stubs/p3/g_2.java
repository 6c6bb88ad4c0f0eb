// Stand-in for com.google.android.datatransport.runtime.backends.TransportBackend (Firebase datatransport, not served
// by any registry here) under the R8 name p3.g_2.
package p3;

public interface g_2 {
}
