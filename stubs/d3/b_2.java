// Stand-in for androidx.work.impl.constraints.ConstraintListener under the name d3.b_2 (WorkManager):
// a = onConstraintChanged(newValue).
package d3;

public interface b_2 {
    void a(Object newValue);
}
