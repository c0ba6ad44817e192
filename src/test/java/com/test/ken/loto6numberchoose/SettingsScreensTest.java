/*
 * Checks the screens reached from the main menu's settings button: the settings page, the gallery,
 * and notification settings, each of which leads back to the main menu. Tests click real buttons
 * and inspect drawables, texts, flag files and the alarms held by Robolectric's alarm manager
 * shadow. The gallery test changes the default locale before building each activity and restores
 * the old one in finally, so later tests keep their locale.
 */
package com.test.ken.loto6numberchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /** Starts the app and clicks the main menu's settings button. */
    private static MainActivity openSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.menu_settings).performClick();
        return activity;
    }

    /**
     * If the view is missing from the current screen, this fails with a NullPointerException
     * rather than an assertion.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsButtonClearsPicturesShowsSettingsAndReturnShowsMainMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // These are looked up before leaving the menu, because after the switch the menu's views
        // are no longer found by id.
        ImageView menuPicture1 = activity.findViewById(R.id.menu_picture1);
        ImageView menuPicture2 = activity.findViewById(R.id.menu_picture2);
        activity.findViewById(R.id.menu_settings).performClick();

        // Leaving the menu clears both pictures, and the menu's LOTO7 button is no longer in the
        // window.
        assertNull(menuPicture1.getDrawable());
        assertNull(menuPicture2.getDrawable());
        assertNull(activity.findViewById(R.id.menu_loto7));
        assertEquals("Notification settings", text(activity, R.id.settings_notification));
        assertEquals("Gallery", text(activity, R.id.settings_gallery));
        ImageView picture1 = activity.findViewById(R.id.settings_picture1);
        assertNotNull(picture1.getDrawable());

        // Returning clears the settings picture and brings the main menu back.
        activity.findViewById(R.id.settings_return).performClick();
        assertNull(picture1.getDrawable());
        assertEquals("LOTO7", text(activity, R.id.menu_loto7));
    }

    @Test
    public void galleryShowsTheLocaleSetAndItsReturnClearsTheImagesAndShowsMainMenu() {
        // The nine image slots and, in the same order, the drawables expected under an English and
        // a Japanese default locale.
        int[] ids = {R.id.id1, R.id.id2, R.id.id3, R.id.id4, R.id.id5, R.id.id6, R.id.id7, R.id.id8, R.id.id9};
        int[] english = {R.drawable.gal1, R.drawable.gal2, R.drawable.gal3, R.drawable.gal4, R.drawable.gal5,
                R.drawable.gal6, R.drawable.gal7, R.drawable.gal8, R.drawable.gal9};
        int[] japanese = {R.drawable.gal1jp, R.drawable.gal2jp, R.drawable.gal3jp, R.drawable.gal4jp,
                R.drawable.gal5jp, R.drawable.gal6jp, R.drawable.gal7jp, R.drawable.gal8jp, R.drawable.gal9jp};
        Locale before = Locale.getDefault();
        try {
            // Each locale gets its own activity, built after that locale is made the default.
            for (Locale locale : new Locale[] {Locale.US, Locale.JAPAN}) {
                Locale.setDefault(locale);
                MainActivity activity = openSettings();
                activity.findViewById(R.id.settings_gallery).performClick();

                // The loop iterates the Locale constants themselves, so an identity comparison
                // picks the right set.
                int[] expected = locale == Locale.JAPAN ? japanese : english;
                ImageView[] images = new ImageView[9];
                for (int i = 0; i < 9; i++) {
                    images[i] = activity.findViewById(ids[i]);
                    // getCreatedFromResId tells which drawable resource each image was loaded
                    // from.
                    assertEquals(expected[i], shadowOf(images[i].getDrawable()).getCreatedFromResId());
                }
                assertEquals(locale == Locale.JAPAN ? "戻る" : "return", text(activity, R.id.parent));

                // parent is the gallery's return button; it must clear all nine images as well as
                // show the main menu.
                activity.findViewById(R.id.parent).performClick();
                for (ImageView image : images) {
                    assertNull(image.getDrawable());
                }
                assertEquals("LOTO7", text(activity, R.id.menu_loto7));
            }
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void notificationSettingsRestoreSwitchesSaveThemAndRescheduleTheGame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only LOTO6's flag file holds "true", so restoring must turn on only the second switch.
        activity.saveToFile("loto6notify.txt", "true");
        activity.findViewById(R.id.menu_settings).performClick();
        activity.findViewById(R.id.settings_notification).performClick();

        assertEquals("Notification settings", text(activity, R.id.text));
        assertEquals("return", text(activity, R.id.parent2));
        int[] ids = {R.id.sw1, R.id.sw2, R.id.sw3, R.id.sw4, R.id.sw5, R.id.sw6};
        for (int i = 0; i < 6; i++) {
            assertEquals(i == 1, ((Switch) activity.findViewById(ids[i])).isChecked());
        }
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // Restoring the switch states schedules nothing.
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        Switch loto7 = activity.findViewById(R.id.sw1);
        // Switching LOTO7 on writes its flag file and schedules one alarm whose pending intent has
        // the type "loto7 alarm".
        loto7.performClick();
        assertEquals("true", MainActivity.readFile("loto7notify.txt"));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals("loto7 alarm",
                shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent().getType());

        // Switching it off writes "false" and leaves no alarm.
        loto7.performClick();
        assertEquals("false", MainActivity.readFile("loto7notify.txt"));
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        activity.findViewById(R.id.parent2).performClick();
        assertEquals("LOTO7", text(activity, R.id.menu_loto7));
    }
}
