/*
 * Creates and shows a menu popup anchored to a view, choosing between two popup kinds by screen
 * size. getPopup builds the popup lazily on first use and copies in the anchor, menu, callback,
 * modal flag and gravity as they are at that moment. Later changes to those fields therefore reach
 * only a popup built after dismiss clears the cached one. showAt can offset the popup to a point
 * and set the area a transition starts from, then shows it.
 */
package app.popup;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.test.ken.loto6numberchoose.R;

public class AnchorPopupController {
    public View anchorView;
    public boolean modalMode;
    public MenuPopup popup;
    public PopupDismissListener dismissListener;
    public int gravity = Gravity.START;
    /**
     * Built with this controller and given to each newly built popup as its dismiss listener.
     */
    public final PopupDismissListener internalDismissListener = new PopupDismissListener(this);
    public MenuCallback callback;
    public final Context context;
    public final MenuBuilder menu;
    public final boolean isOverflow;
    public final int popupStyle;
    public AnchorPopupController(int popupStyle, Context context, View anchorView, MenuBuilder menu, boolean isOverflow) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.isOverflow = isOverflow;
        this.popupStyle = popupStyle;
    }

    public final boolean isShowing() {
        MenuPopup popup = this.popup;
        return popup != null && popup.isShowing();
    }

    public final MenuPopup getPopup() {
        if (this.popup == null) {
            final WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
            final Display display = windowManager.getDefaultDisplay();
            final Point displaySize = new Point();
            display.getRealSize(displaySize);
            // The shorter side of the real display size, so the choice is the same in either
            // orientation; for example, 1080 by 2400 gives 1080.
            final int smallestScreenWidth =
                    Math.min(displaySize.x, displaySize.y);
            final MenuPopup newPopup;
            // At or above the compact_menu_min_smallest_width dimension the compact popup is used,
            // otherwise the standard one. Only the standard popup also takes the menu in its
            // constructor, and both receive it through setMenu below.
            if (smallestScreenWidth >= this.context.getResources().getDimensionPixelSize(R.dimen.compact_menu_min_smallest_width)) {
                newPopup = new CompactMenuPopup(this.context, this.anchorView, this.popupStyle, this.isOverflow);
            } else {
                newPopup = new StandardMenuPopup(this.popupStyle, this.context, this.anchorView, this.menu, this.isOverflow);
            }
            newPopup.setMenu(this.menu);
            newPopup.setOnDismissListener(this.internalDismissListener);
            newPopup.setAnchorView(this.anchorView);
            newPopup.setCallback(this.callback);
            newPopup.setModal(this.modalMode);
            newPopup.setGravity(this.gravity);
            this.popup = newPopup;
        }
        return this.popup;
    }

    /**
     * Clears the cached popup so the next getPopup builds a fresh one with the current settings,
     * then notifies the outside listener if one is set.
     */
    public void dismiss() {
        this.popup = null;
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean transition, boolean overlapAnchor) {
        MenuPopup popup = getPopup();
        popup.setForceShowIcon(overlapAnchor);
        if (transition) {
            // Gravity is resolved against the anchor's layout direction, so START becomes RIGHT in
            // right-to-left layouts. For right-aligned popups, x is shifted left by the anchor's
            // width.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK)
                    == Gravity.RIGHT) {
                x -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            float density = this.context.getResources().getDisplayMetrics().density;
            // Half of 48dp in pixels: at density 2.0 this is 48 × 2 / 2 = 48 px, so the bounds
            // form a 96-pixel square centred on the shifted x and y.
            int range = (int) ((48 * density) / 2.0F);
            Rect transitionBounds = new Rect();
            transitionBounds.left = x - range;
            transitionBounds.right = x + range;
            transitionBounds.top = y - range;
            transitionBounds.bottom = y + range;
            // Without a transition, the offsets and epicenter bounds are left as they were on the
            // popup.
            popup.epicenterBounds = transitionBounds;
        }
        popup.show();
    }
}
