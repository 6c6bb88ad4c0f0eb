// Stand-in for androidx.activity.result.ActivityResultRegistry (not served by any registry here) under the R8 name
// c.j_2: a = request code to key, d = launched keys, e = key to callback (f.e_2), f_3 = results waiting for a
// callback, g = the saved pending results; a(requestCode, resultCode, data) = dispatchResult. Results are not parsed
// by a contract: the callback gets the Intent.
package c;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class j_2 {
    public final Map<Integer, String> a = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final Map<String, f.e_2> e = new HashMap<>();
    public final Map<String, Object> f_3 = new HashMap<>();
    public final Bundle g = new Bundle();

    public final boolean a(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) {
            return false;
        }
        f.e_2 entry = e.get(key);
        if (entry != null && entry.a != null && d.remove(key)) {
            entry.a.e(data);
        } else {
            f_3.remove(key);
            g.putParcelable(key, data);
        }
        return true;
    }
}
