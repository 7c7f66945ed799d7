/*
 * Lock screen contract: the presenter takes scan callbacks, a scan result string, a manual-entry
 * tap and a retry tap, while LockView adds dialog and tip control to the shared view roles.
 */
package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view2;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.dialog.ScanView;

public interface LockPresenter extends ScanQRCodeCallback {
    /**
     * Declared the same way in LockBasePresenter, but the two interfaces are unrelated types.
     */
    void onInputNoClick();

    void onScanResult(String str);

    void onTryClick();

    public interface LockView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView, ScanView {
        void hideDialog();

        void showScanInfoDialog(String str);

        void showTip(boolean z);
    }
}
