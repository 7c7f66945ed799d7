/*
 * Shows simple confirmation, message, phone-call, two-button "round" and text-entry dialogs, and
 * reports the user's choice through DialogCallback. Most confirmation variants go through
 * createConfirmBuilder, which resolves the message, attaches OK and Cancel listeners that close
 * the dialog before notifying the callback, and returns an unshown builder so callers can adjust
 * it. The text-entry dialog instead wraps an EvehicleEditDialogView whose view model forwards
 * button clicks to a delegate defined here. Each method brackets its body with AppMethodBeat.i and
 * AppMethodBeat.o using one id, and every early return calls o first so the pairs stay balanced.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.rtui.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 通用对话框封装：仅用于简单对话框，复杂对话框使用自定义dialog形式
 */

public class CommonDialog {

    /**
     * Passes an empty message, so createConfirmBuilder resolves the text from resId; the returned
     * dialog is already showing.
     */
    public static Dialog showConfirmDialog(final Activity activity, @StringRes int resId,
                                                 DialogCallback callback) {
        AppMethodBeat.i(102737);
        AlertDialog dialog = createConfirmBuilder(activity, resId, "", callback).create();
        dialog.show();
        AppMethodBeat.o(102737);
        return dialog;
    }

    /**
     * An empty or null phone returns null without showing anything, so callers must check the
     * result.
     */
    public static Dialog showCallDialog(final Activity activity, final String phone) {
        AppMethodBeat.i(102733);
        if (TextUtils.isEmpty(phone)) {
            AppMethodBeat.o(102733);
            return null;
        }
        // The phone string is the message, so the resId of 0 is never looked up because the
        // message is not empty.
        AlertDialog builder = createConfirmBuilder(activity, 0, phone, new SimpleCallback() {
            // Dials the captured phone, not the argument; OK passes null through onCallback, so s
            // is always null here.
            public void callPhone(String s) {
                AppMethodBeat.i(102723);
                SystemUtils.callPhone(activity, phone);
                AppMethodBeat.o(102723);
            }

            @Override
            public void onCallback(Object s) {
                AppMethodBeat.i(102724);
                callPhone((String) s);
                AppMethodBeat.o(102724);
            }
        }).setCancelable(true).create();

        // The OK button view exists only after show() has built the dialog, so it is relabelled
        // afterwards; the null check skips the relabel if it is not found.
        builder.show();
        Button okBt = (Button) builder.findViewById(android.R.id.button1);
        if (okBt != null) {
            okBt.setText(R.string.evehicle_confiramtion_make_call);
        }
        AppMethodBeat.o(102733);
        return builder;
    }

    public static Dialog showMessageDialog(final Activity activity, String message,
                                                 DialogCallback callback) {
        AppMethodBeat.i(102738);
        AlertDialog  dialog = createConfirmBuilder(activity, -1, message, callback).create();
        dialog.show();
        AppMethodBeat.o(102738);
        return dialog;
    }


