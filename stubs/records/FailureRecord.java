// Stand-in for the library saved-state class (records.FailureRecord) that app.state.ParcelCreator restores for
// its kinds other than 0: a saved state that carries only its superclass state.
package records;

import android.os.Parcel;

import app.state.AbstractSavedState;

public class FailureRecord extends AbstractSavedState {
    public FailureRecord(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
