// Stand-in for a library indexed lookup under the name app.imaging.Lookup (get).
package app.imaging;

import app.animation.CooldownStore;

public interface Lookup {
    CooldownStore get(int index);
}
