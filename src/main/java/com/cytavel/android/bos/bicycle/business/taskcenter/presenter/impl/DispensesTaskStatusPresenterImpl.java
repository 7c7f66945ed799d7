/*
 * Backs a task-status view for dispenses tasks. refreshStatus asks the server for the current
 * status and keeps the returned task GUID. It then tells the view whether a task exists and gives
 * it the bike number. onFilterClick reads that stored GUID to choose between opening the
 * task-creation screen and showing a message, so its choice follows the latest completed refresh.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetDispensesStatusRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetDispensesStatusResponse;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesStatusResult;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskStatusPresenter;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.CreateDispensesTaskActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;

public class DispensesTaskStatusPresenterImpl extends AbstractMustLoginPresenterImpl implements TaskStatusPresenter {

    /**
     * Set only by a successful refresh and null until then; onFilterClick treats null the same as
     * empty, so it opens creation.
     */
    private String taskGuid;
    private TaskStatusView view;
    /**
     * Read once at construction; the role check in refreshStatus uses this snapshot rather than
     * re-reading the user.
     */
    private final UserInfo userInfo;

    public DispensesTaskStatusPresenterImpl(Context context, TaskStatusView view) {
        super(context, view);
        this.view = view;
        userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
    }

    @Override
    public void refreshStatus() {
        view.showLoading();
        new GetDispensesStatusRequest().buildCmd(context, new PresenterCallback<GetDispensesStatusResponse>(this) {
            @Override
            public void onSuccess(GetDispensesStatusResponse getDispensesStatusResponse) {
                view.hideLoading();
                DispensesStatusResult result = getDispensesStatusResponse.getData();
                taskGuid = result.getTaskGuid();
                // With no task and no dispenses-task role, the view is left untouched. A user who
                // holds the role still gets a refresh, with the has-task flag false.
                if (TextUtils.isEmpty(taskGuid)
                        && !UserRoleUtils.hasRole(userInfo, BikeAuth.MaintUserRoleDispensesTask.code)) {
                    return;
                }
                view.onStatusViewRefresh(!TextUtils.isEmpty(taskGuid), result.getBikeNumber());
            }
        }).execute();
    }

    @Override
    public void onFilterClick() {
        // An empty GUID means no task is open, so a new one may be created; otherwise creation is
        // refused with a message.
        if (TextUtils.isEmpty(taskGuid)) {
            CreateDispensesTaskActivity.launch(context);
        } else {
            view.showMessage(getStringById(R.string.dispenses_task_can_not_create));
        }
        // Recorded on every click, whichever branch ran.
        UbtReporter.recordClickEvent(context, UbtPageConfig.monitorMapStartPlace);
    }
}
