// Adapter: t5.l_2 is kotlin.Result.Failure, the failed value of a kotlin.Result. The real class is final, so the app's
// code makes and tests this one (W = exception); t5.Bridge turns it into the real one where it goes out to Kotlin code
// and back where it comes in.
package t5;

import java.io.Serializable;

public class l_2 implements Serializable {
    public final Throwable W;

    public l_2(Throwable exception) {
        this.W = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && java.util.Objects.equals(W, ((l_2) other).W);
    }

    @Override
    public int hashCode() {
        return W.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + W + ')';
    }
}
