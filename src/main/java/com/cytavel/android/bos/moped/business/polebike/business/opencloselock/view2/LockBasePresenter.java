/*
 * LockBaseView only merges the shared activity, alert, error, cancelable-loading, message and scan
 * view roles and declares nothing new, so any screen that has those roles can act as this
 * presenter's view.
 */
package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view2;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.dialog.ScanView;

/**
 * Minimal lock presenter contract. Beyond scan callbacks, it only adds the manual-number tap.
 */
public interface LockBasePresenter extends ScanQRCodeCallback {
    void onInputNoClick();

    /**
     * LockPresenter.LockView extends the same six roles and adds dialog and tip methods, yet
     * neither interface extends the other.
     */
    public interface LockBaseView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView, ScanView {
    }
}
