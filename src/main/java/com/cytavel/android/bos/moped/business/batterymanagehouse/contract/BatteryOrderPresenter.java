/*
 * Drives a filtered battery order screen. The presenter loads cities and order types, holds a page
 * index, applies or clears filters, and submits an order built from a date range, an order number
 * and a list of BatteryDetailBean. The view receives changes to city, depot, driver, type and
 * status. Android activity results enter through handleActivityResult as the standard request
 * code, result code and Intent triple.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.contract;

import android.content.Intent;

import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface BatteryOrderPresenter extends LifecycleCallbacks {

    void clearFilters();

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void loadCity();

    void loadOrderTypes();

    void refreshOrder();

    void selectOrderType(int orderType);

    void setPageIndex(int pageIndex);

    /**
     * Start and end dates travel as Strings, so their format is set by the implementation and not
     * by this contract.
     */
    void submitOrder(String startDate, String endDate, String orderNo, List<BatteryDetailBean> list);

    interface BatteryOrderView extends ErrorView, ActivityView, CancelableLoadingView, MessageView {

        void onChangeCivReceiveCity(int cityCode);

        void onCityChanged(String cityName);

        void onDepotChanged(String depotName);

        void onDriverChanged(String driverName);

        void showBatteryOrderType(String orderType);

        void updateBatteryStatus(int orderType, String startDate, int statusCode);

        void updateBatteryType(int orderStatus, String endDate);
    }
}