    /**
     * Unlike the other variants, both buttons use cancel() rather than dismiss(), and the positive
     * callback receives the DialogInterface itself instead of null.
     */
    public static Dialog buildRoundDialog(Context context,String titleStr, String message, String holeTile, String positiveText, String negativeText, final SimpleCallback<DialogInterface> callback) {
        AppMethodBeat.i(102739);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.business_evehicle_confimation_round_dialog, null);
        TextView holeTit = (TextView) dialogView.findViewById(R.id.business_evehicle_round_confirm_title);
        // The divider is hidden and the message colour set on the custom view before the builder
        // applies its title and message.
        dialogView.findViewById(R.id.titleDividerNoCustom).setVisibility(View.GONE);
        ((TextView)dialogView.findViewById(android.R.id.message)).setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        // The extra heading row is shown only for non-empty text; for null or "" it takes no
        // space.
        if (!TextUtils.isEmpty(holeTile)) {
            holeTit.setText(holeTile);
            holeTit.setVisibility(View.VISIBLE);
        } else {
            holeTit.setVisibility(View.GONE);
        }
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView)
                .setMessage(message)
                .setTitle(titleStr)
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(102731);
                        ClickTracker.trackDialogClick(dialog, which);
                        // The dialog is cancelled first, so it is closing even when callback is
                        // null.
                        dialog.cancel();
                        if (callback == null) {
                            AppMethodBeat.o(102731);
                            return;
                        }
                        callback.onCancel();
                        AppMethodBeat.o(102731);
                    }
                })
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(102730);
                        ClickTracker.trackDialogClick(dialog, which);
                        dialog.cancel();
                        if (callback == null) {
                            AppMethodBeat.o(102730);
                            return;
                        }
                        callback.onCallback(dialog);
                        AppMethodBeat.o(102730);
                    }
                })
                .create();
        dialog.show();
        AppMethodBeat.o(102739);
        return dialog;
    }

    /**
     * Build alert dialog
     *
     * @param activity The  initiator
     * @param resId     Alert content message ResId
     * @param message   Alert content message
     * @param callback  Callback box click event
     * @return {@link AlertDialog.Builder}
     */
    public static AlertDialog.Builder createConfirmBuilder(final Activity activity, @StringRes int resId,
                                                                 String message,
                                                                 final DialogCallback callback) {
        AppMethodBeat.i(102734);
        if (TextUtils.isEmpty(message)) {
            message = activity.getResources().getString(resId);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(R.layout.business_evehicle_confimation_dialog)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(102726);
                        ClickTracker.trackDialogClick(dialog, which);
                        // Both paths dismiss; only a non-null callback then gets onCallback(null),
                        // so OK carries no value.
                        if (callback == null) {
                            dialog.dismiss();
                            AppMethodBeat.o(102726);
                            return;
                        }
                        dialog.dismiss();
                        callback.onCallback(null);
                        AppMethodBeat.o(102726);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(102725);
                        ClickTracker.trackDialogClick(dialog, which);
                        // Cancel dismisses before notifying, matching OK, so the callback sees an
                        // already-closing dialog.
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onCancel();
                        }
                        AppMethodBeat.o(102725);
                    }
                });
        AppMethodBeat.o(102734);
        return builder;
    }

    /**
     * Show the message edit dialog box
     *
     * @param activity  The  initiator
     * @param resId     Title ResId of the edit dialog
     * @param hint      Hint ResId of the input box
     * @param callback  Callback box click event
     */
    public static AlertDialog showEditDialog(Activity activity, @StringRes int resId,
                                             @StringRes int hint, DialogCallback callback) {
        AppMethodBeat.i(102736);
        AlertDialog alertDialog = showEditDialogWithOptions(activity, resId, hint, true, callback);
        AppMethodBeat.o(102736);
        return alertDialog;
    }

    /**
     * The dialog is not cancelable, so back press and outside taps leave it open; it closes only
     * through the delegate's onCancel or submit. showEditDialog calls this with canEditEmpty set
     * to true.
     */
    public static AlertDialog showEditDialogWithOptions(Activity activity, @StringRes int resId,
                                             @StringRes int hint, boolean canEditEmpty, DialogCallback callback) {
        AppMethodBeat.i(102735);
        final AlertDialog dialog;
        // Hint and title are string resources that the view resolves with the activity's context
        // before storing them in its view model.
        EvehicleEditDialogView dialogView = new EvehicleEditDialogView(activity);
        dialogView.setHint(hint);
        dialogView.setCanEditEmpty(canEditEmpty);
        dialogView.setTitle(resId);
        dialog = new AlertDialog.Builder(activity).setView(dialogView).setCancelable(false).create();

        // EditDialogViewModel invokes this delegate from its confirm and cancel handlers, and the
        // delegate wraps the caller's callback so the dialog is dismissed before the caller is
        // notified.
        dialogView.setCommDialogDelegate(new DialogCallback<String>() {
            @Override
            public void onCancel() {
                AppMethodBeat.i(102728);
                dialog.dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
                AppMethodBeat.o(102728);
            }

            @Override
            public void onCallback(String  s) {
                AppMethodBeat.i(102729);
                submit(s);
                AppMethodBeat.o(102729);

            }

            // Receives the view model's current text, which is null if nothing was ever set; the
            // dialog is dismissed whether or not a callback was given.
            public void submit(String text) {
                AppMethodBeat.i(102727);
                if (callback == null) {
                    dialog.dismiss();
                    AppMethodBeat.o(102727);
                    return;
                }

                dialog.dismiss();
                callback.onCallback(text);
                AppMethodBeat.o(102727);

            }
        });
        dialog.show();
        AppMethodBeat.o(102735);
        return dialog;
    }

    /**
     * Unlike the other show methods, this returns nothing, so the caller cannot keep or dismiss
     * the dialog.
     */
    public static void showDeleteConfirm(final Activity activity, DialogCallback callback) {
        AppMethodBeat.i(102732);
        AlertDialog dialog = createConfirmBuilder(activity, R.string.business_evehicle_confirm_delete, "", callback).create();
        dialog.show();
        AppMethodBeat.o(102732);
    }

    /**
     * Supplies an empty onCancel so subclasses need only implement onCallback; showCallDialog uses
     * it this way.
     */
    public static abstract class SimpleCallback<V> implements DialogCallback<V> {

        @Override
        public void onCancel() {

        }
    }

    public interface ValueCallback<V>{

        void onAccept(V t);

        void onReject(V t);
    }

    /**
     * The value passed to onCallback depends on the dialog: null for createConfirmBuilder's OK
     * button, the DialogInterface for buildRoundDialog, and the entered text for the edit dialog.
     */
    public interface DialogCallback<V>{
        void onCallback(V t);

        void onCancel();
    }
}
