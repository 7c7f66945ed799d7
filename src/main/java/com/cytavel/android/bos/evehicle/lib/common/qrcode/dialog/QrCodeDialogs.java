/*
 * Shows the two dialogs used over a scanner view. Both reset the given scan view when they are
 * dismissed, so scanning resumes after the user responds. showButtonDialog offers one custom
 * button and returns the dialog, while showConfirmDialog can finish the activity.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.lib.common.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class QrCodeDialogs {
    /**
     * The dialog is not cancelable, so the back key and taps outside cannot close it. Only the
     * custom button dismisses it, which triggers the reset. A null scanView just skips the reset.
     */
    public static Dialog showButtonDialog(final Activity context, final RentBikeScanView scanView, String message, @Nullable String buttonString) {
        AppMethodBeat.i(101110);
        View view = context.getLayoutInflater().inflate(AppResources.layout.business_evehicle_dialog_with_button, null);
        final Dialog buttonDialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                AppMethodBeat.i(101105);
                if (scanView != null) {
                    scanView.resetScanner();
                }
                AppMethodBeat.o(101105);
            }
        }).setMessage(message).create();
        TextView diaButton = (TextView) view.findViewById(AppResources.id.business_evehicle_dialog_btn_text);
        // A null or empty label keeps the button text from the layout.
        if (!TextUtils.isEmpty(buttonString)) {
            diaButton.setText(buttonString);
        }
        diaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(101106);
                ClickTracker.trackClick(v);
                buttonDialog.dismiss();
                AppMethodBeat.o(101106);
            }
        });
        buttonDialog.show();
        AppMethodBeat.o(101110);
        return buttonDialog;
    }

    /**
     * Confirm finishes the activity. Cancel only records the click, and the dialog closes itself
     * as AlertDialog buttons do. In both cases the dismiss listener resets a non-null scanView,
     * even right after finishing.
     */
    public static void showConfirmDialog(final Activity context, String message, final RentBikeScanView scanView) {
        AppMethodBeat.i(101111);
        new AlertDialog.Builder(context).setView(AppResources.layout.business_evehicle_confimation_dialog).setMessage(message).setPositiveButton(AppResources.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                AppMethodBeat.i(101109);
                ClickTracker.trackClick(dialog, which);
                context.finish();
                AppMethodBeat.o(101109);
            }
        }).setNegativeButton(AppResources.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                AppMethodBeat.i(101108);
                ClickTracker.trackClick(dialog, which);
                AppMethodBeat.o(101108);
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                AppMethodBeat.i(101107);
                if (scanView != null) {
                    scanView.resetScanner();
                }
                AppMethodBeat.o(101107);
            }
        }).create().show();
        AppMethodBeat.o(101111);
    }
}
