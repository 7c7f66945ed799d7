package com.cytavel.android.bos.moped.util;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;

/**
 * The moped module's alert dialog: a title, a message and up to two buttons, each shown only when
 * its text is given; a button calls its listener, if any. The dialog can't be cancelled by back or
 * an outside touch.
 */
public class DialogUtil {

    public static MaterialDialog showDialog(Context context, String title, String message, String confirm, String cancel,
                                            AlertView.ConfirmListener confirmListener,
                                            AlertView.CancelListener cancelListener,
                                            AlertView.DismissListener dismissListener) {
        MaterialDialog dialog = createAlert(context, title, message, confirm, cancel, confirmListener, cancelListener, dismissListener);
        dialog.show();
        return dialog;
    }

    /**
     * The same dialog, built but not yet shown.
     */
    public static MaterialDialog createAlert(Context context, String title, String message, String confirm, String cancel,
                                             final AlertView.ConfirmListener confirmListener,
                                             final AlertView.CancelListener cancelListener,
                                             final AlertView.DismissListener dismissListener) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.content(message);
        }
        if (!TextUtils.isEmpty(confirm)) {
            builder.positiveText(confirm).onPositive((dialog, which) -> {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            });
        }
        if (!TextUtils.isEmpty(cancel)) {
            builder.negativeText(cancel).onNegative((dialog, which) -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
        }
        builder.cancelable(false).canceledOnTouchOutside(false);
        if (dismissListener != null) {
            builder.dismissListener(dialog -> dismissListener.onDismiss());
        }
        return builder.build();
    }

    public static MaterialDialog showAlertDialog(Context context, String title, String message, String confirm, String cancel,
                                                 AlertView.ConfirmListener confirmListener,
                                                 AlertView.CancelListener cancelListener,
                                                 AlertView.DismissListener dismissListener) {
        return showDialog(context, title, message, confirm, cancel, confirmListener, cancelListener, dismissListener);
    }

    public static MaterialDialog show(Context context, String title, String message, String confirm, String cancel,
                                      AlertView.ConfirmListener confirmListener,
                                      AlertView.CancelListener cancelListener,
                                      AlertView.DismissListener dismissListener) {
        return showDialog(context, title, message, confirm, cancel, confirmListener, cancelListener, dismissListener);
    }
}
