/*
 * Splits a battery list editor between two sides. The presenter holds the list, checks capacity
 * and handles selection. The nested view owns the adapter and takes item-level add, remove and
 * update calls, plus tip and title visibility toggles. Through providerAdapterDataSource the view
 * hands its adapter list back to the presenter, so both sides can work on the same items.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.contract;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryIOBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface BatteryIOPresenter extends LifecycleCallbacks {

    /**
     * Returns a boolean verdict for the given bean against an int limit that the caller supplies.
     */
    boolean checkBatteryCapacity(BatteryIOBean batteryIOBean, int maxCapacity);

    int getItemCount();

    void selectBattery(BatteryIOBean batteryIOBean);

    void setBatteryList(List<BatteryIOBean> list);

    interface BatteryIOView extends ActivityView, AlertView, CancelableLoadingView, MessageView {

        void addItem(BatteryIOBean item);

        void hideAddOrDelTip();

        void hideItemTitle();

        /**
         * The returned list is the adapter's own data source, not a value built for the call.
         */
        List<BatteryIOBean> providerAdapterDataSource();

        void removeItem(BatteryIOBean item);

        void showAddOrDelTip();

        void showItemTitle();

        void updateItem(int position, BatteryIOBean item);
    }
}
