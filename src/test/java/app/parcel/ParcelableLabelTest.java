/*
 * Writes a ParcelableLabel into an Android Parcel, walks the raw ints of its layout, then rewinds
 * and rebuilds the object through CREATOR to check that both fields survive the round trip.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableLabelTest {
    @Test
    public void labelIsWrittenAsHeaderAndFieldsAndReadBackThroughCreator() {
        Parcel parcel = Parcel.obtain();
        new ParcelableLabel("LOTO6", 43).writeToParcel(parcel, 0);
        int end = parcel.dataPosition();
        parcel.setDataPosition(0);
        assertEquals(0xFFFF0000 | 20293, parcel.readInt());
        // The second int is the payload length: everything written minus the two 4-byte header
        // ints.
        assertEquals(end - 8, parcel.readInt());
        assertEquals(0xFFFF0001, parcel.readInt());
        int size = parcel.readInt();
        assertEquals("LOTO6", parcel.readString());
        // Four ints of 4 bytes each come before the string, so it must end at 16 + size.
        assertEquals(16 + size, parcel.dataPosition());
        assertEquals(4 << 16 | 2, parcel.readInt());
        assertEquals(43, parcel.readInt());
        assertEquals(end, parcel.dataPosition());

        parcel.setDataPosition(0);
        ParcelableLabel back = ParcelableLabel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("LOTO6", back.label);
        assertEquals(43, back.count);
    }
}
