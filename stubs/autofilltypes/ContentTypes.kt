// Stand-in for androidx.compose.ui.autofill.ContentType.Companion under the name autofilltypes.ContentTypes:
// password = the hint the app's autofill hints hold (app.autofill.AutofillHints.PASSWORD).
package autofilltypes

object ContentTypes {
    @JvmField
    val password: ContentType = app.autofill.AutofillHints.PASSWORD
}
