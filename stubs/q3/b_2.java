// Stand-in for a cancellable handle (R8 name q3.b_2; not served by any registry here): cancel.
package q3;

public interface b_2 {
    void cancel();
}
