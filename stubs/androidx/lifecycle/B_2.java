// Stand-in for androidx.lifecycle.LiveData (lifecycle runtime, not served by any registry here) under the R8 name
// androidx.lifecycle.B_2: e = removeObserver.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class B_2 {
    public final List<D_2> observers = new ArrayList<>();

    public void e(D_2 observer) {
        observers.remove(observer);
    }
}
