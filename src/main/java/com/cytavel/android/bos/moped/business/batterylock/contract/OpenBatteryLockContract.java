/*
 * Pairs a presenter that only receives lifecycle callbacks with the view it drives on the
 * battery-lock opening screen. The view exposes text setters for three labels and a title, four
 * status states (not detected, connecting, success, failure) and a switch for whether NFC is
 * supported.
 */
package com.cytavel.android.bos.moped.business.batterylock.contract;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface OpenBatteryLockContract extends LifecycleCallbacks {
    public static abstract interface OpenBatteryLockView
            extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        public abstract void setBottomText(String text);

        public abstract void setMessageTv(String text);

        public abstract void setTitle(String title);

        public abstract void setTopMessage(String message);

        public abstract void showActionFailed();

        public abstract void showActionSuccess();

        public abstract void showConnecting();

        public abstract void showNotDetected();

        /**
         * Called to show or hide the NFC progress parts of the screen.
         */
        public abstract void supportNfc(boolean supported);
    }
}
