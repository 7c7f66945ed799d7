/*
 * Builds confirm dialogs around EvehicleStopDunConfirmView: the four string resources fill its
 * title, message and two buttons, and the view is placed in a cancelable AlertDialog. The view's
 * accept action calls onLeftButtonCallback and its reject action calls onRightButtonCallback, each
 * with null, and both then dismiss the dialog. showStopDunDialog fixes the strings for the stop
 * flow and shows the dialog at once.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.widget;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.widget.EvehicleStopDunConfirmView;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StopDunConfirmDialogs {
    /**
     * V is the value type handed to each button callback; the dialogs built here always pass null.
     */
    public interface ConfirmCallback<V>{
        void onLeftButtonCallback(V v);

        void onRightButtonCallback(V v);
    }

    public static Dialog createStopDunDialog(Activity activity, @StringRes int title, @StringRes int message, @StringRes int positive, @StringRes int negative, final ConfirmCallback callback){
        AppMethodBeat.i(128770);
        EvehicleStopDunConfirmView evehicleStopDunConfirmView = new EvehicleStopDunConfirmView(activity);
        evehicleStopDunConfirmView.setTitleText(title)
                .setMessageText(message)
                .setPositiveText(positive)
                .setNegativeText(negative);
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        // Declared final so the anonymous delegate below can dismiss it. Because it is cancelable,
        // closing it with back or an outside tap calls neither callback.
        final Dialog dialog = builder.setView(evehicleStopDunConfirmView).setCancelable(true).create();
        evehicleStopDunConfirmView.setCommButtonDialogDelegate(new CommonDialog.ValueCallback() {
            @Override
            public void onAccept(Object value) {
                AppMethodBeat.i(128767);
                // A null callback is allowed; the button then only dismisses the dialog.
                if (callback != null) {
                    callback.onLeftButtonCallback(null);
                }
                dialog.dismiss();
                AppMethodBeat.o(128767);
            }

            @Override
            public void onReject(Object inner) {
                AppMethodBeat.i(128768);
                if (callback != null) {
                    callback.onRightButtonCallback(null);
                }
                dialog.dismiss();
                AppMethodBeat.o(128768);
            }
        });
        AppMethodBeat.o(128770);
        return dialog;
    }

    public static Dialog showStopDunDialog(Activity activity, ConfirmCallback callback) {
        AppMethodBeat.i(128769);
        Dialog dialog = createStopDunDialog(activity, R.string.business_evehicle_dun_bike_item_stop_dun,
                R.string.business_evehicle_dun_bike_dialog_message_overdue,
                R.string.business_evehicle_dun_bike_item_dun_bike_success_found,
                R.string.business_evehicle_dun_bike_item_dun_bike_failure_found, callback);
        // Returned after show() so the caller holds the live dialog and can dismiss it.
        dialog.show();
        AppMethodBeat.o(128769);
        return dialog;
    }
}
