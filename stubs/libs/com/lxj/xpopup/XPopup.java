/*
 * Stand-in for the XPopup library (not served by any registry reachable here): its builder makes
 * the confirm and loading popups out of Android's own AlertDialog.
 */
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return create(new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            confirmListener.onConfirm();
                        }
                    }));
        }

        public BasePopupView asLoading(CharSequence title) {
            return create(new AlertDialog.Builder(context).setMessage(title));
        }

        private BasePopupView create(AlertDialog.Builder builder) {
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            return new BasePopupView(dialog);
        }
    }
}
