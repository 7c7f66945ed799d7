/*
 * Contract between NfcWriteTagPresenter and its screen: the presenter receives QR scan callbacks,
 * and the view combines the shared dialog views with an NFC error dialog.
 */
package com.cytavel.android.bos.moped.business.pilebikewritetag.contract;

import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.dialog.ScanView;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback;

public abstract interface NfcWriteTagContract extends ScanQRCodeCallback {
    public abstract interface NfcView extends  ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView, ScanView {
        /**
         * NfcWriteTagPresenter passes 0 when the device has no NFC adapter and 1 when an adapter
         * exists but is switched off.
         */
        public abstract void showNFCErrorDialog(int paramInt);
    }
}
