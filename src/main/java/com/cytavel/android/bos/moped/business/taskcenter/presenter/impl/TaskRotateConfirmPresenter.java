/*
 * Lets the user reassign a set of tasks to another member. It opens the member selection screen,
 * keeps the name and guid that screen returns, and then submits the task ids, reasons and chosen
 * member in one request. A successful onActivityResult must come before setGuyNames can send
 * anything, because the guid check blocks it until then. On success the screen closes and an event
 * is posted on the default EventBus.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.taskcenter.model.request.ConfirmChangeRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.ConfirmChangeResponse;
import com.cytavel.android.bos.moped.business.taskcenter.placeholder.TaskCenterPlaceholder;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.GuyNamePresenter;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskSelectMemberActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.mopedmaintain.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TaskRotateConfirmPresenter extends BaseLoginPresenter implements GuyNamePresenter {
    private GuyNameView view;
    /**
     * Task ids supplied by the caller and sent unchanged as the tasks to rotate.
     */
    private ArrayList<String> taskIds;
    private String selectedUserName;
    private String selectedUserGuid;

    public TaskRotateConfirmPresenter(Context context, GuyNameView view, ArrayList<String> taskIds) {
        super(context, view);
        this.view = view;
        this.taskIds = taskIds;
    }

    @Override
    public void loadGuyList() {
        // The context is cast to Activity, so this presenter must be created with an Activity
        // context; 16 is the request code checked in onActivityResult.
        TaskSelectMemberActivity.openActivityForResult((Activity) context, 16);
    }

    @Override
    public void setGuyNames(List<String> reasons) {
        // The member check comes first, so when neither a member nor any reasons are chosen, only
        // the select-member message is shown.
        if (TextUtils.isEmpty(selectedUserGuid)) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.business_moped_please_select_guy));
        } else if (CollectionUtils.isEmpty(reasons)) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.ebike_please_choose_taken_reason));
        } else {
            ConfirmChangeRequest request = new ConfirmChangeRequest();

            request.setRotateReasons(reasons);
            request.setRotateTaskIds(taskIds);
            request.setToRotateUserGuid(selectedUserGuid);
            request.setToRotateUserName(selectedUserName);

            view.showLoading();
            request.buildCmd(context,false,new PresenterCommandCallback(this) {
                public void handleResponse(ConfirmChangeResponse response) {
                    ToastMaster.showToast(response.getMsg());
                    view.hideLoading();
                    view.finish();
                    // The TaskCenterPlaceholder event is posted only on this success path, after
                    // the screen is told to finish, so subscribers are not notified when the
                    // request fails.
                    EventBus.getDefault().post(new TaskCenterPlaceholder());
                }

                @Override
                public void onApiSuccess(BaseApiResponse response) {
                    handleResponse((ConfirmChangeResponse) response);
                }
            }).execute();
        }
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        super.onActivityResult(intent, requestCode, resultCode);
        // 16 is the request code used when opening the member selection screen
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            // These keys match the ones TaskMemberSelectPresenter.confirmSelection puts in the
            // result Intent; other request codes or a cancelled result leave the previous
            // selection unchanged.
            selectedUserName = intent.getStringExtra("selectedUserName");
            selectedUserGuid = intent.getStringExtra("selectedUserGuid");
            view.showGuyName(selectedUserName);
        }
    }
}
