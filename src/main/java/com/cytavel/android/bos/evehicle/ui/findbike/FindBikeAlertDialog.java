package com.cytavel.android.bos.evehicle.ui.findbike;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.cytavel.evehicle.R;

/**
 * The find-bike map's confirm before a Bluetooth open: the listener hears only a confirm; cancel
 * just closes the alert.
 */
public final class FindBikeAlertDialog {

    public interface AlertActionListener {
        void onFireClicked();
    }

    private FindBikeAlertDialog() {
    }

    public static void showAlert(Context context, final AlertActionListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.evehicle_find_bike_alert_blue_open)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> listener.onFireClicked())
                .show();
    }
}
