/*
 * Marker interface with no members; of the types shown, WaitingState implements it.
 */
package app.settings;

public interface AuthState {}
