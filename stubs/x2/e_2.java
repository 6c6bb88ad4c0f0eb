// Stand-in for androidx.glance.action.Action under the name x2.e_2 (Glance).
package x2;

import androidx.glance.action.Action;

public interface e_2 extends Action {
}
