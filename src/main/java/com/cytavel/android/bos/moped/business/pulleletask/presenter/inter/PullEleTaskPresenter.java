/*
 * Declares the contract for a paged task list: the presenter loads pages, queries with filters,
 * refreshes and searches. Its nested PullEleTaskView receives results either as a whole
 * PullEleTaskListBean or as appended ListBean entries, along with load-finished, load-more and
 * empty-view signals.
 */
package com.cytavel.android.bos.moped.business.pulleletask.presenter.inter;

import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.business.pulleletask.model.bean.PullEleTaskListBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.ArrayList;
import java.util.List;

public interface PullEleTaskPresenter extends LifecycleCallbacks
{
  public abstract void loadPage(int pageIndex, boolean refresh);

  /**
   * Filter parameters share names and types with ListBean fields (depotGuid, orderType,
   * orderStatus, batteryList), but startDate and endDate are Strings here while ListBean dates are
   * longs.
   */
  public abstract void queryTaskList(String depotGuid, int orderType, int orderStatus, String areaGuid, String driverGuid, String startDate, String endDate, String keyword, ArrayList<AddBatteryBean> batteryList);

  public abstract void refreshTaskList();

  public abstract void searchTasks(String keyword);

  public static abstract interface PullEleTaskView extends AlertView, ErrorMessageView, CancelableLoadingView, MessageView
  {
    /**
     * Receives bare ListBean entries, without the total that updateTaskList's bean carries.
     */
    public abstract void addEleTaskList(List<PullEleTaskListBean.ListBean> list);

    public abstract void onLoadFinish();

    public abstract void onLoadMoreEnable(boolean enable);

    public abstract void onShowEmptyView(boolean show);

    public abstract void updateTaskList(PullEleTaskListBean bean);
  }
}
