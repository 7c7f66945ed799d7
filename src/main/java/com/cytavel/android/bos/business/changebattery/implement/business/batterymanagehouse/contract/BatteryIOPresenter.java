/*
 * Declares a list-editing contract for BatteryIOBean entries. The presenter holds items that are
 * set in bulk or added one by one, reports their count, and validates a candidate item against a
 * given count. Its view mirrors the list with add, remove and update calls, and shows or hides a
 * title and a tip.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryIOBean;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.List;

public interface BatteryIOPresenter extends PresenterLifecycle {


    void setItems(List<BatteryIOBean> items);

    int getItemCount();

    void addBatteryItem(BatteryIOBean batteryIOBean);

    /**
     * Takes the item and a separate count, so the caller decides which count the check runs
     * against; the answer comes back as a boolean.
     */
    boolean validateItem(BatteryIOBean item, int dataCount);

    interface BatteryIOView extends ActivityView, DialogView, ProgressView, MessageView {

        void addItem(BatteryIOBean batteryIOBean);

        List<BatteryIOBean> providerAdapterDataSource();

        void showItemTitle();

        void removeItem(BatteryIOBean position);

        void updateItem(int viewIndex, BatteryIOBean positon);

        void showAddOrDelTip();

        void hideAddOrDelTip();

        void hideItemTitle();
    }
}
