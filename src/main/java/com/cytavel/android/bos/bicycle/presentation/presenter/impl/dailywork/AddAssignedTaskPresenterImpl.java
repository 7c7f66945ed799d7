/*
 * Backs the screen for choosing whom to assign tasks to. loadRoles shows the user's role name, the
 * previous day's assignment totals and the list of roles, using two independent server requests
 * that are both keyed by the stored city. Picking a role opens the worker screen by role id.
 * clearRoles opens a name filter, and its result, checked in onActivityResult, opens the same
 * worker screen by staff name.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.AssignRecordInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.AssignedRoleRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignRecordInfoResponse;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignedRoleResponse;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignRecordInfo;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.WorkerRoleItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.WorkerRolePresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork.AddAssignedTaskWorkerActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.picker.FilterNameActivity;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.bicyclemaintain.R;

public class AddAssignedTaskPresenterImpl extends AbstractMustLoginPresenterImpl implements WorkerRolePresenter {
    private WorkerRoleView view;

    public AddAssignedTaskPresenterImpl(Context context, WorkerRoleView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void selectRole(WorkerRoleItem workerRoleItem) {
        // 跳转到下一个界面，不关心任何网络

        AddAssignedTaskWorkerActivity.startWithRoleId(context, workerRoleItem.getRoleId());
    }

    @Override
    public void loadRoles() {
        // The role name is read from the local user store and shown only when a user record
        // exists.
        UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        if (userInfo != null) {
            view.showRoleName(userInfo.getMaintUserRoleName());
        }

        // Defaults to an empty string when no city was stored; the value is sent as-is to both
        // requests.
        String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");

        // 查询派单进度
        AssignRecordInfoRequest request = new AssignRecordInfoRequest();
        // The two requests run independently, so the progress and role list may arrive in either
        // order.
        request.setCityGuid(cityGuid).buildCmd(context, new PresenterCallback<AssignRecordInfoResponse>(this) {
            @Override
            public void onSuccess(AssignRecordInfoResponse assignRecordInfoResponse) {
                AssignRecordInfo assignRecordInfo = assignRecordInfoResponse.getData();

                view.showRoleInfo(
                        String.valueOf(assignRecordInfo.getPreAllNum()),
                        String.valueOf(assignRecordInfo.getPreFinishNum()),
                        getString2(R.string.percent, new Object[]{String.valueOf(assignRecordInfo.getPreDayPercent())}),
                        assignRecordInfo.comparePreDayWithBeforePreDayPercent()
                );
            }
        }).execute();

        // The role list request is sent at once and does not wait for the progress request.
        AssignedRoleRequest assignedRoleRequest = new AssignedRoleRequest();
        assignedRoleRequest.setCityGuid(cityGuid)
                .buildCmd(context, new PresenterCallback<AssignedRoleResponse>(this) {
                    @Override
                    public void onSuccess(AssignedRoleResponse assignedRoleResponse) {
                        // The response data is passed to the view as is, with no paging.
                        view.showRoles(assignedRoleResponse.getData());
                    }
                }).execute();
    }

    /**
     * Left empty because loadRoles gets all roles in one request.
     */
    @Override
    public void loadMore() {
        // No loadmore;
    }

    @Override
    public void clearRoles() {
        // Request code 1001 is the one onActivityResult matches; the staff name chosen there opens
        // the worker screen.
        FilterNameActivity.startForResult((Activity) context, "", getStringById(R.string.title_add_assigned_task), getStringById(R.string.name), "", 1001);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        // Cancelled or failed screens return without doing anything.
        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode) {
            case 1001: {
                // A missing or empty name does nothing, so the user stays on this screen.
                String name = data.getStringExtra("name");
                if (!TextUtils.isEmpty(name)) {
                    AddAssignedTaskWorkerActivity.startWithStaffName(context, name);
                }
                break;
            }
            default:
                break;
        }
    }
}
