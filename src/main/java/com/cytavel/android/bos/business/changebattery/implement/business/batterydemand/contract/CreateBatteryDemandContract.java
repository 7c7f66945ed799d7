/*
 * Defines the screen for creating a battery-change demand. The presenter opens pickers for area,
 * driver and depot, shows action sheets for battery type and status, and submits the demand. The
 * view receives each picked value back.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.contract;

import android.app.Activity;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.GetUserGuidResultItem;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.List;

/**
 * 换电需求创建
 */
public interface CreateBatteryDemandContract extends PresenterLifecycle {

    void initialize();

    /**
     * In the presenter in this document, the argument is the battery row position that the chosen
     * type is written back to.
     */
    void showCancelTypeDialog(int types);

    void openAreaSelect(Activity activity);

    void submitDemand(List<AddBatteryBean> batteryList, int orderType);

    void openDriverSearch();

    void showBatteryStatusDialog(int position);

    void openDepotSelect();

    interface CreateBatteryDemandView extends ErrorView, ActivityView, ProgressView, MessageView {
        void updateBatteryType(int position, String s);

        /**
         * The presenter in this document passes a 1-based status, one more than the picked sheet
         * index, so the first option gives 1.
         */
        void updateBatteryStatus(int position, String s, int status);

        /**
         * The presenter in this document passes false when the returned area could not be read,
         * and still sends the last known name and key.
         */
        void areaSelected(boolean isSelected, String areaName, String areaKey);

        void driverSelected(GetUserGuidResultItem item);

        void storeHouseSelect(String s);

    }
}
