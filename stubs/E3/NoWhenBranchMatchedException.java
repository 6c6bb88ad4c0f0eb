// Adapter: E3.NoWhenBranchMatchedException is kotlin.NoWhenBranchMatchedException under its real name.
package E3;

public final class NoWhenBranchMatchedException extends b_2 {
}
