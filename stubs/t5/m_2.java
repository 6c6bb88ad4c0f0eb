// Adapter: t5.m_2 is kotlin.Result in its boxed form (W = the value, a failure being a t5.l_2); a = exceptionOrNull.
// The real box is final, so this holds the value the same way.
package t5;

import java.io.Serializable;
import java.util.Objects;

public final class m_2 implements Serializable {
    public final Object W;

    public m_2(Object value) {
        this.W = value;
    }

    public static Throwable a(Object result) {
        if (result instanceof l_2) {
            return ((l_2) result).W;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && Objects.equals(W, ((m_2) other).W);
    }

    @Override
    public int hashCode() {
        return W == null ? 0 : W.hashCode();
    }

    @Override
    public String toString() {
        return W instanceof l_2 ? W.toString() : "Success(" + W + ')';
    }
}
