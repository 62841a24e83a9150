/* Stand-in for the XPopup library (not served by any registry reachable here): the confirm listener. */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
