/*
 * Defines the detail screen for one demand. The presenter loads and refreshes the detail, confirms
 * handling, cancels the demand, and exposes the battery list and count. The view adds dialog and
 * alert abilities to the usual error, activity, progress and message ones.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.entity.OrderDetailBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.AlertView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.List;

public interface DemandDetailContract extends PresenterLifecycle {
    void loadDetail();

    void showError(String message);

    void confirmDeal();

    void cancelDemand();

    int getBatteryCount();

    List<AddBatteryBean> getBatteryList();

    void refreshDetail();

    /**
     * The dialog methods here pair with confirmDeal: the view opens the handling dialog and later
     * closes it.
     */
    interface DemandDetailView extends DialogView, AlertView, ErrorView, ActivityView, ProgressView, MessageView {
        void showDealDialog();

        void closeDialog();

        /**
         * Battery types, statuses and counts reach the view as StringBuilder text beside the
         * detail bean, not as the battery list itself.
         */
        void showBatteryDetails(OrderDetailBean data, StringBuilder batteryTypes, StringBuilder batteryStatus, StringBuilder batteryCount);
    }
}
