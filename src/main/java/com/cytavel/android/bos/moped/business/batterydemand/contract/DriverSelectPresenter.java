/*
 * Declares the presenter and view contract for a screen where a store house, driver, area and
 * battery entries are chosen. The presenter loads initial data, tracks a selected position, opens
 * a selector from a given Activity, and updates, removes or clears battery items. The view is
 * called back with the chosen store house guid, driver and area, and with the battery type and
 * status for a given position.
 */
package com.cytavel.android.bos.moped.business.batterydemand.contract;

import android.app.Activity;

import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.bean.GetUserGuidResultItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface DriverSelectPresenter extends LifecycleCallbacks {
    void loadInitialData();

    void setSelectedPosition(int position);

    void openSelector(Activity activity);

    void updateBatteryItem(List<AddBatteryBean> list, int position);

    void refreshPage();

    void removeItem(int position);

    void clearSelection();

    interface DriverSelectView extends ErrorView, ActivityView, CancelableLoadingView, MessageView {

        void storeHouseSelect(String guid);

        void driverSelected(GetUserGuidResultItem item);

        /**
         * The selected flag travels with the area name and guid, so a single call can report
         * either a choice or its absence.
         */
        void areaSelected(boolean selected, String areaName, String areaGuid);

        void updateBatteryType(int position, String batteryType);

        void updateBatteryStatus(int position, String batteryStatus,int batteryCount);
    }

}
