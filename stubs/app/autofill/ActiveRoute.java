// Stand-in for androidx.compose.ui.autofill.AutofillManager (Compose UI, not served by any registry here), the
// base type of app.autofill's AutofillSession (the platform autofill manager of a Compose view).
package app.autofill;

public abstract class ActiveRoute {
}
