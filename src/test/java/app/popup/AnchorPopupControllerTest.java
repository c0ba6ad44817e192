/*
 * Exercises AnchorPopupController under Robolectric. A two-item menu is anchored to a button in a
 * real activity and shown at an offset. The test then inspects the PopupWindow the controller
 * built, its placement and epicenter, and the order in which the menu callback and the dismiss
 * listener hear about closing. Two more tests check that the display width decides which popup
 * class getPopup returns.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AnchorPopupControllerTest {
    private Button anchor;

    /**
     * Builds a fresh activity whose whole content is a 200×100 button, plus a menu holding Copy
     * and Paste; it also stores the button in anchor for the placement checks.
     */
    private AnchorPopupController controller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        anchor = new Button(activity);
        activity.setContentView(anchor, new ViewGroup.LayoutParams(200, 100));
        MenuBuilder menu = new MenuBuilder();
        menu.add("Copy");
        menu.add("Paste");
        return new AnchorPopupController(android.R.attr.popupMenuStyle, activity, anchor, menu, false);
    }

    @Test
    public void showAtListsTitlesAtAnchorAndClosingDismissesController() {
        AnchorPopupController controller = controller();
        List<String> told = new ArrayList<>();
        controller.dismissListener = new PopupDismissListener(null) {
            @Override
            public void onDismiss() {
                told.add("outside");
            }
        };
        controller.callback = new MenuCallback() {
            @Override
            public boolean onOpenSubMenu(MenuBuilder menu) {
                return false;
            }

            @Override
            public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
                told.add(menu == controller.menu ? "closed" : "other menu");
            }
        };
        controller.showAt(10, 20, true, false);

        assertTrue(controller.isShowing());
        PopupWindow window = controller.popup.window;
        ViewGroup list = (ViewGroup) window.getContentView();
        assertEquals(2, list.getChildCount());
        assertEquals("Copy", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Paste", ((TextView) list.getChildAt(1)).getText().toString());
        // Half of 48 dp in pixels; the epicenter is a square with that half-size around the show
        // point, so at density 1 range is 24 and the rect is (-14, -4, 34, 44).
        int range = (int) (48 * anchor.getResources().getDisplayMetrics().density / 2);
        assertEquals(new Rect(10 - range, 20 - range, 10 + range, 20 + range), window.getEpicenterBounds());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) list.getRootView().getLayoutParams();
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        // The offsets count from the anchor's bottom-left corner in window coordinates: x adds 10
        // to its left edge, and y adds 20 below its bottom.
        assertEquals(at[0] + 10, params.x);
        assertEquals(at[1] + anchor.getHeight() + 20, params.y);

        window.dismiss();
        assertFalse(controller.isShowing());
        assertNull(controller.popup);
        // Order matters: onCloseMenu for the controller's own menu must run before the dismiss
        // listener's onDismiss.
        assertEquals(List.of("closed", "outside"), told);
    }

    @Test
    public void narrowDisplayGetsStandardPopup() {
        assertTrue(controller().getPopup() instanceof StandardMenuPopup);
    }

    /**
     * The w800dp qualifier makes the display wide enough for the compact popup, which must share
     * the controller's menu object.
     */
    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void wideDisplayGetsCompactPopupWithTheMenu() {
        AnchorPopupController controller = controller();
        assertTrue(controller.getPopup() instanceof CompactMenuPopup);
        assertEquals(controller.menu, controller.popup.menu);
    }
}
