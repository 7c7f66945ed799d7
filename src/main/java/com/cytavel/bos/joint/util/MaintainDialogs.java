/*
 * Builds and immediately shows MaterialDialog confirmation dialogs. createConfirmDialog takes the
 * module's default colors from resources and delegates to createConfirmDialogWithColors. That
 * method adds only the parts whose text is non-empty, routes button presses to the given listeners
 * and returns a dialog that is already on screen. The back key and outside touches do not cancel
 * these dialogs.
 */
package com.cytavel.bos.joint.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bos.joint.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintainDialogs {

    /**
     * Argument order maps the colors: white background, wait_black for both title and content,
     * color_B for confirm and color_L for cancel.
     */
    public static MaterialDialog createConfirmDialog(Context context, String title, String content, String confirmText, String cancelText, DialogView.ConfirmListener confirmListener, DialogView.CancelListener cancelListener, DialogView.DismissListener dismissListener) {
        AppMethodBeat.i(23509);
        MaterialDialog materialDialog = createConfirmDialogWithColors(context, title, content,
                confirmText, cancelText, confirmListener, cancelListener, dismissListener,
                ResourceUtils.getColor4(R.color.color_white_bg),
                ResourceUtils.getColor4(R.color.wait_black),
                ResourceUtils.getColor4(R.color.wait_black),
                ResourceUtils.getColor4(R.color.color_B),
                ResourceUtils.getColor4(R.color.color_L));
        AppMethodBeat.o(23509);
        return materialDialog;
    }

    public static MaterialDialog createConfirmDialogWithColors(Context context, String title,
                                                               String content,
                                                               String confirmText,
                                                               String cancelText,
                                                               DialogView.ConfirmListener confirmListener,
                                                               DialogView.CancelListener cancelListener,
                                                               DialogView.DismissListener dismissListener,
                                                               @ColorInt int backgroundColor,
                                                               @ColorInt int titleColor, @ColorInt int contentColor,
                                                               @ColorInt int confirmColor,
                                                               @ColorInt int cancelColor) {
        AppMethodBeat.i(23510);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.backgroundColor(backgroundColor);
        // With a null or empty title the dialog has no title and titleColor is ignored; content
        // and both buttons follow the same rule below.
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
            builder.titleColor(titleColor);
        }
        if (!TextUtils.isEmpty(content)) {
            builder.content(content);
            builder.contentColor(contentColor);
        }
        // A button appears only when its text is non-empty, so a null cancelText gives a
        // single-button dialog. A null listener still shows the button, but pressing it calls
        // nothing here.
        if (!TextUtils.isEmpty(confirmText)) {
            builder.positiveText(confirmText).positiveColor(confirmColor).onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    AppMethodBeat.i(23506);
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                    AppMethodBeat.o(23506);
                }
            });
        }
        if (!TextUtils.isEmpty(cancelText)) {
            builder.negativeText(cancelText).negativeColor(cancelColor).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    AppMethodBeat.i(23507);
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                    AppMethodBeat.o(23507);
                }
            });
        }

        // Both flags are false, so the back key and touches outside the dialog leave it open.
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        // The dismiss listener is wrapped only when one is given, so a null listener attaches
        // nothing.
        if (dismissListener != null) {
            builder.dismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    AppMethodBeat.i(23508);
                    dismissListener.onDismiss();
                    AppMethodBeat.o(23508);
                }
            });
        }

        // show builds and displays the dialog in one step, so callers receive it already visible
        // and should not show it again.
        MaterialDialog dialog = builder.show();
        AppMethodBeat.o(23510);
        return dialog;
    }
}
