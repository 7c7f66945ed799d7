/*
 * Runs a battery scanning screen. Unlike the other presenters in this package, this one extends
 * ScanQRCodeCallback instead of LifecycleCallbacks. startScan and stopScan bracket each scanning
 * session, and the view shows the running count.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.contract;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.dialog.ScanView;

public interface BatteryScanPresenter extends ScanQRCodeCallback {

    void startScan();

    void stopScan();

    interface BatteryScanView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView, ScanView {

        /**
         * The count arrives as a plain int, so the view only displays it and does not compute it.
         */
        void setScanCount(int count);
    }
}
