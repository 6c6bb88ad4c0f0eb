package app.state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A {@code Parcelable} base class that carries the saved state of a superclass.
 */
public abstract class AbstractSavedState implements Parcelable {
    /**
     * Sentinel standing for an empty superclass state.
     */
    public static final EmptyState EMPTY_STATE = new EmptyState();

    /**
     * Restores only EMPTY_STATE; a parcel holding a non-null superState makes it throw.
     */
    public static final Parcelable.Creator<AbstractSavedState> CREATOR =
            new ParcelCreator(0);

    /**
     * Constructor used to make empty state
     */
    public AbstractSavedState() {
        superState = null;
    }

    /**
     * Constructor called by derived classes when creating their {@code Superstate} objects
     *
     * @param source The state of the superclass of the view being saved
     */
    public AbstractSavedState(Parcelable source) {
        if (source == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // EMPTY_STATE is stored as null, so it is written as a null parcelable. Any other source
        // is kept as given.
        this.superState = source != EMPTY_STATE ? source : null;
    }

    /**
     * Constructor used when reading from a parcel. Reads the state of the superclass.
     */
    public AbstractSavedState(Parcel in, ClassLoader loader) {
        Parcelable superState = in.readParcelable(loader);
        // A null read back becomes EMPTY_STATE, so only the no-arg constructor and an EMPTY_STATE
        // source leave superState null.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    public final Parcelable superState;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
