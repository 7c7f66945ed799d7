/*
 * Drives a task detail screen: each onResume fetches the detail for the stored task guid and hands
 * it to the view, while TaskDetailHelper builds the layout pieces, rows and action labels. Numeric
 * type codes choose both the timeline adapter and the screen that a tap opens, such as a scan-code
 * schedule, the schedule home, the inspection check or the last-ride map. setItemValue has to run
 * before onResume for any request to go out. bindDetail has to supply the loaded detail before the
 * inspection action can do anything.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.bikecheck.view.activity.ElecBikeCheckActivity;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.NewLastRideActivity;
import com.cytavel.android.bos.moped.business.presentation.view.activity.EBikeScheduleHomeActivity;
import com.cytavel.android.bos.moped.business.presentation.view.activity.EletriBikeScheduleScanCodeActivity;
import com.cytavel.android.bos.moped.business.taskcenter.adapter.TaskTimeLineAdapter;
import com.cytavel.android.bos.moped.business.taskcenter.adapter.TaskTimeLineScheduleAdapter;
import com.cytavel.android.bos.moped.business.taskcenter.adapter.TaskTimeLineCancelAdapter;
import com.cytavel.android.bos.moped.business.taskcenter.adapter.TaskTimeLineOperationAdapter;
import com.cytavel.android.bos.moped.business.taskcenter.helper.TaskDetailHelper;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.CommonKeyValueBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailTimeLinesBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.TaskDetailRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.TaskDetailResponse;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskDetailInfoPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class TaskDetailInfoPresenterImpl extends BaseLoginPresenter
        implements TaskDetailInfoPresenter {
    /**
     * Set only by setItemValue; while it is null or empty, loadTaskDetail sends nothing and shows
     * no loading.
     */
    private String taskGuid;
    /**
     * The detail request currently running; it is cancelled and replaced on each reload.
     */
    private Task requestCmd;
    /**
     * Set only by bindDetail. The response from loadTaskDetail goes to the view and is not stored
     * here, so openInspection sees a detail only after the view binds one.
     */
    private TaskDetailBean taskDetail;
    private Activity activity;
    private TaskDetailHelper detailHelper;
    private TaskDetailInfoPresenter.TaskDetailInfoView view;

    public TaskDetailInfoPresenterImpl(Activity activity, TaskDetailInfoPresenter.TaskDetailInfoView view) {
        super(activity, view);
        AppMethodBeat.i(48321);
        this.view = view;
        this.activity = activity;
        detailHelper = new TaskDetailHelper();
        AppMethodBeat.o(48321);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(48322);
        super.onResume();
        // Reloading on every resume refreshes the detail when the user comes back from a screen
        // opened by fillItem.
        loadTaskDetail();
        AppMethodBeat.o(48322);
    }

    public void loadTaskDetail() {
        AppMethodBeat.i(48323);
        if (!TextUtils.isEmpty(taskGuid)) {
            view.showLoading();
            // Cancelling the previous request keeps two detail loads from running at once when
            // onResume fires again before the first one returns.
            if (requestCmd != null) {
                requestCmd.cancel();
                requestCmd = null;
            }
            TaskDetailRequest request = new TaskDetailRequest();
            request.setGuid(taskGuid);
            // The loading indicator shown above is hidden only on success; failure handling is
            // left to PresenterCommandCallback.
            requestCmd = request.buildCmd(activity, new PresenterCommandCallback<TaskDetailResponse>(this) {
                @Override
                public void onApiSuccess(TaskDetailResponse response) {
                    AppMethodBeat.i(48319);
                    view.hideLoading();
                    view.onGetTaskDetailSuccess(response.getData());
                    AppMethodBeat.o(48319);
                }
            });
            requestCmd.execute();
        }
        AppMethodBeat.o(48323);
    }

    @Override
    public View createItemView(int type, TaskDetailBean bean, CancelableLoadingView loadingView2) {
        AppMethodBeat.i(48324);
        // Passes this presenter and the caller's loading view into the helper's head view builder,
        // along with the activity, type and bean.
        View view = detailHelper.createHeadView(activity, type, bean, this, loadingView2);
        AppMethodBeat.o(48324);
        return view;
    }

    @Override
    public View createHeaderView(TaskDetailBean bean) {
        AppMethodBeat.i(48325);
        // The header comes from the helper's createFootView, built from the activity and the bean
        // alone.
        View view = detailHelper.createFootView(activity, bean);
        AppMethodBeat.o(48325);
        return view;
    }

    @Override
    public List<CommonKeyValueBean> buildKeyValues(TaskDetailBean bean) {
        AppMethodBeat.i(48326);
        List<CommonKeyValueBean> list = detailHelper.buildKeyValueList(bean);
        AppMethodBeat.o(48326);
        return list;
    }

    @Override
    public String getItemTitle(int type) {
        AppMethodBeat.i(48327);
        String str = detailHelper.getActionText(type);
        AppMethodBeat.o(48327);
        return str;
    }

    @Override
    public SingleTypeRecycleAdapter<TaskDetailTimeLinesBean> createTimeLineAdapter(int type) {
        AppMethodBeat.i(48328);
        SingleTypeRecycleAdapter singleTypeRecycleAdapter = null;
        // Type 11 gets the plain timeline adapter, 9, 22 and 23 the schedule one, 14 and 15 the
        // operation one, and 16, 19, 20 and 21 the cancel one. Every other code returns null, e.g.
        // type 2 yields no adapter, so callers must allow for null. All four adapters use the same
        // item layout.
        if (type == 11)
            singleTypeRecycleAdapter = new TaskTimeLineAdapter(context, R.layout.business_moped_list_item_task_detail);
        else
            switch (type) {
                case 9:
                case 23:
                case 22:
                    singleTypeRecycleAdapter = new TaskTimeLineScheduleAdapter(context, R.layout.business_moped_list_item_task_detail);
                    break;
                case 15:
                case 14:
                    singleTypeRecycleAdapter = new TaskTimeLineOperationAdapter(context, R.layout.business_moped_list_item_task_detail);
                    break;
                case 16:
                case 19:
                case 20:
                case 21:
                    singleTypeRecycleAdapter = new TaskTimeLineCancelAdapter(context, R.layout.business_moped_list_item_task_detail);
                    break;
            }
        AppMethodBeat.o(48328);
        return singleTypeRecycleAdapter;
    }

    @Override
    public void fillItem(String value, int type, TaskDetailBean bean) {
        AppMethodBeat.i(48329);
        // Dispatches the tap on a task action by its type code. The last argument given to the
        // scan-code screen is a mode number sent as a string, and codes 9, 19, 20 and 21 also
        // record a click tracking point.
        switch (type) {
            case 10:
            case 2:
                EBikeScheduleHomeActivity.openActivity(context);
                break;
            case 11:
                EletriBikeScheduleScanCodeActivity.open(activity, ResourceUtils.getString(R.string.ebike_exception_schedule), String.valueOf(1));
                break;
            case 14:
            case 15:
                openInspection();
                break;
            case 9:
                EletriBikeScheduleScanCodeActivity.open(context, ResourceUtils.getString(R.string.ebike_store_schedule), String.valueOf(5));
                UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_TASK_9_STORE_SCHEDULE);
                break;
            default:
                // The explicit codes 19, 16, 20 and 21 are checked first; only after them is the
                // bean's own task type used, so the bean must be non-null for any other code. For
                // example, type 5 with task type 22 opens the point-schedule scan with "9".
                if (type == 19) {
                    UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_TASK_19_OUT_STOREHOUSE_SCHEDULE);
                    EletriBikeScheduleScanCodeActivity.open(activity, ResourceUtils.getString(R.string.ebike_out_storehouse_schedule), String.valueOf(6));
                } else if (type == 16) {
                    EletriBikeScheduleScanCodeActivity.open(activity, ResourceUtils.getString(R.string.ebike_store_schedule), String.valueOf(5));
                } else if (type == 20) {
                    EletriBikeScheduleScanCodeActivity.open(activity, ResourceUtils.getString(R.string.ebike_store_schedule), String.valueOf(5));
                    UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_TASK_20_STORE_SCHEDULE);
                } else if (type == 21) {
                    EletriBikeScheduleScanCodeActivity.open(context, ResourceUtils.getString(R.string.ebike_city_manager_pick_up_bike), String.valueOf(7));
                    UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_TASK_21_PICK_UP_BIKE);
                } else if (bean.getTaskType() == 23) {
                    EletriBikeScheduleScanCodeActivity.open(context, ResourceUtils.getString(R.string.ebike_store_schedule), String.valueOf(5));
                } else if (bean.getTaskType() == 22) {
                    EletriBikeScheduleScanCodeActivity.open(context, ResourceUtils.getString(R.string.ebike_city_manager_point_shedule), String.valueOf(9));
                } else if (!TextUtils.isEmpty(value)) {
                    NewLastRideActivity.startForResultFull(activity, value, 101, false, type, taskGuid);
                }
                break;
        }
        AppMethodBeat.o(48329);
    }

    /**
     * 打开巡检
     */
    private void openInspection() {
        AppMethodBeat.i(48330);
        // Without a bound detail the tap does nothing at all, not even a message.
        if (taskDetail != null) {
            LatLng lastLocation = LocationManagerImpl.getInstance().getLatLng();
            // The service point's latitude and longitude arrive as strings and are parsed here, so
            // the detail needs service info with numeric coordinates; a non-numeric string throws
            // NumberFormatException.
            LatLng servicePoint = new LatLng(Double.valueOf(taskDetail.getServiceInfo().getLat()), Double.valueOf(taskDetail.getServiceInfo().getLng()));
            float f = AMapUtils.calculateLineDistance(lastLocation, servicePoint);
            // The AMap line distance is in meters, so the check opens only within 200 m of the
            // service point; e.g. 150 m opens the inspection, while 250 m shows the "arrive first"
            // message.
            if (f <= 200.0F) {
                ElecBikeCheckActivity.openActivity(context);
            } else {
                view.showMessage(ResourceUtils.getString(R.string.business_moped_please_arrive_service_start_inspection));
            }

        }
        AppMethodBeat.o(48330);
    }


    @Override
    public void setItemValue(String value, String type
    ) {
        // The value argument is ignored; the second argument is what becomes the task guid used by
        // loadTaskDetail.
        this.taskGuid = type;

    }

    @Override
    public void bindDetail(TaskDetailBean bean) {
        // Stored only for openInspection, which reads the service location from it.
        taskDetail = bean;
    }
}
