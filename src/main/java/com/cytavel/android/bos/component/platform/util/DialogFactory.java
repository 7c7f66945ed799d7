/*
 * Builds and immediately shows a MaterialDialog from text, optional listeners and colors. The
 * short overload reads default colors from the component's resources and passes them to the long
 * overload. The long overload adds the title, the content and each button only when its text is
 * non-empty, and forwards button clicks and dismissal to the DialogView listeners. The returned
 * dialog is already showing, and back presses or outside touches do not close it.
 */
package com.cytavel.android.bos.component.platform.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.component.platform.R;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogFactory {
    public static MaterialDialog createDialog(Context context, String title, String content, String positiveText, String negativeText, final DialogView.ConfirmListener confirmListener, final DialogView.CancelListener cancelListener, final DialogView.DismissListener dismissListener) {
        AppMethodBeat.i(64449);
        // Title and content share one resource color, while background, positive and negative each
        // get their own.
        MaterialDialog createDialog = createDialog(context, title, content, positiveText, negativeText, confirmListener, cancelListener, dismissListener, ResourceUtils.getColor4(R.color.component_platform_support_color_white_bg), ResourceUtils.getColor4(R.color.component_platform_support_wait_black), ResourceUtils.getColor4(R.color.component_platform_support_wait_black), ResourceUtils.getColor4(R.color.component_platform_support_color_B), ResourceUtils.getColor4(R.color.component_platform_support_color_L));
        AppMethodBeat.o(64449);
        return createDialog;
    }

    public static MaterialDialog createDialog(Context context, String title, String content, String positiveText, String negativeText, final DialogView.ConfirmListener confirmListener, final DialogView.CancelListener cancelListener, final DialogView.DismissListener dismissListener, @ColorInt int backgroundColor, @ColorInt int titleColor, @ColorInt int contentColor, @ColorInt int positiveColor, @ColorInt int negativeColor) {
        AppMethodBeat.i(64450);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.backgroundColor(backgroundColor);
        // TextUtils.isEmpty is true for both null and "", so either value omits the title and
        // leaves titleColor unused; the same rule applies to content and to both buttons.
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
            builder.titleColor(titleColor);
        }
        if (!TextUtils.isEmpty(content)) {
            builder.content(content);
            builder.contentColor(contentColor);
        }
        // Without positive text no positive button is added, so confirmListener is never called
        // even when it is non-null.
        if (!TextUtils.isEmpty(positiveText)) {
            builder.positiveText(positiveText);
            builder.positiveColor(positiveColor);
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                    AppMethodBeat.i(64446);
                    // The null check lets a button exist without a listener.
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                    AppMethodBeat.o(64446);
                }
            });
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.negativeText(negativeText);
            builder.negativeColor(negativeColor);
            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                    AppMethodBeat.i(64447);
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                    AppMethodBeat.o(64447);
                }
            });
        }
        // Back presses and outside touches do not close the dialog; if both button texts are
        // empty, only a dismiss call from code can close it.
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        // The wrapper is registered only when a listener is given, so the inner callback needs no
        // null check.
        if (dismissListener != null) {
            builder.dismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    AppMethodBeat.i(64448);
                    dismissListener.onDismiss();
                    AppMethodBeat.o(64448);
                }
            });
        }
        // show() builds and displays the dialog, so this method must run on the main thread with a
        // context that can host a dialog window.
        MaterialDialog dialog = builder.show();
        AppMethodBeat.o(64450);
        return dialog;
    }
}
