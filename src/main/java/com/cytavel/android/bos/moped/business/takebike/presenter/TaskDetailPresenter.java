/*
 * Loads one transport task's bikes and filters them for the detail screen's tabs. setRefreshing
 * sends TaskDetailCommand on resume and from onFinished, and onTaskDetailLoaded replaces the
 * cached taskDetailList with the result. showTab then filters that cache by tab number into a new
 * list without refetching. loadDetail sends a close-lock request for the task with this presenter
 * as its callback. Failures and login errors stop the loading and finish indicators before the
 * base presenter handles them.
 */
package com.cytavel.android.bos.moped.business.takebike.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.takebike.command.TaskDetailCommand;
import com.cytavel.android.bos.moped.business.takebike.callback.TaskDetailCallback;
import com.cytavel.android.bos.moped.business.takebike.model.bean.ElectricBikeTaskDetailItem;
import com.cytavel.android.bos.moped.business.takebike.model.bean.GetElectricBikeTaskDetailResult;
import com.cytavel.android.bos.moped.business.takebike.contract.ElectricBikeTaskDetailView;
import com.cytavel.android.bos.moped.command.api.operation.lock.CloseLockCommand;
import com.cytavel.android.bos.moped.command.inter.business.logistics.SiteCommand;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailPresenter extends BaseLoginPresenter implements TaskDetailCallback.Listener, ElectricBikeTaskDetailView, SiteCommand.SiteCallback {
    private ElectricBikeTaskDetailListener view;

    private String taskGuid;
    /**
     * Holds the last loaded details and is only cleared and refilled in place; showTab reads it.
     */
    private List<ElectricBikeTaskDetailItem> taskDetailList = new ArrayList<ElectricBikeTaskDetailItem>();

    public TaskDetailPresenter(Context context, String taskGuid, ElectricBikeTaskDetailListener callback) {
        super(context, callback);
        this.view = callback;
        this.taskGuid = taskGuid;
    }

    @Override
    public void onFinished() {
        setRefreshing(true);
    }

    @Override
    public void loadDetail() {
        new CloseLockCommand(context,taskGuid,this).execute();
    }

    @Override
    public void showTab(int status) {
        // A new list is built on every call, so the view never holds the cache itself.
        List<ElectricBikeTaskDetailItem> electricBikeTaskDetailItems = new ArrayList<ElectricBikeTaskDetailItem>();
        switch (status) {
            // 全部
            case 1:
                if (!CollectionUtils.isEmpty(taskDetailList))
                    electricBikeTaskDetailItems.addAll(taskDetailList);
                break;

            // 正常且已关锁
            case 2:
                if (!CollectionUtils.isEmpty(taskDetailList)) {
                    for (ElectricBikeTaskDetailItem taskDetailItem : taskDetailList) {
                        if (taskDetailItem.getOperationStatus() == 1 && taskDetailItem.isClose()) {
                            electricBikeTaskDetailItems.add(taskDetailItem);
                        }
                    }
                }
                break;

            // 正常且未关锁
            case 3:
                if (!CollectionUtils.isEmpty(taskDetailList)) {
                    for (ElectricBikeTaskDetailItem taskDetailItem : taskDetailList) {
                        if (taskDetailItem.getOperationStatus() == 1 && !taskDetailItem.isClose()) {
                            electricBikeTaskDetailItems.add(taskDetailItem);
                        }
                    }
                }
                break;

            // 有问题
            case 4:
                if (!CollectionUtils.isEmpty(taskDetailList)) {
                    for (ElectricBikeTaskDetailItem taskDetailItem : taskDetailList) {
                        if (taskDetailItem.getOperationStatus() == -1) {
                            electricBikeTaskDetailItems.add(taskDetailItem);
                        }
                    }
                }
                break;
        }

        view.refreshDetailList(electricBikeTaskDetailItems);
    }

    @Override
    public void onTaskDetailLoaded(GetElectricBikeTaskDetailResult result) {
        view.hideLoading();
        view.onLoadFinish();

        // Cleared before refilling, so rows from an earlier load never mix with the new ones.
        taskDetailList.clear();
        if (result != null && !CollectionUtils.isEmpty(result.getDetailList())) {
            taskDetailList.addAll(result.getDetailList());
        }

        view.refreshView(result);
    }

    @Override
    public void setRefreshing(boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        new TaskDetailCommand(context, taskGuid, this).execute();
    }

    @Override
    public void onResume() {
        super.onResume();

        setRefreshing(true);
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        view.hideLoading();
        view.onLoadFinish();
        super.notLoginOrTokenInvalidError();
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        view.hideLoading();
        view.onLoadFinish();
        super.onFailed(errorCode, errorMsg);
    }
}
