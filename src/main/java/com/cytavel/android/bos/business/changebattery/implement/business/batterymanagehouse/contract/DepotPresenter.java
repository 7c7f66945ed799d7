/*
 * Declares a depot selection contract. The presenter loads, refreshes, pages and searches depots,
 * and keeps a search text that can be read and written through a getter and a setter. It selects a
 * depot by list position or by code, queries inventory and submits. Its view receives lists of
 * ListBean depots and lists of BatteryInventoryListBean.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryInventoryListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.ListBean;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.List;

public interface DepotPresenter extends PresenterLifecycle {

    void loadDepotList();

    /**
     * Selects by list position, while selectDepotByCode selects by a code string, so a selection
     * can arrive by either path.
     */
    void selectDepot(int position);

    void selectDepotByCode(String store);

    void loadMoreDepots();

    void refreshDepot();

    void queryInventory();

    void searchDepot(String text);

    void onScanDepot();

    void clearSearch();

    String getSearchText();

    void setSearchText(String text);

    void submitDepot();

    interface DepotView extends ActivityView, ProgressView, MessageView {
        void refreshBatteryDepotList(List<ListBean> beans);

        void updateInventoryList(List<BatteryInventoryListBean> dataList);
    }

}
