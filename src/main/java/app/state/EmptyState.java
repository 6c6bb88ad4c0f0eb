package app.state;

/**
 * The sentinel AbstractSavedState.EMPTY_STATE: an empty superclass state with nothing of its own.
 */
public final class EmptyState extends AbstractSavedState {
}
