/*
 * Tunnel command named run that carries the config text, its generation, the attempt number,
 * diagContext, an id, and a flag asking for teardown first. All six fields take part in equality,
 * hash and text form.
 */
package app.tunnel;

import app.hashing.HashHelper;
import app.hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/** Command that runs the tunnel with the given config. */
public final class RunCommand implements TunnelCommand {
    public final int attempt;
    public final String config;
    public final int id;
    public final int configGeneration;
    public final int diagContext;
    /**
     * When true, the current tunnel is to be torn down before this config runs.
     */
    public final boolean tearDownFirst;

    public RunCommand(int id, int attempt, String config, int configGeneration,
        int diagContext, boolean tearDownFirst) {
        // Only config is null-checked; every other field is primitive.
        Intrinsics.checkNotNullParameter(config, "config");
        this.id = id;
        this.attempt = attempt;
        this.config = config;
        this.configGeneration = configGeneration;
        this.diagContext = diagContext;
        this.tearDownFirst = tearDownFirst;
    }

    @Override
    public String getName() {
        // The same fixed name for every instance, however the fields differ.
        return "run";
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RunCommand)) return false;
        RunCommand that = (RunCommand) other;
        // Every field must match. Only config is compared through Intrinsics.areEqual; the rest
        // use ==.
        return this.id == that.id && this.attempt == that.attempt
            && Intrinsics.areEqual(this.config, that.config)
            && this.configGeneration == that.configGeneration
            && this.diagContext == that.diagContext
            && this.tearDownFirst == that.tearDownFirst;
    }

    @Override
    public int hashCode() {
        // Folds in the fields in the same order equals checks them. tearDownFirst is added last
        // through Boolean.hashCode, which is 1231 for true and 1237 for false.
        int result = Integer.hashCode(id);
        result = HashUtils.combineHash(attempt, result * 31, 31);
        result = HashHelper.combineStringHash(config, result, 31);
        result = HashUtils.combineHash(configGeneration, result, 31);
        result = HashUtils.combineHash(diagContext, result, 31);
        return Boolean.hashCode(tearDownFirst) + result;
    }

    @Override
    public String toString() {
        // The text form includes the full config string as given.
        return "Run(id=" + id + ", attempt=" + attempt + ", config=" + config +
            ", configGeneration=" + configGeneration + ", diagContext=" + diagContext + ", tearDownFirst=" + tearDownFirst + ")";
    }
}
