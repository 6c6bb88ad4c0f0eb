// Stand-in for the unidentified library state app.screen.StateHolder keeps (under the name app.state.AppState).
// Nothing builds a StateHolder or reads its state, so it declares nothing.
package app.state;

public final class AppState {
}
