/*
 * Drives a task detail screen: it loads task detail and bike info into the view and routes the
 * screen's actions to other activities, scan flows, exception feedback or a cancel-reason dialog.
 * The taskType fixed at construction decides which branch most actions take. showInfoDialog stores
 * the bike number and task guid that onResume, loadTaskDetail and onActivityResult later read, so
 * it must run before them for them to do anything. Network calls go through request commands whose
 * success callbacks update the view, and only the task detail command is kept in a field so a
 * newer load can cancel it.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.GetBikeInfoCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.GetBikeInfoCommand;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.NewLastRideActivity;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainAddDetailActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.NameCodeBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskCancelData;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskCancelReasonData;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.NewExceptionFeedBackRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.TaskCancelReasonRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.TaskDetailRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.TaskCancelReasonResponse;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.TaskDetailResponse;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskDetailPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskTakenActivity;
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.SingleChoceDialogFragment;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TaskCenterPresenterImpl extends BaseLoginPresenter implements GetBikeInfoCommand.Callback, TaskDetailPresenter {

    private TaskDetailView view;
    private int taskType;
    private Activity activity;
    /**
     * Holds the task detail command currently in flight, so loadTaskDetail can cancel it before
     * starting another.
     */
    private Task command;
    /**
     * taskGuid and bikeNo stay null until showInfoDialog sets them.
     */
    private String taskGuid;
    private String bikeNo;

    public TaskCenterPresenterImpl(Activity activity, int taskType,TaskDetailView view) {
        super(activity, view);
        this.view = view;
        this.activity = activity;
        this.taskType = taskType;
    }

    public void loadTaskDetail() {
        // With no guid yet there is nothing to ask for, so the view is left without a loading
        // state.
        if (TextUtils.isEmpty(taskGuid)) return;
        view.showLoading();
        // Cancels and drops any earlier detail command first, so the field holds at most one
        // command and an older request is not left running beside the new one.
        if (null != command){
            command.cancel();
            command = null;
        }
        TaskDetailRequest request = new TaskDetailRequest();
        request.setGuid(taskGuid);
        command = request.buildCmd(activity, new PresenterCommandCallback<TaskDetailResponse>(this) {
            @Override
            public void onApiSuccess(TaskDetailResponse result) {
                view.hideLoading();
                view.onGetTaskDetailSuccess(result.getData());
            }
        });
        command.execute();
    }


    @Override
    public void showErrorCode(String taskGuid,int task) {
        // Only a null guid is rejected here; an empty string still opens the detail screen.
        if (taskGuid == null){
            return;
        }
        NewBikeDetailActivity.start(activity, taskGuid,false);
        // Tracking runs only for taskType 12. The label comes from task: typeFirst and typeSecond
        // each map to a tab string, and any other value tracks with an empty label.
        if (taskType == 12){
            String text = "";
            if (task == TaskCenterConstants.typeFirst){
                text = ResourceUtils.getString(R.string.tab_my_task);
            }else if (task == TaskCenterConstants.typeSecond){
                text = ResourceUtils.getString(R.string.tab_my_manage_task);
            }
            UbtUtil.trackClickButton(activity,BosTrackingPoints.clickTaskBikeDetail(text));
        }

    }

    @Override
    public void showMessage(String bikeNo) {
        NewLastRideActivity.startFull(activity,bikeNo,101,false,taskType,taskGuid);
    }

    @Override
    public void showFragment(String taskGuid, FragmentManager supportFragmentManager) {
        // For taskType 12 this sends an exception feedback request tagged with the phone's current
        // position instead of showing cancel reasons, then reloads the task detail on success. No
        // loading indicator is shown on this branch.
        if (12 == taskType){
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            PosLatLng posLatLng = new PosLatLng();
            posLatLng.lat = latLng.latitude;
            posLatLng.lng = latLng.longitude;
            NewExceptionFeedBackRequest request = new NewExceptionFeedBackRequest();
            request.setTaskGuid(taskGuid);
            request.setUserPhoneGps(posLatLng);
            request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
                @Override
                public void onApiSuccess(EmptyApiResponse result) {
                    if (result != null) {
                        ToastMaster.showToast(result.getMsg());
                    }
                    loadTaskDetail();
                }
            }).execute();
            UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_EXCEPTION_FEEDBACK);
            return;
        }
        // Any other taskType fetches the cancel reasons for that type and, once they arrive, shows
        // them in a choice dialog.
        view.showLoading(false, false);
        TaskCancelReasonRequest request = new TaskCancelReasonRequest();
        request.setTaskType(taskType);
        request.buildCmd(context, new PresenterCommandCallback<TaskCancelReasonResponse>(this) {
            @Override
            public void onApiSuccess(TaskCancelReasonResponse result) {
                view.hideLoading();
                showCancelReasonDialog(result.data, supportFragmentManager,taskGuid);
            }
        }).execute();


    }

    @Override
    public void showInfoDialog(String bikeNo, String taskGuid) {
        // Only stores the values. onResume, loadTaskDetail and onActivityResult read them later.
        this.taskGuid = taskGuid;
        this.bikeNo = bikeNo;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a bike number the view gets an error message instead of a bike info request, but
        // the task detail still loads below whenever a guid is set.
        if (!TextUtils.isEmpty(bikeNo)){
            UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
            // A missing user sends an empty role string rather than null.
            String bikeRole = userInfo != null ? userInfo.getMaintUserRoleName() : "";
            new GetBikeInfoCommandImpl(activity, bikeNo,bikeRole,this).execute();
        }else {
            view.showMessage(ResourceUtils.getString(R.string.bike_number_error));
        }
        loadTaskDetail();
    }

    @Override
    public void onGetBikeInfoSuccess(BikeInfo info) {
        // A null result is ignored, so the view keeps whatever bike info it already has.
        if (info == null) return;

        view.onGetBikeInfo(info);
    }

    @Override
    public void updateCount(String bikeNo, int taskType) {
        if (TextUtils.isEmpty(bikeNo)) return;
        // Types 13 and 17 open the scanner for a result with request code 1002, which
        // onActivityResult handles. Only type 13 is tracked.
        if (taskType == 13 || taskType == 17){
            ScanQRCodeActivity.openActivityForResult(((Activity) (context)), 18, false, 1002, "bikeNo", bikeNo, "bizType", "2", "bikeType", "1");
            if (taskType == 13) {
                UbtUtil.trackClickButton(activity, BosTrackingPoints.CLICK_SCAN_REPAIR);
            }
        }else if (taskType == 12){
            // Type 12 opens the scanner without waiting for a result. Every other type opens the
            // last-ride screen with request code 101.
            ScanQRCodeActivity.openActivity(activity,ResourceUtils.getString(R.string.ebike_exception_schedule),31,new String[]{"schedule_type", String.valueOf(1)});
        }else {
            NewLastRideActivity.startForResultWithPermissionCheck(activity,bikeNo,101,false);

        }

    }


    @Override
    public void dismissDialog(String bikeNo) {
        UbtUtil.trackClickButton(activity,taskType == 12 ? BosTrackingPoints.CLICK_TAKE_EXCEPTION_TASK : BosTrackingPoints.CLICK_TAKE_TASK);
        // Wraps the single bike number in a mutable list for the taken-task screen.
        TaskTakenActivity.openActivity(activity,new ArrayList<>(Collections.singletonList(bikeNo)));
    }



    /**
     * Runs from the dialog's submit callback. It returns false and sends nothing when neither a
     * reason nor custom text was given. Otherwise it returns true after starting the request. A
     * picked reason and typed text can both be sent together.
     */
    private Boolean submitCancelFeedback(String taskGuid, NameCodeBean bean, String customizeCause) {
        boolean keyboardOn;
        if (bean == null && TextUtils.isEmpty(customizeCause)) {
            view.showMessage(ResourceUtils.getString(R.string.business_moped_please_select_reason));
            keyboardOn = false;
        } else {
            view.showLoading(false, false);
            NewExceptionFeedBackRequest request = new NewExceptionFeedBackRequest();
            request.setTaskGuid(taskGuid);
            if (bean != null) {
                ArrayList<Integer> causeList = new ArrayList<>();
                // The cause list always holds exactly one code, the one from the picked bean.
                causeList.add(bean.getCancelCode());
                request.setCauseList(causeList);
            }
            if (!TextUtils.isEmpty(customizeCause)) {
                request.setCustomizeCause(customizeCause);
            }
            request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
                @Override
                public void onApiSuccess(EmptyApiResponse result) {
                    view.hideLoading();
                    if (result != null) {
                        ToastMaster.showToast(result.getMsg());
                    }
                    loadTaskDetail();
                }
            }).execute();
            keyboardOn = true;
        }
        return keyboardOn;
    }

    private void showCancelReasonDialog(List<? extends TaskCancelData> taskCancelDataList, FragmentManager supportFragmentManager, String taskGuid) {
        // A null or empty reply shows no dialog.
        if (CollectionUtils.isEmpty(taskCancelDataList)) {
            return;
        }
        List<NameCodeBean> list = new ArrayList<>();
        // Flattens groups into one list: each group adds a header bean (last flag true) followed
        // by its reasons (last flag false). For example, group A with two causes and group B with
        // none yield three entries: A's header, then its two causes. B is skipped entirely.
        for (TaskCancelData taskCancelData : taskCancelDataList) {
            if (CollectionUtils.isEmpty(taskCancelData.getCauseList())) {
                continue;
            }
            list.add(new NameCodeBean(taskCancelData.getGroupName(), taskCancelData.getGroup(), false, true));
            for (TaskCancelReasonData reasonData : taskCancelData.getCauseList()) {
                list.add(new NameCodeBean(reasonData.getDesc(), reasonData.getCode(), false, false));
            }
        }
        // If every group was empty, no dialog opens.
        if (!list.isEmpty()) {
            // The dialog also gets a text field capped at 50 characters. Its callback hands back
            // the chosen bean and the typed text to submitCancelFeedback.
            SingleChoceDialogFragment.Companion.getInstance(
                    list,
                    ResourceUtils.getString(R.string.business_moped_select_cancel_reason),
                    ResourceUtils.getString(R.string.business_moped_commit),
                    ResourceUtils.getString(R.string.business_moped_cancel),
                    "",
                    ResourceUtils.getString(R.string.business_moped_max_length_50),
                    ResourceUtils.getString(R.string.business_moped_task_cancel_desc),
                    50,
                    true)
                    .showDialog(false, supportFragmentManager, (nameCodeBean, content) -> submitCancelFeedback(taskGuid, nameCodeBean, content));
        }
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {

        // 1002 is the request code used by updateCount for types 13 and 17. Cancelled results and
        // results without data are ignored.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            // A missing entryType extra becomes 0.
            int maintainEntryType = data.getIntExtra("entryType", 0);
            // Uses the bikeNo stored by showInfoDialog, not the number passed to updateCount.
            MaintainRecordJumpParcel jumpParcel = new MaintainRecordJumpParcel(bikeNo);
            jumpParcel.setMaintainEntryType(maintainEntryType);
            MaintainAddDetailActivity.launch(context, jumpParcel, ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.status, ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.text, 2);
        }

    }
}
