// Adapter: E3.b_2 is kotlin.NoWhenBranchMatchedException.
package E3;

public class b_2 extends kotlin.NoWhenBranchMatchedException {
    public b_2() {
    }
}
