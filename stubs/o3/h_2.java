// Stand-in for com.google.android.datatransport.runtime.EventInternal (Firebase datatransport, not served by any
// registry here) under the R8 name o3.h_2: one event to send.
package o3;

public class h_2 {
}
