// Adapter: t5.p_2 is kotlin.Triple (W = first, X = second, Y = third). kotlin.Triple is final, so this holds the
// three values the same way (data-class equality, "(first, second, third)" text).
package t5;

import java.io.Serializable;
import java.util.Objects;

public final class p_2 implements Serializable {
    public final Object W;
    public final Object X;
    public final Object Y;

    public p_2(Object first, Object second, Object third) {
        this.W = first;
        this.X = second;
        this.Y = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof p_2)) {
            return false;
        }
        p_2 triple = (p_2) other;
        return Objects.equals(W, triple.W) && Objects.equals(X, triple.X) && Objects.equals(Y, triple.Y);
    }

    @Override
    public int hashCode() {
        return ((W == null ? 0 : W.hashCode()) * 31 + (X == null ? 0 : X.hashCode())) * 31 + (Y == null ? 0 : Y.hashCode());
    }

    @Override
    public String toString() {
        return "(" + W + ", " + X + ", " + Y + ')';
    }
}
