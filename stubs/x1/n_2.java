// Stand-in for androidx.compose.ui.semantics.SemanticsOwner under the name x1.n_2 (Compose UI, not served by any
// registry here): only held by AutofillSession.
package x1;

public final class n_2 {
}
