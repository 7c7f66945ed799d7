/*
 * Shows one bike task as a card inside a map screen, filled from a TaskListBean, and turns taps on
 * the card into task actions. The constructor inflates the layout and caches its child views once,
 * and bindTask then sets text, visibility and tap handlers for the given task and display type. A
 * tap on the card is passed to the OnStubClickListener, if one is set. The ring-bell button starts
 * a bell command that reports back through the BellListener callbacks here, the scan tag opens a
 * scan flow, and the position tag posts an event. The last bell command is held so it can be
 * cancelled when the view leaves the window.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseActivity;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskStatusHelper;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskExtraBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean;
import com.cytavel.android.bos.moped.business.taskcenter.placeholder.QueryParams;
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.OnStubClickListener;
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.TaskViewType;
import com.cytavel.android.bos.moped.command.bike.update.CallBikeBellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand;
import com.cytavel.android.bos.moped.configuration.EbikeConfigManager;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

public class BikeTaskMapView extends FrameLayout implements View.OnClickListener, BellCommand.BellListener {

    private LinearLayout detailLayout;
    private TextView positionDetail;
    private TextView codeTag;
    private TextView ringBell;
    private TextView bikeNumber;
    private TextView taskTypeName;
    private TextView address;
    private View timeDistanceLayout;
    private TextView managerName;
    private TextView time;
    private TextView countDown;
    private TextView overTime;
    private ImageView timeTagIcon;
    private TextView taskTag;
    private TextView timeDistance;
    private View finishLayout;
    private TextView scheduleScene;
    private BikeFaultTagView faultTag;

    /**
     * Task from the latest bindTask call; onClick passes it to the listener, so the card must be
     * bound before it is tapped.
     */
    private TaskListBean task;

    /**
     * Optional receiver of card taps; while it is null, taps on the card do nothing beyond click
     * tracking.
     */
    private OnStubClickListener commonStubClickListener;

    /**
     * Latest bell command started from this card, kept only so onDetachedFromWindow can cancel it.
     */
    private Task bikeCommand;

    /**
     * Both shorter constructors pass through to the three-argument one, so initView runs once
     * whichever one the framework calls.
     */
    public BikeTaskMapView(@NonNull Context context) {
        this(context, null);
    }

    public BikeTaskMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BikeTaskMapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(49072);
        initView();
        AppMethodBeat.o(49072);
    }

    /**
     * Inflates the item layout with this view as its parent, then looks up each child once so that
     * later binds only change content. The container is set to full width and content height and
     * takes card clicks. Fault tags are cleared so no tag shows until bindTask supplies alert
     * types.
     */
    private void initView() {
        AppMethodBeat.i(49073);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.business_moped_item_task_list, this);
        LinearLayout container = (LinearLayout) root.findViewById(R.id.ll_container);
        container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container.setOnClickListener(this);
        faultTag = root.findViewById(R.id.tag_layout);
        bikeNumber = root.findViewById(R.id.tv_bike_number);
        taskTypeName = root.findViewById(R.id.task_type_name);
        address = root.findViewById(R.id.tv_address);
        managerName = root.findViewById(R.id.tv_manager_name);
        time = root.findViewById(R.id.tv_time);
        countDown = root.findViewById(R.id.task_time_count_down);
        timeTagIcon = root.findViewById(R.id.iv_time_tag);
        overTime = root.findViewById(R.id.tv_over_time);
        timeDistance = root.findViewById(R.id.tv_time_distance);
        taskTag = root.findViewById(R.id.tv_task_tag);
        timeDistanceLayout = root.findViewById(R.id.layoutTimeDistance);
        finishLayout = root.findViewById(R.id.rl_finish);
        scheduleScene = root.findViewById(R.id.tv_schedule_scene_item);
        detailLayout = root.findViewById(R.id.layout_item_detail);
        positionDetail = root.findViewById(R.id.tv_position_detail);
        codeTag = root.findViewById(R.id.tv_code_tag);
        ringBell = root.findViewById(R.id.tv_ring_bell);
        faultTag.removeAllViews();
        AppMethodBeat.o(49073);
    }

    /**
     * Picks the time badge from the overtime label and the task status. For example, label 2
     * always shows the overtime icon, and label 1 shows the ready icon only when the status is 2
     * or 3. Label 1 with status 4, or any other label, hides the icon.
     */
    private void updateTimeTag(int label, ImageView timeTagIcon, int taskStatus) {
        AppMethodBeat.i(49075);
        if (label == 2) {
            timeTagIcon.setVisibility(View.VISIBLE);
            timeTagIcon.setImageResource(R.drawable.business_moped_overtime_tag);
        } else if (label == 1) {
            if ((taskStatus == 2) || (taskStatus == 3)) {
                timeTagIcon.setVisibility(View.VISIBLE);
                timeTagIcon.setImageResource(R.drawable.business_moped_time_ready_tag);
            } else {
                timeTagIcon.setVisibility(GONE);
            }
        } else {
            timeTagIcon.setVisibility(GONE);
        }
        AppMethodBeat.o(49075);
    }

    /**
     * Fills the card from the task, and type chooses the layout mode. typeSecond also shows the
     * manager name and the finish area, typeFirst also shows the route order and path status, and
     * any other type leaves those shared fields as they were. Handlers are set again on each bind
     * so that they capture this task and its running flag.
     */
    public void bindTask(TaskListBean task, int type) {
        AppMethodBeat.i(49074);
        this.task = task;

        taskTypeName.setText(this.task.getTaskTypeName());
        TaskExtraBean taskExtraBean = task.getTaskExtraData();

        // Fault tags come from the extra data's alert types, and an empty or missing list clears
        // tags left over from an earlier bind.
        if (taskExtraBean != null && !CollectionUtils.isEmpty(taskExtraBean.getAlertTypes())) {
            faultTag.setData(taskExtraBean.getAlertTypes());
        } else {
            faultTag.removeAllViews();
        }

        // Empty defaults let the text below be set safely when the task has no extra data.
        String bikeAddress = "";
        String bikeNo = "";
        if (taskExtraBean != null) {
            bikeAddress = StringPadUtils.nullToEmpty(taskExtraBean.getBikeAddress());
            bikeNo = StringPadUtils.nullToEmpty(taskExtraBean.getBikeNo());
        }

        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        // The task counts as running when its assigned user guid matches the signed-in user, and
        // only then can the scan tag appear.
        boolean running = task.getUserGuid().equals(userInfo.getGuid());

        // The detail row needs both the config switch and a task type that supports details.
        if (EbikeConfigManager.getTaskManagerSwitch(getContext())
                && TaskStatusHelper.supportsTaskDetail(task.getTaskType())) {
            detailLayout.setVisibility(View.VISIBLE);
            if (running) {
                // The scan tag's text follows the task status: status 2 asks to scan and unlock, 3
                // asks to scan and mark, and any other status hides the tag.
                if (task.getTaskStatus() == 2) {
                    codeTag.setVisibility(VISIBLE);
                    codeTag.setText(ResourceUtils.getString(R.string.scan_code_open_lock));
                } else if (task.getTaskStatus() == 3) {
                    codeTag.setVisibility(VISIBLE);
                    codeTag.setText(ResourceUtils.getString(R.string.scan_mark));
                } else {
                    codeTag.setVisibility(GONE);
                }
            } else {
                codeTag.setVisibility(GONE);
            }

            ringBell.setOnClickListener(v -> executeBikeCommand(task, v));
            codeTag.setOnClickListener(v -> openTask(task, v));
            positionDetail.setOnClickListener(v -> postTaskEvent(task, running, v));

        } else {
            detailLayout.setVisibility(GONE);
        }

        // For task type 11 the address comes from the task itself, replacing the bike address from
        // the extra data.
        if (this.task.getTaskType() == 11) {
            bikeAddress = StringPadUtils.nullToEmpty(this.task.getTaskAddress());
        }
        // The overtime hint is shown only for status 2 or 3, in a color chosen by the overtime
        // label, and it needs extra data.
        if (taskExtraBean != null && (task.getTaskStatus() == 2 || task.getTaskStatus() == 3)) {
            overTime.setVisibility(VISIBLE);
            overTime.setText(taskExtraBean.getOverTimeHint());
            overTime.setTextColor(TaskStatusHelper.getOverTimeColor(task.getOverTimeCancalLabel()));
        } else {
            overTime.setVisibility(GONE);
        }
        if (TaskCenterConstants.typeSecond == type) {
            bikeNumber.setText(ResourceUtils.getString(R.string.bike_detail_title, bikeNo));
            address.setText(bikeAddress);
            managerName.setText(task.getUserName());
            time.setText(DateTimeUtils.formatDate(this.task.getDistributeDate(), "yyyy-MM-dd HH:mm"));
            finishLayout.setVisibility(VISIBLE);
            // The status line gets a second part when another executor's guid is present.
            setStatusText(!TextUtils.isEmpty(this.task.getOtherExecutorGuid()), this.task.getTaskStatus(), this.task.getTaskStatusName(), countDown);
            updateTimeTag(this.task.getOverTimeCancalLabel(), timeTagIcon, this.task.getTaskStatus());
        } else if (TaskCenterConstants.typeFirst == type) {
            bikeNumber.setText(ResourceUtils.getString(R.string.bike_detail_title, bikeNo));
            address.setText(bikeAddress);
            time.setText(DateTimeUtils.formatDate(this.task.getDistributeDate(), "yyyy-MM-dd HH:mm"));
            setStatusText(!TextUtils.isEmpty(this.task.getOtherExecutorGuid()), this.task.getTaskStatus(), this.task.getTaskStatusName(), countDown);
            updateTimeTag(this.task.getOverTimeCancalLabel(), timeTagIcon, this.task.getTaskStatus());
            // The route block is shown only when a path status exists, with the task's index in
            // the path as its tag.
            if (!TextUtils.isEmpty(task.getPathStatus())) {
                timeDistanceLayout.setVisibility(VISIBLE);
                timeDistance.setText(task.getPathStatus());
                taskTag.setText(String.valueOf(task.getPathIndex()));
            } else {
                timeDistanceLayout.setVisibility(GONE);
            }
        }

        // The scene label is hidden when the task has no scene name.
        String taskSceneName = task.taskSceneName;
        if (TextUtils.isEmpty(taskSceneName)) {
            scheduleScene.setVisibility(View.GONE);
        } else {
            scheduleScene.setVisibility(View.VISIBLE);
            scheduleScene.setText(ResourceUtils.getString(R.string.business_moped_task_schedule_scene, taskSceneName));
        }
        AppMethodBeat.o(49074);
    }

    /**
     * Posts a QueryParams event on the default EventBus, and only when the task has a bike number.
     * Its fields carry values that do not match their names: enabled holds the running flag,
     * orderBy the bike number, keyword the task guid, type the task type, pageSize the task status
     * and status the typeFirst constant. Whoever receives the event must read the fields in this
     * order.
     */
    private static void postTaskEvent(TaskListBean list, boolean running, View view) {
        AppMethodBeat.i(49081);
        String bikeNo;
        if (!TextUtils.isEmpty(list.getTaskExtraData().getBikeNo())) {
            QueryParams params = new QueryParams();
            params.setEnabled(running);
            bikeNo = list.getTaskExtraData().getBikeNo();
            params.setOrderBy(bikeNo);
            params.setKeyword(list.getGuid());
            params.setType(list.getTaskType());
            params.setPageSize(list.getTaskStatus());
            params.setStatus(TaskCenterConstants.typeFirst);
            EventBus.getDefault().post(params);
        }
        AppMethodBeat.o(49081);
    }

    /**
     * Both callbacks are empty, so an invalid login or a cancelled bell command shows nothing on
     * this card.
     */
    @Override
    public void notLoginOrTokenInvalidError() {
    }

    @Override
    public void onCanceled() {
    }

    /**
     * Builds a two-part status string. The status name is colored and sized as H5 over the range 0
     * to its length; status 4 and status 5 each use their own color, and other statuses keep the
     * default color. For example, a name of length 4 is styled over 0 to 4, and the "done by
     * others" text is then appended and styled gray at H6 from 4 to the end.
     */
    private void setStatusText(boolean isOtherExecute, int status, String taskStatusName, TextView textview) {
        AppMethodBeat.i(49076);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(taskStatusName);
        int splitIndex = taskStatusName.length();
        int color = R.color.color_ff8000;
        switch (status) {
            case 4:
                color = R.color.color_118428;
                break;
            case 5:
                color = R.color.color_8d8d8d;
                break;
            default:
                break;
        }
        // setColorAndSize returns the builder to use next, so its result is stored back before
        // anything more is appended.
        builder = SpanUtils.setColorAndSize(builder, ResourceUtils.getColor(color), (int) ResourceUtils.getDimension(R.dimen.text_size_H5), 0, splitIndex);
        if (isOtherExecute) {
            builder.append(ResourceUtils.getString(R.string.ebike_doing_by_others));
            builder = SpanUtils.setColorAndSize(builder, ResourceUtils.getColor(R.color.color_666666), (int) ResourceUtils.getDimension(R.dimen.text_size_H6), splitIndex, builder.length());
        }
        textview.setText(builder);
        AppMethodBeat.o(49076);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(49077);
        // The click is tracked before the id check, so taps on any view that uses this listener
        // are recorded.
        ClickTracker.trackClick(v);
        // Only the card container sends the bound task to the listener, tagged as this view type.
        if (v.getId() == R.id.ll_container) {
            if (commonStubClickListener != null) {
                commonStubClickListener.onClick(TaskViewType.BIKE_TASK_MAP_VIEW, task);
            }
        }
        AppMethodBeat.o(49077);
    }

    /**
     * Replaces any earlier listener, and passing null turns card taps off.
     */
    public void setOnCommonStubClickListener(OnStubClickListener listener) {
        commonStubClickListener = listener;
    }

    /**
     * The scan flow starts only when the view's context is a BaseActivity; in any other context
     * the tap is ignored.
     */
    private void openTask(TaskListBean task, View view) {
        AppMethodBeat.i(49082);
        if (getContext() instanceof BaseActivity) {
            TaskStatusHelper.startScanCode(task.getTaskExtraData().getBikeNo(), task.getTaskStatus(), getContext(), task.getGuid());
        }
        AppMethodBeat.o(49082);
    }

    /**
     * Sends the bike number with the operator's latest latitude and longitude, and this view gets
     * the result. The command is stored before it runs so that a detach can cancel it while it is
     * still in flight.
     */
    private void executeBikeCommand(TaskListBean task, View v) {
        AppMethodBeat.i(49083);
        LatLng location = LocationManagerImpl.getInstance().getLatLng();
        bikeCommand = new CallBikeBellCommand(getContext(), task.getTaskExtraData()
                .getBikeNo(), location.latitude, location.longitude, this);
        bikeCommand.execute();
        AppMethodBeat.o(49083);
    }

    /**
     * Cancels the pending bell command before detaching so it no longer calls back into this view,
     * and clears the field so a later detach does not cancel it again.
     */
    @Override
    protected void onDetachedFromWindow() {
        AppMethodBeat.i(49080);
        if (bikeCommand != null) {
            bikeCommand.cancel();
            bikeCommand = null;
        }
        super.onDetachedFromWindow();
        AppMethodBeat.o(49080);
    }

    /**
     * A successful bell call is confirmed with a toast.
     */
    @Override
    public void onCallBikeBellSuccess() {
        AppMethodBeat.i(49078);
        ToastMaster.show(ResourceUtils.getString(R.string.msg_call_bell_success));
        AppMethodBeat.o(49078);
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        AppMethodBeat.i(49079);
        ToastMaster.show(errorMsg);
        AppMethodBeat.o(49079);
    }
}
