package app.tunnel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Settings of a Json instance, told apart by kind: 17 is the tunnel mirror's, which skips keys
 * it does not know, so a newer writer's file still reads.
 */
public final class BuilderAction implements H5.Function1 {
    public final int kind;

    public BuilderAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind != 17) {
            throw new IllegalStateException("BuilderAction kind " + kind);
        }
        ((JsonBuilder) arg).setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
