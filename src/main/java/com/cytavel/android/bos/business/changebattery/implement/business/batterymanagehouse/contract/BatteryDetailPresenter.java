/*
 * Declares a detail screen contract: the presenter has a single no-argument load request, and its
 * view receives the result as one BatteryDetailBean while also offering activity and progress
 * roles.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

public interface BatteryDetailPresenter extends PresenterLifecycle {

    void loadBatteryDetail();


    interface BatteryDetailView extends ActivityView, ProgressView {

        void showBatteryDetail(BatteryDetailBean bean);
    }
}
