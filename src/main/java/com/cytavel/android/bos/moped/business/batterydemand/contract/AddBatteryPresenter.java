/*
 * Declares the contract between a battery-adding screen's presenter and its view. The presenter
 * reloads data, picks a store house by guid, adds or removes batteries, reports the battery list
 * and its count, and submits the order. It also receives lifecycle callbacks through its parent
 * interface. The nested view combines error, alert, activity, cancelable loading and message
 * handling with showing order details and opening or closing dialogs.
 */
package com.cytavel.android.bos.moped.business.batterydemand.contract;

import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.OrderDetailBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.dialog.SimpleAlertView;

import java.util.List;

public interface AddBatteryPresenter extends LifecycleCallbacks {

    void reloadData();

    void selectStoreHouse(String storeHouseGuid);

    void submitOrder();

    void addBattery();

    int getBatteryCount();

    List<AddBatteryBean> getBatteryList();

    void removeBattery();

    interface AddBatteryView extends ErrorView, SimpleAlertView, ActivityView, CancelableLoadingView, MessageView {
        /**
         * Battery type, hand status and number reach the view as StringBuilder objects rather than
         * String values.
         */
        void showBatteryDetails(OrderDetailBean orderDetailBean, StringBuilder strBatteryType, StringBuilder strHandStatus, StringBuilder strNum);

        void closeDialog();

        void showDealDialog();
    }
}
