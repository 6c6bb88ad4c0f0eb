// Stand-in for the state handle a Hilt view-model component is built with (androidx.lifecycle.SavedStateHandle's
// place in the generated component) under the name app.storage.EncryptedFileHandle. Nothing builds an
// app.screen.ScreenState or reads its store, so it declares nothing.
package app.storage;

public final class EncryptedFileHandle {
}
