/*
 * Renders the header of a task detail screen for a faulty bike waiting for in-store scheduling,
 * and handles its four clickable areas. bind copies a TaskDetailBean, the role and the presenter
 * into fields and sets text and visibility from them. onClick and onItemClick later read those
 * fields, so bind must run before any click. The feedback path runs from onClick's distance check
 * to a TitleSheetDialog, whose chosen row comes back to onItemClick. onItemClick sends a
 * NewExceptionFeedBackRequest through the presenter and, on success, may reload the task detail.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.TitleSheetDialog;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskStatusHelper;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RecycleInfoBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.NewExceptionFeedBackRequest;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.TaskDetailInfoPresenterImpl;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskTakenActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.base.view.LoadingView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.MapLocationManager;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implements OnClickListener for the detail, preview, transpond and feedback views. It also
 * implements OnSheetItemClickListener so the exception sheet can report the chosen row back to
 * this view.
 */
public class FaultBikeInStoreScheduleHeadView extends FrameLayout implements View.OnClickListener,
        TitleSheetDialog.OnSheetItemClickListener {
    private TextView bikeNoText;
    private ImageView prewImage;
    private TextView addressText;
    private TextView taskTypeText;
    private TextView transpondText;
    private TextView taskIdText;
    private TextView feedBackExceptionText;
    private TaskDetailBean taskDetail;
    private BikeFaultTagView faultTagView;

    /**
     * Original image URLs from the recycle info, rebuilt on every bind and handed to the photo
     * preview.
     */
    private List<String> imageUrls;
    /**
     * Presenter from the last bind; it owns the feedback command's callback and is reloaded after
     * success when it is a TaskDetailInfoPresenterImpl.
     */
    private BaseLoginPresenter presenter;
    /**
     * Rows of the exception sheet, loaded once from a string array; row indexes 0 and 1 become
     * propose types 1 and 2 in onItemClick.
     */
    private ArrayList<String> exceptionStatusList;
    /**
     * Compared with TaskCenterConstants.typeFirst to pick the tab label passed to click tracking.
     */
    private int taskRole;
    private LinearLayout sceneLayout;
    private TextView sceneNameText;

    public FaultBikeInStoreScheduleHeadView(@NonNull Context context) {
        this(context, null);
    }

    public FaultBikeInStoreScheduleHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors delegate here, so inflation and list setup happen
     * once whichever constructor is used.
     */
    public FaultBikeInStoreScheduleHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Matrix trace entry; every AppMethodBeat.i has a matching AppMethodBeat.o with the same
        // id before each return, including early returns.
        AppMethodBeat.i(49144);
        imageUrls = new ArrayList<>();
        // Copied into an ArrayList rather than kept as the fixed-size Arrays.asList view.
        exceptionStatusList = new ArrayList<>(Arrays.asList(ResourceUtils.getStringArray(R.array.business_moped_exception_schedule)));
        initViews();
        AppMethodBeat.o(49144);
    }

    private void initViews() {
        AppMethodBeat.i(49145);

        // Inflating with this as root attaches the layout to this FrameLayout, so rootView is this
        // view and the lookups below search the inflated children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.business_moped_view_task_detail_fault_bike_in_store_schedule_head, this);

        taskTypeText = rootView.findViewById(R.id.tv_task_type);
        transpondText = rootView.findViewById(R.id.tv_transpond);
        bikeNoText = rootView.findViewById(R.id.tv_bike_no);
        feedBackExceptionText = rootView.findViewById(R.id.tv_feed_back_exception);
        faultTagView = rootView.findViewById(R.id.tag_layout);
        prewImage = rootView.findViewById(R.id.iv_prew);
        addressText = rootView.findViewById(R.id.tv_address);
        taskIdText = rootView.findViewById(R.id.tv_task_id);

        sceneLayout = rootView.findViewById(R.id.task_scene_layout);

        sceneNameText = rootView.findViewById(R.id.tv_schedule_scene_name);

        // Only these four views get a listener, and onClick dispatches on their ids.
        rootView.findViewById(R.id.tv_detail).setOnClickListener(this);
        prewImage.setOnClickListener(this);
        transpondText.setOnClickListener(this);
        feedBackExceptionText.setOnClickListener(this);
        AppMethodBeat.o(49145);
    }

    public void bind(TaskDetailBean taskDetail, int taskRole, BaseLoginPresenter presenter, LoadingView loadingView) {
        AppMethodBeat.i(49146);
        // A null task leaves the fields and views from any earlier bind untouched.
        if (taskDetail == null) {
            AppMethodBeat.o(49146);
            return;
        }

        this.taskDetail = taskDetail;
        this.taskRole = taskRole;
        this.presenter = presenter;

        // Transpond is shown only when the user holds the task-taken maint role and the task is
        // flagged as transferable.
        if (UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserRoles(),
                ElectricBikeAuth.MaintUserRoleElectricTaskTakenCode.code) && taskDetail.isIfTransfer()) {
            transpondText.setVisibility(VISIBLE);
        } else {
            transpondText.setVisibility(GONE);
        }

        taskTypeText.setText(taskDetail.getTaskTypeName());
        taskIdText.setText(taskDetail.getTaskId());
        // getRecycleInfo() is dereferenced here without a check, so bind expects recycle info to
        // be present.
        addressText.setText(taskDetail.getRecycleInfo().getAddress());
        bikeNoText.setText(ResourceUtils.getFormattedString(R.string.electric_bike_store_bike_number, taskDetail.getBikeNo()));

        // When the alert list is empty, setData is not called and the tag view keeps whatever it
        // showed before.
        if (!CollectionUtils.isEmpty(taskDetail.getAlertTypes())) {
            faultTagView.setData(taskDetail.getAlertTypes());
        }

        // Cleared first so a rebind replaces the URLs rather than appending to them: two images
        // give two URLs and a visible preview icon, while none hides the icon.
        imageUrls.clear();
        if (!CollectionUtils.isEmpty(taskDetail.getRecycleInfo().getImages())) {
            for (RecycleInfoBean.ImgItem item : taskDetail.getRecycleInfo().getImages()) {
                imageUrls.add(item.getOriginal());
            }
            prewImage.setVisibility(View.VISIBLE);
        } else {
            prewImage.setVisibility(GONE);
        }

        // TaskStatusHelper decides from ownership, task type and status whether the feedback
        // action is offered.
        if (TaskStatusHelper.canFeedBackException(this.taskDetail.isTaskOwner(),
                this.taskDetail.getTaskType(), this.taskDetail.getTaskStatus())) {
            feedBackExceptionText.setVisibility(VISIBLE);
        } else {
            feedBackExceptionText.setVisibility(GONE);
        }

        // An empty or null scene name hides the whole scene row instead of showing a blank label.
        if (TextUtils.isEmpty(taskDetail.getTaskSceneName())) {
            sceneLayout.setVisibility(GONE);
        } else {
            sceneLayout.setVisibility(VISIBLE);
            sceneNameText.setText(taskDetail.getTaskSceneName());
        }
        AppMethodBeat.o(49146);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(49147);
        ClickTracker.trackViewClick(v);
        // Transpond opens the task-taken screen with a one-element list holding this task's guid.
        if (v.getId() == R.id.tv_transpond) {
            TaskTakenActivity.openActivity(getContext(), new ArrayList<>(Collections.singletonList(this.taskDetail.getGuid())));

            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.faultBikeInStoreTranspondEvent);

        } else if (v.getId() == R.id.tv_detail) {
            if (taskDetail != null) {
                NewBikeDetailActivity.start(getContext(), taskDetail.getBikeNo(), false);

                // The tracking label is the my-task tab string when taskRole equals typeFirst, and
                // the manage-task tab string otherwise.
                UbtUtil.trackClickButton(getContext(), BosTrackingPoints.bikeDetailEvent(taskRole == TaskCenterConstants.typeFirst ? ResourceUtils.getString(R.string.tab_my_task) : ResourceUtils.getString(R.string.tab_my_manage_task)));
            }
        } else if (v.getId() == R.id.iv_prew) {
            // Opens the preview at index 0, the first URL collected during bind.
            PhotoViewDialog.create(getContext(), imageUrls, 0).show();

            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.imagePreviewEvent(taskRole == TaskCenterConstants.typeFirst ? ResourceUtils.getString(R.string.tab_my_task) : ResourceUtils.getString(R.string.tab_my_manage_task)));
        } else if (v.getId() == R.id.tv_feed_back_exception) {
            // Without recycle info there is no position to compare against, so the click ends
            // here, before any tracking.
            if(this.taskDetail.getRecycleInfo()==null){
                AppMethodBeat.o(49147);
                return;
            }

            // feedback is only offered within 100 m of the bike's recorded position
            if (AMapUtils.calculateLineDistance(MapLocationManager.getInstance().getLatLng(), new LatLng(this.taskDetail.getRecycleInfo().getLat(), this.taskDetail.getRecycleInfo().getLng())) >= 100) {
                ToastMaster.showToast(ResourceUtils.getString(R.string.business_moped_distance_is_too_far_away));
            } else {
                // The sheet needs a support FragmentManager; with any other context no sheet
                // appears, though the event below is still tracked.
                if (getContext() instanceof FragmentActivity) {
                    // Registers this view as the item listener, so the chosen row arrives in
                    // onItemClick.
                    TitleSheetDialog.newInstance(exceptionStatusList).setTitle(ResourceUtils.getString(R.string.business_moped_select_exception_status)).setItemClickListener(FaultBikeInStoreScheduleHeadView.this).showDialog(((FragmentActivity) getContext()).getSupportFragmentManager());
                }
            }

            // Tracked on every feedback click that passes the recycle-info check, whether the bike
            // was too far away or the sheet was shown.
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.feedBackExceptionEvent);
        }

        AppMethodBeat.o(49147);
    }

    @Override
    public void onItemClick(String title, int position) {
        AppMethodBeat.i(49148);
        // The request is built from the task of the last bind, and the row position selects the
        // propose type.
        NewExceptionFeedBackRequest request = new NewExceptionFeedBackRequest();
        request.setTaskGuid(this.taskDetail.getGuid());
        // Position 0 maps to propose type 1 and position 1 to type 2, following the row order of
        // the exception string array.
        if (position == 0) {
            request.setProposeType(1);

            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.exceptionScheduleFirstOptionEvent);

        } else if (position == 1) {
            request.setProposeType(2);

            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.exceptionScheduleSecondOptionEvent);
        }

        // On success the server message is toasted when present. The task detail is reloaded only
        // when the presenter is a TaskDetailInfoPresenterImpl.
        request.buildCmd(getContext(), false, new PresenterCommandCallback(presenter) {
            // Called from onApiSuccess after the cast; a null response skips only the toast, and
            // the reload check still runs.
            public void handleResponse(EmptyApiResponse response) {
                AppMethodBeat.i(49142);
                if (response != null) {
                    ToastMaster.showToast(response.getMsg());
                }
                if (FaultBikeInStoreScheduleHeadView.this.presenter instanceof TaskDetailInfoPresenterImpl){
                    ((TaskDetailInfoPresenterImpl) FaultBikeInStoreScheduleHeadView.this.presenter).loadTaskDetail();
                }
                AppMethodBeat.o(49142);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(49143);
                // The cast assumes that this command's success response is an EmptyApiResponse.
                handleResponse((EmptyApiResponse) response);
                AppMethodBeat.o(49143);
            }
        }).execute();
        AppMethodBeat.o(49148);
    }
}
