/*
 * Kind 22 defers to ActivityResult's Parcel constructor. Every other kind reads a ParcelableLabel
 * field by field, with the size of each field taken from its header. newArray follows the same
 * split, so any kind other than 22 behaves like 23.
 */
package parcel;

import activityresult.ActivityResult;
import app.parcel.ParcelableLabel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The CREATOR of ActivityResult (kind 22) and of ParcelableLabel (kind 23).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 22) {
            return new ActivityResult(parcel);
        }
        // Reads the layout that ParcelWriter writes: the object header, then each field by id;
        // unknown fields are skipped by their size.
        int end = readSize(parcel, parcel.readInt());
        end += parcel.dataPosition();
        String label = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int next = readSize(parcel, header);
            next += parcel.dataPosition();
            // The low 16 bits are the field id: 1 is the label, 2 is the count, and any other id
            // is stepped over.
            switch (header & 0xFFFF) {
                case 1:
                    label = parcel.readString();
                    break;
                case 2:
                    count = parcel.readInt();
                    break;
            }
            // Jumping to the end computed from the header keeps the reader aligned for the next
            // field, even when a field's value is shorter than its declared size or was skipped.
            parcel.setDataPosition(next);
        }
        return new ParcelableLabel(label, count);
    }

    private static int readSize(Parcel parcel, int header) {
        // Example: header 0x000C0002 has size 12 in its high half; header 0xFFFF0001 has all ones
        // there, so the size is the next int.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 22 ? new ActivityResult[size] : new ParcelableLabel[size];
    }
}
