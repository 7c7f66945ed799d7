/*
 * A separate presenter and view contract for scan screens. The presenter side has onConnected,
 * onCodeParsed and onScanPause, and the view side has torch, reset and enable controls.
 */
package com.cytavel.supply.mainlogistics.scan.presenter;

import android.content.Intent;

import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.comopent.base.contract.ErrorView;
import com.cytavel.android.bos.comopent.base.contract.LoadingView;
import com.cytavel.android.bos.comopent.base.contract.MessageView;
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks;
import com.cytavel.supply.mainlogistics.scan.weiget.ScanPageHost;

public interface ScanPresenterContract extends PresenterLifecycleCallbacks
{
    void onConnected();

    void onCodeParsed(String code);

    void onScanStart();

    void onScanStop();

    void startScan(Intent intent);

    void handleActivityResult(int requestCode, int resultCode, Intent intent);

    void onTorchOn();

    void onScanPause();

    /**
     * Because it is a ScanPageHost it can be passed to AbstractPresenter; it lacks
     * HideLoadingView, so hideLoading takes the LoadingView path.
     */
    interface ScanContractView extends AlertView, ErrorView, LoadingView, MessageView,ScanPageHost
    {
        void onCodeTypeChanged(int actionCode);

        void setTorchEnabled(boolean lightEnabled);

        void resetScan();

        void setScanEnabled(boolean scanEnabled);

    }

}
