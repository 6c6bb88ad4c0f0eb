// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard (Firebase datatransport,
// not served by any registry here) under the R8 name w3.c_2.
package w3;

public interface c_2 {
}
