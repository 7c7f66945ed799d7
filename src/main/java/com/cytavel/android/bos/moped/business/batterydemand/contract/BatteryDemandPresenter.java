/*
 * Declares the presenter and view contract for a battery demand list screen with tabs, keyword
 * search and paging. The presenter loads data, switches tabs, adjusts battery counts and submits
 * battery lists. The view takes a whole result through updateTaskList or extra rows through
 * addTaskList. It is also told whether to show the empty view, that a load finished, and whether
 * loading more is enabled.
 */
package com.cytavel.android.bos.moped.business.batterydemand.contract;

import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.BatteryDemandStatusBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface BatteryDemandPresenter extends LifecycleCallbacks {

    void loadData();

    void selectTab(int position);

    /**
     * Both indexes are needed because an item is located by its tab first and then by its row
     * inside that tab.
     */
    void updateBatteryCount(int tabPosition, int position,boolean isAdd);

    void searchKeyword(String keyword);

    void submitBatteries(String areaName, List<AddBatteryBean> batteryList, String driverCarNo);

    interface BatteryDemandView extends ErrorView, ActivityView, CancelableLoadingView, MessageView {

        void updateTaskList(BatteryDemandStatusBean data);

        void addTaskList(List<BatteryDemandStatusBean.ListBean> list);

        void onShowEmptyView(boolean isShow);

        void onLoadFinish();

        void onLoadMoreEnable(boolean isEnable);

        void closeDialog();
    }
}
