/*
 * Defines the presenter and view pair for the unusual-list screen. The presenter is tied to a
 * lifecycle through PresenterLifecycle; it loads a list by print number and uploads images. The
 * view receives the list plus loading, error and message feedback.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.presenter;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.contract.ScanListContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.MopedBatteryAssertScanBean;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.List;

public interface UnusualListContract extends PresenterLifecycle {

    interface View extends ActivityView, ErrorView, ProgressView, MessageView {

        /**
         * Receives the loaded list; the presenter may pass null when the response carries no list.
         */
        void showUnusualList(List<MopedBatteryAssertScanBean> unusualList);
    }

    void loadUnusualList(String printNo);

    void uploadImages(List<String> imgUrls, ScanListContract.ConfirmCallback callback);
}
