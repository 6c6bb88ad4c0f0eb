// Stand-in for a library indexed list under the name app.animation.MutableEntry (size, valueAt).
package app.animation;

public interface MutableEntry {
    int size();

    Object valueAt(int index);
}
