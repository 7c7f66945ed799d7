/*
 * Renders one scout task as a card: bindTask copies a TaskListBean into the inflated text and icon
 * views, and two private helpers pick the time tag and build the styled status line. Tapping the
 * card container forwards the bound task to an OnStubClickListener tagged SCOUT_TASK_MAP_VIEW.
 * onTouchEvent returns true, so touches that no child handles stop at this view instead of passing
 * to its parent. Until bindTask has run, a click hands the listener a null task.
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

import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskStatusHelper;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskExtraBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean;
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.OnStubClickListener;
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.TaskViewType;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScoutTaskMapView extends FrameLayout implements View.OnClickListener {
    private TextView taskTypeView;
    private TextView addressView;
    private TextView stationView;
    private TextView timeView;
    private ImageView sourceTypeIcon;
    private ImageView timeTagIcon;
    private TextView overTimeView;
    private TextView managerNameView;
    private OnStubClickListener commonStubClickListener;
    private TextView countDownView;
    private TaskListBean task;

    /**
     * Both shorter constructors chain into the three-argument one, so initViews runs once per
     * instance.
     */
    public ScoutTaskMapView(@NonNull Context context) {
        this(context, null);
    }

    public ScoutTaskMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoutTaskMapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(49248);
        initViews();
        AppMethodBeat.o(49248);
    }

    private void initViews() {
        AppMethodBeat.i(49249);
        // The layout is inflated into this frame; its container gets full width and content height
        // and serves as the click target.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.business_moped_item_task_scout_list, this);
        LinearLayout container = view.findViewById(R.id.ll_container);
        container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container.setOnClickListener(this);
        addressView = view.findViewById(R.id.tv_address);
        taskTypeView = view.findViewById(R.id.task_type_name);
        stationView = view.findViewById(R.id.tv_bike_station);
        sourceTypeIcon = view.findViewById(R.id.iv_source_type);
        timeView = view.findViewById(R.id.tv_time);
        managerNameView = view.findViewById(R.id.tv_manager_name);
        countDownView = view.findViewById(R.id.task_time_count_down);
        timeTagIcon = view.findViewById(R.id.iv_time_tag);
        overTimeView = view.findViewById(R.id.tv_over_time);
        AppMethodBeat.o(49249);
    }

    /**
     * The service name stays an empty string when the extra data or its service info is missing,
     * so the station text still formats. The task is kept for onClick.
     */
    public void bindTask(TaskListBean task, int tabType) {
        AppMethodBeat.i(49250);
        this.task = task;
        taskTypeView.setText(this.task.getTaskTypeName());
        String serviceName = "";
        StringBuilder schedule = new StringBuilder();
        TaskExtraBean extraBean = this.task.getTaskExtraData();
        if (extraBean != null && extraBean.getServiceInfo() != null) {
            schedule.append(extraBean.getServiceInfo().getDispatchInNum())
                    .append("/")
                    .append(extraBean.getServiceInfo().getDispatchNum());
            serviceName = extraBean.getServiceInfo().getServiceName();
        }
        addressView.setText(StringPadUtils.emptyIfNull(task.getTaskAddress()));
        stationView.setText(ResourceUtils.getString(R.string.business_moped_scout_station, serviceName));
        timeView.setText(DateTimeUtils.formatDate(this.task.getDistributeDate(), "yyyy-MM-dd HH:mm"));
        // The task counts as handled by someone else when another executor guid is present, which
        // appends an extra hint to the status text.
        setStatusText(!TextUtils.isEmpty(this.task.getOtherExecutorGuid()), this.task.getTaskStatus(), this.task.getTaskStatusName(), countDownView);
        updateTimeTag(this.task.getOverTimeCancalLabel(), timeTagIcon, this.task.getTaskStatus());
        // The overtime hint shows whenever extra data exists, colored by the overtime label;
        // otherwise the view is hidden.
        if (extraBean != null) {
            overTimeView.setVisibility(VISIBLE);
            overTimeView.setText(extraBean.getOverTimeHint());
            overTimeView.setTextColor(TaskStatusHelper.getOverTimeColor(this.task.getOverTimeCancalLabel()));
        } else {
            overTimeView.setVisibility(GONE);
        }
        // The source icon appears only for resource type 1, and the manager name only on the
        // typeSecond tab.
        sourceTypeIcon.setVisibility(task.getDispatchTaskResourceType() == 1 ? VISIBLE : GONE);
        if (TaskCenterConstants.typeSecond == tabType) {
            managerNameView.setVisibility(VISIBLE);
            managerNameView.setText(task.getUserName());
        } else {
            managerNameView.setVisibility(GONE);
        }
        AppMethodBeat.o(49250);
    }


    private void updateTimeTag(int overTimeCancalLabel, ImageView timeTagIcon, int taskStatus) {
        // Label 2 shows the overtime tag for any status, while label 1 shows the ready tag only
        // for status 2 or 3; e.g. label 1 with status 4 hides the icon.
        AppMethodBeat.i(49251);
        if (overTimeCancalLabel == 2) {
            timeTagIcon.setVisibility(VISIBLE);
            timeTagIcon.setImageResource(R.drawable.business_moped_overtime_tag);
        } else if (overTimeCancalLabel == 1 && (taskStatus == 2 || taskStatus == 3)) {
            timeTagIcon.setVisibility(VISIBLE);
            timeTagIcon.setImageResource(R.drawable.business_moped_time_ready_tag);
        } else {
            timeTagIcon.setVisibility(GONE);
        }
        AppMethodBeat.o(49251);
    }


    private void setStatusText(boolean isFreeze, int taskStatus, String statusName, TextView countDownView) {
        // Styles the status name over indices 0 to its length in size H5, colored by status 4,
        // status 5 or any other. The optional hint is styled from that length to the end in H6,
        // e.g. a 7-character name uses 0–7 and the hint starts at 7. statusName must be non-null
        // because its length is read.
        AppMethodBeat.i(49252);
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(statusName);
        span = SpanUtils.setColorAndSize(span, ResourceUtils.getColor(taskStatus == 4 ? R.color.color_118428 : taskStatus == 5 ? R.color.color_8d8d8d : R.color.color_ff8000),
                ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), 0, statusName.length());
        if (isFreeze) {
            span.append(ResourceUtils.getString(R.string.ebike_doing_by_others));
            span = SpanUtils.setColorAndSize(span, ResourceUtils.getColor(R.color.color_666666),
                    ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H6), statusName.length(), span.length());
        }
        countDownView.setText(span);
        AppMethodBeat.o(49252);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(49253);
        ClickTracker.trackClick(v);
        // Clicks are ignored until a listener is set.
        if (v.getId() == R.id.ll_container && commonStubClickListener != null) {
            commonStubClickListener.onClick(TaskViewType.SCOUT_TASK_MAP_VIEW, task);
        }
        AppMethodBeat.o(49253);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public void setOnCommonStubClickListener(OnStubClickListener commonStubClickListener) {
        this.commonStubClickListener = commonStubClickListener;
    }
}
