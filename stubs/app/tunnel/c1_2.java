// Stand-in for a library listener interface R8 moved under the name app.tunnel.c1_2 (not in the tree): v and x take an
// index or state, C an index and a value.
package app.tunnel;

public interface c1_2 {
    void C(int index, float value);

    void v(int index);

    void x(int state);
}
