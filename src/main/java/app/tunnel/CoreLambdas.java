package app.tunnel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * The lambdas CoreController passes, told apart by kind: 2 sets up the parser of the core's JSON
 * replies (unknown keys are skipped), 3 turns a pending log line into the text joined for the
 * stats log.
 */
public final class CoreLambdas implements H5.Function1 {
    public final int kind;

    public CoreLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 2:
                ((JsonBuilder) arg).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 3:
                return (String) arg;
            default:
                throw new IllegalStateException("CoreLambdas kind " + kind);
        }
    }
}
