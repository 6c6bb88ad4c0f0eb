// Stand-in for androidx.compose.runtime.Composer under the name F0.Composer (a renamed caller's name).
package F0;

public interface Composer extends androidx.compose.runtime.Composer {
}
