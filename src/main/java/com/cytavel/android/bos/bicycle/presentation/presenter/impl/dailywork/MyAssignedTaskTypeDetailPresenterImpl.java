/*
 * Shows the detail of one assigned task type as two totals and a list of rows (assigner, time,
 * count). selectTask and submitTask store the task, read the last city guid from app preferences
 * and set the column titles, then build a MyAssignedTaskByTypeRequest. Its response reaches
 * showDetailResult through a PresenterCallback. loadDetail repeats the request with the stored
 * values, so selectTask must have run first.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.MyAssignedTaskByTypeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignedTaskDetailResponse;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignedTaskDetailResult;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignedTaskDetailItem;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignedTaskItem;
import com.cytavel.android.bos.bicycle.model.uimodel.ThreeLineListItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.AssignedTaskDetailPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.List;

public class MyAssignedTaskTypeDetailPresenterImpl extends AbstractMustLoginPresenterImpl implements AssignedTaskDetailPresenter {

    private AssignedTaskItem task;
    private AssignedTaskDetailView view;
    /**
     * Set only by submitTask; a call to selectTask alone keeps the previous value, which starts as
     * null.
     */
    private String historyDate;
    /**
     * Read again from app preferences on each selectTask.
     */
    private String cityGuid;

    public MyAssignedTaskTypeDetailPresenterImpl(Context context, AssignedTaskDetailView assignedTaskListView) {
        super(context, assignedTaskListView);
        this.view = assignedTaskListView;
    }

    /**
     * A null or empty list gives a new empty list; otherwise each item becomes one row, with the
     * count as text, so a num of 5 becomes "5".
     */
    private List<ThreeLineListItem> convertToListItems(List<AssignedTaskDetailItem> list) {
        if (CollectionUtils.isEmpty(list)) {
            return new ArrayList();
        }
        List<ThreeLineListItem> arrayList = new ArrayList();
        for (AssignedTaskDetailItem assignedTaskDetailItem : list) {
            arrayList.add(new ThreeLineListItem(assignedTaskDetailItem.getAssigner(), assignedTaskDetailItem.getAssignTime(), String.valueOf(assignedTaskDetailItem.getNum())));
        }
        return arrayList;
    }

    /**
     * Totals are shown before the list check, so they update even when the list is empty. An empty
     * or null list sets refreshing to true and returns without calling showItems.
     */
    private void showDetailResult(AssignedTaskDetailResult assignedTaskDetailResult) {
        this.view.hideLoading();
        this.view.showDetail(String.valueOf(assignedTaskDetailResult.getAllNum()),String.valueOf(assignedTaskDetailResult.getFinishNum()));

        if (CollectionUtils.isEmpty(assignedTaskDetailResult.getList())) {
            this.view.showRefreshing(true);
            return;
        }
        this.view.showRefreshing(false);
        this.view.showItems(convertToListItems(assignedTaskDetailResult.getList()));
    }

    private void requestDetail() {
        // Sends the stored task type, history date and city guid; the callback casts the generic
        // success response to AssignedTaskDetailResponse and passes its data to showDetailResult.
        new MyAssignedTaskByTypeRequest().setTaskType(this.task.getTaskType()).setHistoryDate(this.historyDate).setCityGuid(cityGuid).buildCmd(this.context, new PresenterCallback(this) {
            public void handleResponse(AssignedTaskDetailResponse assignedTaskDetailResponse) {
                MyAssignedTaskTypeDetailPresenterImpl.this.showDetailResult(assignedTaskDetailResponse.getData());
            }

            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                handleResponse((AssignedTaskDetailResponse) baseApiResponse);
            }
        }).execute();
    }

    @Override
    public void selectTask(AssignedTaskItem assignedTaskItem) {
        this.task = assignedTaskItem;
        this.view.showToast(this.task.getTaskTypeName());
        this.view.showStatus(getStringById(R.string.item_title_task_assigned_leader), getStringById(R.string.item_title_task_time), getStringById(R.string.item_title_task_num));
        this.cityGuid = SharedPrefsHelper.getAppPrefs(this.context).getString("last_city_guid", "");
        requestDetail();
    }


    @Override
    public void submitTask(AssignedTaskItem assignedTaskItem, String historyDate) {
        // Stores the date before selectTask so that the request it triggers includes it.
        this.historyDate = historyDate;
        selectTask(assignedTaskItem);
    }

    @Override
    public void loadDetail() {
        requestDetail();
    }

}
