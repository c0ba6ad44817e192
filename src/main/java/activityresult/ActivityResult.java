/*
 * Holds an Activity result code and an optional Intent, and makes the pair Parcelable.
 * writeToParcel writes the code, then a 0/1 presence flag, then the Intent only when it is
 * present. The Parcel constructor reads these fields back in the same order, so the two must
 * change together.
 */
package activityresult;

import parcel.ParcelCreator;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A container for the result code of an Activity and the {@link #data} Intent returned with it.
 */
public final class ActivityResult implements Parcelable {

    public final int resultCode;

    public final Intent data;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {

        String s;
        // RESULT_CANCELED and RESULT_OK are printed by name, and any other code is printed as its
        // number, so 5 gives "resultCode=5".
        switch (resultCode) {
            case Activity.RESULT_CANCELED:
                s = "RESULT_CANCELED";
                break;
            case Activity.RESULT_OK:
                s = "RESULT_OK";
                break;
            default:
                s = String.valueOf(resultCode);
        }

        return "ActivityResult{resultCode=" + s + ", data=" + this.data + '}';
    }

    public ActivityResult(int resultCode, Intent data) {

        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(this.resultCode);

        // The flag is what lets the reader tell a null Intent apart, because a null Intent writes
        // nothing after it.
        if (data == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            data.writeToParcel(dest, flags);
        }
    }

    public static final Creator<ActivityResult> CREATOR = new ParcelCreator(22);

    public ActivityResult(Parcel parcel) {

        this.resultCode = parcel.readInt();

        this.data = parcel.readInt() == 0 ? null :
                Intent.CREATOR.createFromParcel(parcel);
    }
}
