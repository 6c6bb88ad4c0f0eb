// Stand-in for androidx.compose.ui.autofill.ContentType under the name autofilltypes.ContentType: the same type as
// app.autofill.HostEntry (its other name).
package autofilltypes

typealias ContentType = app.autofill.HostEntry
