/*
 * Wraps one AppState reference, fixed at construction.
 */
package app.screen;

import app.state.AppState;

public final class StateHolder {
    public final AppState state;

    public StateHolder(AppState state) {
        this.state = state;
    }
}
