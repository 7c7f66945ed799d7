/*
 * Defines the demand list page. The presenter loads pages, takes a search keyword, creates tasks
 * and updates single items. The view receives appended or replaced results and flags for load
 * finished, load-more availability and the empty view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.entity.BatteryDemandStatusBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.List;

/**
 * 需求列表页
 */
public interface DemandListContract extends PresenterLifecycle {
    void loadList();

    void setSearchKeyword(String keyword);

    interface DemandListView extends ErrorView, ActivityView, ProgressView, MessageView {
        /**
         * Appends entries from the list, as opposed to updateTaskList, which receives the whole
         * response body.
         */
        void addTaskList(List<BatteryDemandStatusBean.ListBean> list);

        void updateTaskList(BatteryDemandStatusBean body);

        void onLoadFinish();

        /**
         * Lets the presenter switch paging off once no further page should be requested.
         */
        void onLoadMoreEnable(boolean enable);

        void closeDialog();

        void onShowEmptyView(boolean show);
    }

    void createTask(String taskGuid, List<AddBatteryBean> batteryList, String remark);

    void loadPage(int currentPage);

    /**
     * Updates the item at position with a new status and a handled flag, without reloading the
     * whole list.
     */
    void updateItem(int status, int position, boolean isDealed);
}
