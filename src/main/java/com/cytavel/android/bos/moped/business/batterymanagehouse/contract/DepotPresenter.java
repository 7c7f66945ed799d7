/*
 * Lets the user choose a battery depot. The presenter holds a keyword, a depot type, a depot name
 * and the selected depot, and it loads and pages depot lists. It exposes delivery types and
 * delivery status types as NewDeliveryType lists and submits the chosen depot. The view shows a
 * depot list and an inventory list.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.contract;

import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDepotListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryInventoryListBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface DepotPresenter extends LifecycleCallbacks {

    void clearKeyword();

    void selectDepotType(int type);

    void setDepotName(String name);

    String getSelectedDepot();

    void refreshDepots();

    void setKeyword(String keyword);

    List<NewDeliveryType> getDeliveryTypes();

    void loadDepots();

    void loadMoreDepots();

    List<NewDeliveryType> getDeliveryStatusTypes();

    void toggleOrderType();

    void submitDepot();

    /**
     * Takes a depot code, while getSelectedDepot returns a String whose form this contract does
     * not fix.
     */
    void selectDepot(String depotCode);

    void resetFilter();

    interface DepotView extends ActivityView, CancelableLoadingView, MessageView {

        void refreshBatteryDepotList(List<BatteryDepotListBean.ListBean> list);

        void updateInventoryList(List<BatteryInventoryListBean> list);
    }
}
