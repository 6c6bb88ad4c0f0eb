// Adapter: t5.j_2 is kotlin.Pair (W = first, X = second; first and second also under their real names). kotlin.Pair is final, so this holds the two values the
// same way (data-class equality, "(first, second)" text); toKotlin gives the real kotlin.Pair.
package t5;

import java.io.Serializable;
import java.util.Objects;

public class j_2 implements Serializable {
    public final Object W;
    public final Object X;
    public final Object first;
    public final Object second;

    public j_2(Object first, Object second) {
        this.W = first;
        this.X = second;
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair toKotlin() {
        return new kotlin.Pair(W, X);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof j_2)) {
            return false;
        }
        j_2 pair = (j_2) other;
        return Objects.equals(W, pair.W) && Objects.equals(X, pair.X);
    }

    @Override
    public int hashCode() {
        return (W == null ? 0 : W.hashCode()) * 31 + (X == null ? 0 : X.hashCode());
    }

    @Override
    public String toString() {
        return "(" + W + ", " + X + ')';
    }
}
