package app.writer;

import android.os.Parcel;

/**
 * Writes a model as a header and fields. Each header is one int, the id in the low 16 bits and
 * the size in the high 16 bits; a size of 0xFFFF or more is written as 0xFFFF and the real size
 * follows as a second int.
 */
public final class ParcelWriter {
    /**
     * id must be below 0x10000 or it spills into the size bits. Example: id 3 with size 8 writes
     * 0x00080003; with size 70000 it writes 0xFFFF0003 and then 70000.
     */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /**
     * Writes a header whose size is not known yet and returns where its data starts, for
     * finishHeader.
     */
    public static int beginHeader(Parcel parcel, int id) {
        // Always uses the two-int form, so finishHeader can patch the size in place without moving
        // the data.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size int sits just before start. end - start counts only the data's bytes.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Restores the position so the next write goes after the data.
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }
}
