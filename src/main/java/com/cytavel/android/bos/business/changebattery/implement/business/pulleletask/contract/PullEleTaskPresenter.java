/*
 * Contract between the pull-power task list screen and its presenter. The presenter takes search,
 * refresh, paging and a filtered query. It answers through the nested view, which also extends the
 * loading, progress, dialog, message, error and activity view roles. PullEleTaskListBean carries
 * the results.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.bean.PullEleTaskListBean;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;

import java.util.ArrayList;
import java.util.List;

/**
* Describe:拉电任务列表
*/

public interface PullEleTaskPresenter extends PresenterLifecycle {

    public interface PullEleTaskView extends com.cytavel.android.bos.component.platform.presentation.view.LoadingView,com.cytavel.android.bos.component.platform.presentation.view.ProgressView,com.cytavel.android.bos.component.platform.presentation.view.DialogView,MessageView,ErrorView,ActivityView
    {
        //搜索返回
        void updateTaskList(PullEleTaskListBean data);
        //加载更多
        void addEleTaskList(List<PullEleTaskListBean.ListBean> data);
        //加载数据完成
        void onLoadFinish();
        //是否显示空视图
        void onShowEmptyView(boolean isShow);
        //加载更多按钮是否可用
        void onLoadMoreEnable(boolean isEnable);
    }

    //搜索数据
    void search(String driverName);

    //刷新
    void refresh();

    //加载下页
    void loadPage(int page,boolean showLoading);

    //拉电任务查询
    void queryTaskList(String lastTaskGuid,int orderType,int pageSize,String startDate, String endDate, String
            areaGuid, String depotGuid, String key, ArrayList<AddBatteryBean> batteryList);
}
