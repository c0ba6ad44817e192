/*
 * Links a PopupWindow's close to an AnchorPopupController: each onDismiss the window delivers
 * calls the controller's dismiss.
 */
package app.popup;

import android.widget.PopupWindow;

/**
 * Makes the controller dismiss when its popup closes.
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final AnchorPopupController controller;

    public PopupDismissListener(AnchorPopupController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss() {
        this.controller.dismiss();
    }
}
