/*
 * Shows a compact task card over a map. bind fills in the task type name, the distribution time
 * and a coloured status line, plus the manager name for roles other than typeFirst. The card
 * reuses the task list item layout, and initView hides the address, tag, bike number and overtime
 * views. A tap on the container is forwarded, with the bound TaskListBean, to the listener set
 * through setOnCommonStubClickListener.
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants;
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

public class GeneralTaskMapView extends FrameLayout implements View.OnClickListener {
    private TextView taskTypeNameView;
    private TextView managerNameView;
    private TextView countDownView;
    private TextView timeView;

    private OnStubClickListener stubClickListener;
    /**
     * Last bound task, handed back to the stub listener on click; it is null until bind runs.
     */
    private TaskListBean taskListBean;

    public GeneralTaskMapView(@NonNull Context context) {
        this(context, null);
    }

    public GeneralTaskMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeneralTaskMapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(49149);
        initView();
        AppMethodBeat.o(49149);
    }

    private void initView() {
        AppMethodBeat.i(49150);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.business_moped_item_task_manager_list, this);

        LinearLayout linearLayout = view.findViewById(R.id.ll_container);
        // Gives the container MATCH_PARENT width and WRAP_CONTENT height as a FrameLayout child,
        // replacing the params it had from the layout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);

        // The whole container is the only click target, and onClick handles it.
        linearLayout.setOnClickListener(this);

        countDownView = view.findViewById(R.id.task_time_count_down);
        managerNameView = view.findViewById(R.id.tv_manager_name);
        timeView = view.findViewById(R.id.tv_time);
        taskTypeNameView = view.findViewById(R.id.task_type_name);

        // These views from the shared list-item layout are not used by this map card and are
        // looked up only to be hidden.
        View bikeNoView = view.findViewById(R.id.tv_address);
        View tagLayout = view.findViewById(R.id.tag_layout);

        View bikeNumberView = view.findViewById(R.id.tv_bike_number);

        view.findViewById(R.id.tv_over_time).setVisibility(GONE);

        bikeNumberView.setVisibility(GONE);
        tagLayout.setVisibility(GONE);
        bikeNoView.setVisibility(GONE);
        AppMethodBeat.o(49150);
    }

    // consumes every touch so that it does not reach the map below
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public void bind(TaskListBean taskListBean, int taskRole) {
        AppMethodBeat.i(49151);
        this.taskListBean = taskListBean;

        // The distribute date is formatted as yyyy-MM-dd HH:mm, so an afternoon time shows in
        // 24-hour form such as 14:05.
        timeView.setText(DateTimeUtils.formatDate(this.taskListBean.getDistributeDate(), "yyyy-MM-dd HH:mm"));

        // A non-empty other-executor guid adds the done-by-others suffix to the status line.
        setStatusText(!TextUtils.isEmpty(taskListBean.getOtherExecutorGuid()), taskListBean.getTaskStatus(), taskListBean.getTaskStatusName(), countDownView);

        taskTypeNameView.setText(taskListBean.getTaskTypeName());

        // Role typeFirst hides the manager name; any other role shows the task's user name.
        if (taskRole == TaskCenterConstants.typeFirst) {
            managerNameView.setVisibility(GONE);
        } else {
            managerNameView.setVisibility(VISIBLE);
            managerNameView.setText(taskListBean.getUserName());
        }
        AppMethodBeat.o(49151);
    }

    /**
     * Builds a two-part spannable: the status name coloured by status code at H5 size, then an
     * optional suffix in color_666666 at H6 size.
     */
    private void setStatusText(boolean otherExecutor, int taskStatus, String taskStatusName, TextView tvTaskStatus) {
        AppMethodBeat.i(49152);
        SpannableStringBuilder spanStatus = new SpannableStringBuilder();
        // taskStatusName must be non-null, because its length is read next.
        spanStatus.append(taskStatusName);

        // The status span ends at this index: with a status name of length 4, the status covers 0
        // to 4 and any suffix runs from 4 to the end.
        int toIndex = taskStatusName.length();

        int color;
        // Status 4 uses color_118428, status 5 uses color_8d8d8d, and every other status uses
        // color_ff8000.
        switch (taskStatus) {
            case 4:
                color = R.color.color_118428;
                break;
            case 5:
                color = R.color.color_8d8d8d;
                break;
            default:
                color = R.color.color_ff8000;
        }
        spanStatus = SpanUtils.setColorAndSize(spanStatus, ResourceUtils.getColor(color), ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), 0, toIndex);

        if (otherExecutor) {
            spanStatus.append(ResourceUtils.getString(R.string.ebike_doing_by_others));
            spanStatus = SpanUtils.setColorAndSize(spanStatus, ResourceUtils.getColor(R.color.color_666666), ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H6), toIndex, spanStatus.length());
        }

        tvTaskStatus.setText(spanStatus);
        AppMethodBeat.o(49152);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(49153);
        ClickTracker.trackViewClick(v);
        // The listener is optional; without one a tap is only tracked.
        if (v.getId() == R.id.ll_container) {
            if (stubClickListener != null) {
                stubClickListener.onClick(TaskViewType.GENERAL_TASK_MAP_VIEW, taskListBean);
            }
        }
        AppMethodBeat.o(49153);
    }

    public void setOnCommonStubClickListener(OnStubClickListener stubClickListener) {
        this.stubClickListener = stubClickListener;
    }
}
