// Stand-in for androidx.core.view.MenuProvider (androidx.core, not served by any registry here) under the name t2.f_2.
package t2;

public interface f_2 {
}
