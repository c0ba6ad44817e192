/*
 * Starts MainActivity under Robolectric and checks that the first screen shows all six game
 * buttons with their upper-case names, each visible and each with a click listener.
 */
package com.test.ken.loto6numberchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheSixGameButtons() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] ids = {R.id.menu_loto7, R.id.menu_loto6, R.id.menu_miniloto,
                R.id.menu_numbers4, R.id.menu_numbers3, R.id.menu_bingo5};
        // Names line up with ids by index, so both arrays must keep the same order.
        String[] names = {"LOTO7", "LOTO6", "MINILOTO", "NUMBERS4", "NUMBERS3", "BINGO5"};
        for (int i = 0; i < ids.length; i++) {
            Button button = activity.findViewById(ids[i]);
            assertEquals(names[i], button.getText().toString());
            assertEquals(View.VISIBLE, button.getVisibility());
            assertTrue(button.hasOnClickListeners());
        }
    }
}
