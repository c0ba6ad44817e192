/*
 * Parcelable value pairing a label string with a count. writeToParcel frames both fields between
 * beginHeader and finishHeader: field 1 holds the string and field 2 holds the int.
 */
package app.parcel;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLabel extends app.model.ParcelableModel {
    public static final Parcelable.Creator<ParcelableLabel> CREATOR = new ParcelCreator(23);
    public final String label;
    public final int count;
    public ParcelableLabel(String label, int count) {
        this.label = label;
        this.count = count;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishHeader at the end so the framing can
        // be closed.
        int headerStart = app.writer.ParcelWriter.beginHeader(parcel, 20293);
        app.writer.ParcelWriter.writeString(parcel, 1, this.label);
        // The int field gets an explicit field header with id 2 before its raw writeInt, whereas
        // writeString takes field id 1 directly.
        app.writer.ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.count);
        app.writer.ParcelWriter.finishHeader(parcel, headerStart);
    }
}
