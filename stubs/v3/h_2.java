// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (Firebase
// datatransport, not served by any registry here) under the R8 name v3.h_2: m = runCriticalSection. There is no event
// store here: the section is not run.
package v3;

public class h_2 implements w3.c_2 {
    public Object m(Object criticalSection) {
        return null;
    }
}
