// Stand-in for androidx.compose.foundation.text.HandleState under the name app.handles.VpnStatus (the two states
// the tree sets).
package app.handles;

public enum VpnStatus {
    Selection,
    Cursor
}
