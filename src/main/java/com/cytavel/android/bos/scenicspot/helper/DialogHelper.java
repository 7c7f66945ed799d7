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
    /**
     * Shortcut for buildDialog that uses the fixed white background, black title and content, and
     * the app's B and L colours for the buttons.
     */
    public static MaterialDialog showDialog(Context context, String str, String str2, String str3, String str4, AlertView.ConfirmListener confirmListener, AlertView.CancelListener cancelListener, AlertView.DismissListener dismissListener) {
        AppMethodBeat.i(3797);
        MaterialDialog buildDialog = buildDialog(context, str, str2, str3, str4, confirmListener, cancelListener, dismissListener, ResourceUtils.getColor4(AppResources.color.color_white_bg), ResourceUtils.getColor4(AppResources.color.wait_black), ResourceUtils.getColor4(AppResources.color.wait_black), ResourceUtils.getColor4(AppResources.color.color_B), ResourceUtils.getColor4(AppResources.color.color_L));
        AppMethodBeat.o(3797);
        return buildDialog;
    }

    /**
     * Every text argument is optional. An empty or null string leaves out that text, its colour
     * and, for the two buttons, its callback. The colour i applies to the whole dialog.
     */
    public static MaterialDialog buildDialog(Context context, String str, String str2, String str3, String str4, final AlertView.ConfirmListener confirmListener, final AlertView.CancelListener cancelListener, final AlertView.DismissListener dismissListener, @ColorInt int i, @ColorInt int i2, @ColorInt int i3, @ColorInt int i4, @ColorInt int i5) {
        AppMethodBeat.i(3798);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.backgroundColor(i);
        if (!TextUtils.isEmpty(str)) {
            builder.title(str);
            builder.titleColor(i2);
        }
        if (!TextUtils.isEmpty(str2)) {
            builder.content(str2);
            builder.contentColor(i3);
        }
        // The confirm callback is attached only when str3 is present, so a null confirmListener
        // just leaves the click without an action.
        if (!TextUtils.isEmpty(str3)) {
            builder.positiveText(str3);
            builder.positiveColor(i4);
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
        // Same rule for str4, i5 and cancelListener as for the confirm button above.
        if (!TextUtils.isEmpty(str4)) {
            builder.negativeText(str4);
            builder.negativeColor(i5);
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
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        // Only a non-null dismissListener is wrapped, so onDismiss never runs on null.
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
        MaterialDialog dialog = builder.show();
        AppMethodBeat.o(3798);
        return dialog;
    }
}
