/*
 * Parcelable creator whose kind field chooses what it builds. Kind 0 makes AbstractSavedState
 * arrays and always decodes to the shared EMPTY_STATE, while any other kind reads a FailureRecord
 * from the parcel. The overload without a loader behaves the same but passes null as the loader.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import records.FailureRecord;

public final class ParcelCreator implements android.os.Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object[] newArray(int size) {
        return switch (kind) {
            case 0 -> new AbstractSavedState[size];
            default -> new FailureRecord[size];
        };
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        return switch (kind) {
            case 0 -> {
                // Kind 0 decodes only the empty state, so a parcel that holds a non-null
                // superstate throws IllegalStateException instead of being restored.
                Parcelable superState = source.readParcelable(loader);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                yield AbstractSavedState.EMPTY_STATE;
            }
            default -> new FailureRecord(source, loader);
        };
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return switch (kind) {
            case 0 -> {
                Parcelable superState = source.readParcelable(null);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                yield AbstractSavedState.EMPTY_STATE;
            }
            default -> new FailureRecord(source, null);
        };
    }
}
