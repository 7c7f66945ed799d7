/*
 * Builds and immediately shows a MaterialDialog with an optional title, message and up to two
 * buttons, and wires button clicks and dismissal to the AlertView callbacks. createDialog loads
 * fixed theme colours from resources and hands everything to createDialogWithColors.
 * createDialogWithColors adds each part only when its text is non-empty, so an empty label removes
 * that button along with its callback. The returned dialog is already on screen, and callers keep
 * the reference so they can dismiss it later.
 */
package com.cytavel.android.bos.comopent.base.alert;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.comopent.base.R;
import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AlertDialogFactory {

  /**
   * The five colours go, in order, to background, title, content, positive button and negative
   * button, matching the trailing parameters of createDialogWithColors, so reordering these
   * resource lines recolours the wrong part.
   */
  public static MaterialDialog createDialog(Context context, String title, String content,
      String confirmButton, String cancelButton, final AlertView.ConfirmCallback confirmCallback,
      final AlertView.CancelCallback cancelCallback, final AlertView.DismissCallback
      dismissCallback, boolean cancelable) {
    AppMethodBeat.i(77345);

    MaterialDialog materialDialog = createDialogWithColors(context,
        title,
        content,
        confirmButton,
        cancelButton,
        confirmCallback,
        cancelCallback,
        dismissCallback,
        cancelable, ResourceUtils.getColor(
            R.color.component_platform_support_color_white_bg),
        ResourceUtils.getColor(
            R.color.component_platform_support_wait_black),
        ResourceUtils.getColor(
            R.color.component_platform_support_wait_black),
        ResourceUtils.getColor(
            R.color.component_platform_support_color_B),
        ResourceUtils.getColor(
            R.color.component_platform_support_color_L));

    AppMethodBeat.o(77345);
    return materialDialog;
  }

  public static MaterialDialog createDialogWithColors(Context context, String title,
      String content, String confirmButton, String cancelButton,
      final AlertView.ConfirmCallback confirmCallback, final AlertView.CancelCallback cancelCallback,
      final AlertView.DismissCallback dismissCallback, boolean cancelable, @ColorInt
      int backgroundColor, @ColorInt int titleColor, @ColorInt int contentColor, @ColorInt
      int positiveColor, @ColorInt int negativeColor) {
    // The AppMethodBeat.i call is matched by an o call with the same argument before the return;
    // keep the pair balanced if an early return is added.
    AppMethodBeat.i(77346);
    MaterialDialog dialog;
    MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
    builder.backgroundColor(backgroundColor);
    // TextUtils.isEmpty treats null and "" alike, so either value leaves out the title, and
    // titleColor is then never applied.
    if (!TextUtils.isEmpty(title)) {
      builder.title(title);
      builder.titleColor(titleColor);
    }
    if (!TextUtils.isEmpty(content)) {
      builder.content(content);
      builder.contentColor(contentColor);
    }
    // With an empty confirmButton no positive button exists, so confirmCallback is never invoked
    // even when non-null. For example, confirmButton "OK" with a null cancelButton gives a
    // one-button dialog.
    if (!TextUtils.isEmpty(confirmButton)) {
      builder.positiveText(confirmButton);
      builder.positiveColor(positiveColor);
      builder.onPositive(new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
          AppMethodBeat.i(77342);
          // The label can be shown without a callback, so the click then does nothing in this
          // code.
          if (confirmCallback != null) {
            confirmCallback.onConfirm();
          }
          AppMethodBeat.o(77342);
        }
      });
    }
    if (!TextUtils.isEmpty(cancelButton)) {
      builder.negativeText(cancelButton);
      builder.negativeColor(negativeColor);
      builder.onNegative(new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
          AppMethodBeat.i(77343);
          if (cancelCallback != null) {
            cancelCallback.onCancel();
          }
          AppMethodBeat.o(77343);
        }
      });
    }
    // One flag drives both the back-key cancel and tap-outside cancel, so this factory cannot set
    // them separately.
    builder.cancelable(cancelable);
    builder.canceledOnTouchOutside(cancelable);
    // OnDismissListener fires on every dismissal, including after a button click or a programmatic
    // dismiss(), so a confirm tap can produce both onConfirm and onDismiss.
    if (dismissCallback != null) {
      builder.dismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
          AppMethodBeat.i(77344);
          dismissCallback.onDismiss();
          AppMethodBeat.o(77344);
        }
      });
    }
    // show() builds and displays in one step, unlike build().
    dialog = builder.show();

    AppMethodBeat.o(77346);
    return dialog;
  }
}
