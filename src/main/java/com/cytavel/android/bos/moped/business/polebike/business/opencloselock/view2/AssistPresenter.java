/*
 * Contract between an assist screen and its presenter: the presenter reacts to scans through
 * ScanQRCodeCallback, to a no-assist toggle and to a bike choice, and drives the screen through
 * AssistView.
 */
package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view2;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.dialog.ScanView;

public interface AssistPresenter extends ScanQRCodeCallback {
    void toggleNoAssist();

    void onBikeSelected(int i);

    /**
     * Combines the shared activity, alert, error, cancelable-loading, message and scan view roles
     * with four methods for the assist-mode panel and the displayed bike number.
     */
    public interface AssistView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView, ScanView {
        void hideAssistMode();

        void selectMiddleTv(boolean z);

        void setBikeNo(String str);

        void showAssistMode();
    }
}
