// Stand-in for Compose's KeyboardActions (R8 name w0.X_2): (onDone, ..., defaults mask); keeps onDone, the action
// of the keyboard's done key (a Function1 over the KeyboardActionScope w0.W_2). Nothing else is recorded.
package w0;

public class X_2 {
    public Object onDone;

    public X_2() {
    }
    public X_2(Object a0, Object a1, int a2) {
        this.onDone = a0;
    }
}
