/*
 * Lists battery inventory: the presenter loads the inventory and filters it by keyword, and the
 * view receives the resulting BatteryInventoryListBean list in one call, the same type that
 * DepotView shows.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.contract;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryInventoryListBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface InventoryPresenter extends LifecycleCallbacks {

    void loadInventory();

    void filterInventory(String keyword);

    interface InventoryView extends ActivityView, CancelableLoadingView, MessageView {

        void updateInventoryList(List<BatteryInventoryListBean> list);
    }
}
