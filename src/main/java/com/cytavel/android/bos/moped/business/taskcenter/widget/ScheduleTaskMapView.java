/*
 * Shows one scheduling task as a card. bindTask copies fields of a TaskListBean and its optional
 * extra data into the inflated views and keeps the bean. Helpers derive the status text and the
 * overtime tag from status codes and labels, and each optional row is hidden when its data is
 * absent. A tap on the container is tracked and then forwarded, together with the bound task, to
 * the listener from setOnCommonStubClickListener.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.taskcenter.config.TaskStatusHelper;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskExtraBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean;
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.OnStubClickListener;
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.TaskViewType;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScheduleTaskMapView extends FrameLayout implements View.OnClickListener {
    private TextView bikeNumberText;
    private TextView taskTypeText;
    private TextView stationText;
    private ImageView sourceTypeIcon;
    private TextView managerNameText;
    private TextView timeText;
    private TextView countDownText;
    private TextView distanceText;
    private TextView taskTagText;
    private View distanceLayout;
    private ImageView timeTagIcon;
    private TextView overTimeText;
    private TextView sceneText;

    /**
     * Holds the last task passed to bindTask. onClick sends it to the listener, so a tap before
     * the first bind passes null.
     */
    private TaskListBean task;

    /**
     * Optional; while it is null, taps on the card are tracked but not forwarded.
     */
    private OnStubClickListener stubClickListener;

    public ScheduleTaskMapView(@NonNull Context context) {
        this(context, null);
    }

    public ScheduleTaskMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleTaskMapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(49214);
        initViews();
        AppMethodBeat.o(49214);
    }

    private void initViews() {
        AppMethodBeat.i(49215);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.business_moped_item_task_schdule_list, this);
        LinearLayout viewContainer = root.findViewById(R.id.ll_container);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the container fills the
        // card's width and fits its height to its content.
        viewContainer.setLayoutParams(new LayoutParams(-1, -2));
        viewContainer.setOnClickListener(this);
        bikeNumberText = root.findViewById(R.id.tv_bike_number);
        taskTypeText = root.findViewById(R.id.task_type_name);
        stationText = root.findViewById(R.id.tv_bike_station);
        sourceTypeIcon = root.findViewById(R.id.iv_source_type);
        managerNameText = root.findViewById(R.id.tv_manager_name);
        timeText = root.findViewById(R.id.tv_time);
        countDownText = root.findViewById(R.id.task_time_count_down);
        distanceText = root.findViewById(R.id.tv_time_distance);
        taskTagText = root.findViewById(R.id.tv_task_tag);
        distanceLayout = root.findViewById(R.id.layoutTimeDistance);
        timeTagIcon = root.findViewById(R.id.iv_time_tag);
        overTimeText = root.findViewById(R.id.tv_over_time);
        sceneText = root.findViewById(R.id.tv_schedule_scene);
        AppMethodBeat.o(49215);
    }

    public void bindTask(TaskListBean task, int position) {
        AppMethodBeat.i(49216);
        this.task = task;

        taskTypeText.setText(this.task.getTaskTypeName());
        String bikeStation = "";
        StringBuilder bikeNum = new StringBuilder();

        TaskExtraBean taskExtraBean = this.task.getTaskExtraData();
        // Both the extra bean and its service info must be present; otherwise the number and
        // station are formatted from empty values.
        if (taskExtraBean != null && taskExtraBean.getServiceInfo() != null) {
            // Builds "in/total"; for example, 3 dispatched in out of 10 becomes "3/10".
            bikeNum.append(taskExtraBean.getServiceInfo().getDispatchInNum()).append("/").append(taskExtraBean.getServiceInfo().getDispatchNum());
            bikeStation = taskExtraBean.getServiceInfo().getServiceName();
        }
        bikeNumberText.setText(ResourceUtils.getFormattedString(R.string.schdule_bike_number, bikeNum));
        stationText.setText(ResourceUtils.getFormattedString(R.string.schdule_bike_station, bikeStation));

        managerNameText.setText(this.task.getUserName());

        timeText.setText(DateTimeUtils.formatDate(this.task.getDistributeDate(), "yyyy-MM-dd HH:mm"));

        // A non-empty getOtherExecutorGuid turns on the ebike_doing_by_others suffix in
        // setStatusText.
        setStatusText(!TextUtils.isEmpty(this.task.getOtherExecutorGuid()), this.task.getTaskStatus(), this.task.getTaskStatusName(), countDownText);

        updateOverTimeTag(this.task.getOverTimeCancalLabel(), timeTagIcon, this.task.getTaskStatus());

        // The hint row is shown whenever extra data exists, even if its hint text is empty, and
        // its colour comes from the overtime label.
        if (taskExtraBean != null) {
            overTimeText.setVisibility(VISIBLE);
            overTimeText.setText(taskExtraBean.getOverTimeHint());
            overTimeText.setTextColor(TaskStatusHelper.getOverTimeHintColor(this.task.getOverTimeCancalLabel()));
        } else {
            overTimeText.setVisibility(GONE);
        }

        // Only resource type 1 shows the source icon; every other value hides it.
        sourceTypeIcon.setVisibility(task.getDispatchTaskResourceType() == 1 ? VISIBLE : GONE);

        // The distance row appears only when the path status is non-empty, and it then also shows
        // the path index as its tag.
        if (!TextUtils.isEmpty(task.getPathStatus())) {
            distanceLayout.setVisibility(VISIBLE);
            distanceText.setText(task.getPathStatus());
            taskTagText.setText(String.valueOf(task.getPathIndex()));
        } else {
            distanceLayout.setVisibility(GONE);
        }

        if (TextUtils.isEmpty(task.taskSceneName)) {
            sceneText.setVisibility(GONE);
        } else {
            sceneText.setVisibility(VISIBLE);
            sceneText.setText(ResourceUtils.getFormattedString(R.string.business_moped_task_schedule_scene, task.taskSceneName));
        }
        AppMethodBeat.o(49216);
    }

    /**
     * Checks the label first. Label 2 shows the overtime drawable for any status. Label 1 shows
     * the ready drawable only for status 2 or 3, so label 1 with status 4 hides the tag, as does
     * any other combination.
     */
    private void updateOverTimeTag(int overTimeCancelLabel, ImageView ivTimeTag, int taskStatus) {
        AppMethodBeat.i(49217);
        if (overTimeCancelLabel == 2) {
            ivTimeTag.setVisibility(VISIBLE);
            ivTimeTag.setImageResource(R.drawable.business_moped_overtime_tag);
        } else if (overTimeCancelLabel == 1 && (taskStatus == 2 || taskStatus == 3)) {
            ivTimeTag.setVisibility(VISIBLE);
            ivTimeTag.setImageResource(R.drawable.business_moped_time_ready_tag);
        } else {
            ivTimeTag.setVisibility(GONE);
        }
        AppMethodBeat.o(49217);
    }

    /**
     * Builds one styled string: the status name in a status colour at H5, optionally followed by
     * the ebike_doing_by_others text in color_666666 at H6. taskStatusName must be non-null,
     * because its length is read.
     */
    private void setStatusText(boolean anotherTask, int taskStatus, String taskStatusName, TextView tvCountDown) {
        AppMethodBeat.i(49218);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(taskStatusName);
        int taskStatusLength = taskStatusName.length();
        int resId;
        // Status 4 maps to color_118428, status 5 to color_8d8d8d, and every other status to
        // color_ff8000.
        if (taskStatus == 4) {
            resId = R.color.color_118428;
        } else if (taskStatus == 5) {
            resId = R.color.color_8d8d8d;
        } else {
            resId = R.color.color_ff8000;
        }
        sb = SpanUtils.setColorAndSize(sb, ResourceUtils.getColor4(resId), ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), 0, taskStatusLength);
        if (anotherTask) {
            sb.append(ResourceUtils.getString9(R.string.ebike_doing_by_others));
            // The suffix span runs from the end of the status name to the end of the builder. With
            // a 3-character name and a 5-character suffix, it covers index 3 up to 8.
            sb = SpanUtils.setColorAndSize(sb, ResourceUtils.getColor4(R.color.color_666666), ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H6), taskStatusLength, sb.length());
        }
        tvCountDown.setText(sb);
        AppMethodBeat.o(49218);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(49219);
        // Every click is tracked before the id check, including clicks that are not forwarded.
        ClickTracker.trackClick(v);
        int i = v.getId();
        if (i == R.id.ll_container) {
            if (stubClickListener != null) {
                stubClickListener.onClick(TaskViewType.SCHEDULE_TASK_MAP_VIEW, task);
            }
        }
        AppMethodBeat.o(49219);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claims every touch that no child consumed, so it is not passed up to the parent's
        // onTouchEvent.
        return true;
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnCommonStubClickListener(OnStubClickListener listener) {
        stubClickListener = listener;
    }
}
