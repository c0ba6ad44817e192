package app.model;

import android.os.Parcelable;

/**
 * Base of models that write themselves to a Parcel with ParcelWriter headers.
 */
public abstract class ParcelableModel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
