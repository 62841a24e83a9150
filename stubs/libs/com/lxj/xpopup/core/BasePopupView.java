/*
 * Stand-in for the XPopup library (not served by any registry reachable here): a popup that hands
 * on to one of Android's own dialogs.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;

public class BasePopupView {
    private final Dialog dialog;

    public BasePopupView(Dialog dialog) {
        this.dialog = dialog;
    }

    public BasePopupView show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
