// Stand-in for the holder a Hilt activity-retained component is built with (Hilt's SavedStateHandleHolder's place in
// the generated component) under the name app.account.AccountWorkCompanion; not app.settings.AccountWorkCompanion.
// Nothing builds an app.screen.ScreenActions with it, so it declares nothing.
package app.account;

public final class AccountWorkCompanion {
}
