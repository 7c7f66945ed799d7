/*
 * Unlike every other presenter contract here, this presenter extends ScanQrCodeView rather than
 * PresenterLifecycle, so it sits on the receiving side of the scan component. Its view extends
 * ScanQrCodeActions along with the platform activity, dialog, error, progress and message roles.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract.ScanQrCodeActions;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract.ScanQrCodeView;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

public interface BatteryScanPresenter extends ScanQrCodeView {


    void startScan();

    void stopScan();

    interface BatteryScanView extends ActivityView, DialogView, ErrorView, ProgressView, MessageView, ScanQrCodeActions {

        /**
         * Pushes the count to the view as a plain int; the contract sets no range or lower bound.
         */
        void setScanCount(int scanCount);

    }
}
