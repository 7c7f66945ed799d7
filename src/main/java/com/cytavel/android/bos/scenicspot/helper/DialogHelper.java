/*
 * Builds and immediately shows Material Dialogs that cannot be closed by the back key or by
 * touching outside them. Each dialog has an optional title, content and two buttons wired to
 * AlertView listeners. showDialog fills in the app's standard colours from resources and delegates
 * to buildDialog. buildDialog applies each text only when it is non-empty and returns the dialog
 * already on screen.
 */
package com.cytavel.android.bos.scenicspot.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.res.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogHelper {
    public static MaterialDialog showDialog(Context context, String title, String content, String positiveText, String negativeText, AlertView.ConfirmListener confirmListener, AlertView.CancelListener cancelListener, AlertView.DismissListener dismissListener) {
        AppMethodBeat.i(3797);
        // The colour order matches buildDialog's parameters: white background, wait_black for both
        // title and content, color_B for the positive button and color_L for the negative one.
        MaterialDialog buildDialog = buildDialog(context, title, content, positiveText, negativeText, confirmListener, cancelListener, dismissListener, ResourceUtils.getColor4(AppResources.color.color_white_bg), ResourceUtils.getColor4(AppResources.color.wait_black), ResourceUtils.getColor4(AppResources.color.wait_black), ResourceUtils.getColor4(AppResources.color.color_B), ResourceUtils.getColor4(AppResources.color.color_L));
        AppMethodBeat.o(3797);
        return buildDialog;
    }

    /**
     * Every text argument is optional. An empty or null string leaves out that text, its colour
     * and, for the two buttons, its callback. The background colour applies to the whole dialog.
     */
    public static MaterialDialog buildDialog(Context context, String title, String content, String positiveText, String negativeText, final AlertView.ConfirmListener confirmListener, final AlertView.CancelListener cancelListener, final AlertView.DismissListener dismissListener, @ColorInt int backgroundColor, @ColorInt int titleColor, @ColorInt int contentColor, @ColorInt int positiveColor, @ColorInt int negativeColor) {
        AppMethodBeat.i(3798);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.backgroundColor(backgroundColor);
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
            builder.titleColor(titleColor);
        }
        if (!TextUtils.isEmpty(content)) {
            builder.content(content);
            builder.contentColor(contentColor);
        }
        // The confirm callback is attached only when positiveText is present, so a null confirmListener
        // just leaves the click without an action.
        if (!TextUtils.isEmpty(positiveText)) {
            builder.positiveText(positiveText);
            builder.positiveColor(positiveColor);
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                    AppMethodBeat.i(3794);
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                    AppMethodBeat.o(3794);
                }
            });
        }
        // Same rule for negativeText, negativeColor and cancelListener as for the confirm button above.
        if (!TextUtils.isEmpty(negativeText)) {
            builder.negativeText(negativeText);
            builder.negativeColor(negativeColor);
            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                    AppMethodBeat.i(3795);
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                    AppMethodBeat.o(3795);
                }
            });
        }
        // With both switches off, the back key and outside taps do nothing. If both button texts
        // are empty, the dialog can only be closed from code.
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        // The dismiss listener is attached only when one is given. It fires whenever the dialog is
        // dismissed, whatever the cause.
        if (dismissListener != null) {
            builder.dismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    AppMethodBeat.i(3796);
                    dismissListener.onDismiss();
                    AppMethodBeat.o(3796);
                }
            });
        }
        // show() both builds and displays the dialog, so the returned dialog is already visible.
        // The context must be able to host a window, such as a running Activity.
        MaterialDialog dialog = builder.show();
        AppMethodBeat.o(3798);
        return dialog;
    }
}
