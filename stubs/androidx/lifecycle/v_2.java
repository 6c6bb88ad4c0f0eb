// Stand-in for androidx.lifecycle.LifecycleOwner under its R8 name v_2.
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
}
