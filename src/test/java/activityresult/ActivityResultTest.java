/*
 * Writes an ActivityResult into a Parcel and reads it back through its CREATOR, checking the
 * result code and the Intent, both with an Intent that carries an extra and with null data.
 */
package activityresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {
    private static ActivityResult roundTrip(ActivityResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // Rewinding is needed because writing leaves the position at the end, where the creator
        // would have nothing to read.
        parcel.setDataPosition(0);
        ActivityResult back = ActivityResult.CREATOR.createFromParcel(parcel);
        // The values are already copied into new objects, so the parcel can be recycled before
        // they are checked.
        parcel.recycle();
        return back;
    }

    @Test
    public void resultComesBackThroughCreatorWithAndWithoutData() {
        ActivityResult back = roundTrip(new ActivityResult(Activity.RESULT_OK, new Intent("pick").putExtra("n", 6)));
        assertEquals(Activity.RESULT_OK, back.resultCode);
        assertEquals("pick", back.data.getAction());
        assertEquals(6, back.data.getIntExtra("n", 0));

        // A plain code of 3 with no Intent checks that null data comes back as null and not as an
        // empty Intent.
        back = roundTrip(new ActivityResult(3, null));
        assertEquals(3, back.resultCode);
        assertNull(back.data);
    }
}
