/*
 * Declares an inventory contract: the presenter loads, or searches by a key string, and both calls
 * return void. The view's one own method takes a list of BatteryInventoryListBean, so results
 * reach the screen through the view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryInventoryListBean;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.List;

public interface InventoryPresenter extends PresenterLifecycle {
    void loadInventory();

    void searchInventory(String searchKey);

    interface InventoryView extends ActivityView, ProgressView, MessageView {
        void updateInventoryList(List<BatteryInventoryListBean> dataList);
    }
}
