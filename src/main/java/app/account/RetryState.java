/*
 * An immutable value made of three numbers, step, nextAt and hardUntil, with field-by-field
 * equality and hashing.
 */
package app.account;

import app.util.HashHelper;

public final class RetryState {
    public final long hardUntil;
    public final long nextAt;
    public final int step;

    public RetryState(int step, long nextAt, long hardUntil) {
        this.step = step;
        this.nextAt = nextAt;
        this.hardUntil = hardUntil;
    }

    @Override
    public final String toString() {
        // The printed name is State rather than RetryState, so logs show "State(step=...,
        // nextAt=..., hardUntil=...)".
        return "State(step=" + this.step + ", nextAt=" + this.nextAt + ", hardUntil=" + this.hardUntil + ")";
    }

    @Override
    public final int hashCode() {
        // step's hash times 31 and nextAt are passed through HashHelper.combine with 31, and
        // hardUntil's Long.hashCode is then added to that result.
        int combined = HashHelper.combine(Integer.hashCode(this.step) * 31, 31, this.nextAt);
        return Long.hashCode(this.hardUntil) + combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetryState)) {
            return false;
        }
        RetryState retryState = (RetryState) other;
        // All three fields must match; two states differing only in hardUntil are not equal.
        return (this.step == retryState.step) && (this.nextAt == retryState.nextAt) && (this.hardUntil == retryState.hardUntil);
    }
}
