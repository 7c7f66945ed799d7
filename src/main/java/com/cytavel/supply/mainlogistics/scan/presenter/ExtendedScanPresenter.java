/*
 * Contract between scan presenters and their screen. The presenter side adds scan, torch, start
 * and activity-result entry points to the lifecycle callbacks. The nested view side combines
 * alert, error, loading and message views with scan controls. BaseScanQRCodePresenterImpl
 * implements the presenter side and drives the view through these methods.
 */
package com.cytavel.supply.mainlogistics.scan.presenter;

import android.content.Intent;

import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.comopent.base.contract.ErrorView;
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView;
import com.cytavel.android.bos.comopent.base.contract.LoadingView;
import com.cytavel.android.bos.comopent.base.contract.MessageView;
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks;
import com.cytavel.scancodev2.ScanCodeView;
import com.cytavel.supply.mainlogistics.scan.weiget.ScanPageHost;

public interface ExtendedScanPresenter extends PresenterLifecycleCallbacks {

    void onScanStart();

    void onScanStop();

    void onTorchOn();

    void onTorchOff();

    void startScan(Intent intent);

    /**
     * The arguments come as requestCode, resultCode, intent, which is a different order from
     * onActivityResult; AbstractPresenter receives that one as intent, requestCode, resultCode.
     */
    void handleActivityResult(int requestCode, int resultCode, Intent intent);

    /**
     * Extends both LoadingView and HideLoadingView, and AbstractPresenter.hideLoading takes the
     * LoadingView path for it. startScan registers the presenter through setScanResultListener
     * and setToggleLightListener.
     */
    interface ExtendedScanView extends AlertView, ErrorView, LoadingView, MessageView,ScanPageHost, HideLoadingView {

        void onCodeTypeChanged(int actionCode);

        void setCodeText(String code);

        void setTitle(String title);

        void setNotice(String leftCodeText);

        void setActionCode(int actionCode);

        void setScanResultListener(ScanCodeView.ScanResultListener listener);

        void setToggleLightListener(ScanCodeView.ToggleLightListener listener);

        void setScanEnabled(boolean scanEnabled);

        void resetScan();

        void onCodeParsed(String code);

        void setResetAllowed(boolean b);
    }


}
