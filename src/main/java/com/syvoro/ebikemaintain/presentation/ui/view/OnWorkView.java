/*
 * Custom frame that inflates a fixed layout into itself and exposes its message board, target and
 * assigned-task counters, and work-time text views for a caller to fill in.
 */
package com.syvoro.ebikemaintain.presentation.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OnWorkView extends FrameLayout {

    @BindView(R.id.message_board)
    TextView messageBoardTV;
    @BindView(R.id.target_layout)
    ViewGroup targetLayout;
    @BindView(R.id.target_done_count)
    TextView targetDoneCountTV;
    @BindView(R.id.target_total_count)
    TextView targetTotalCountTV;
    @BindView(R.id.assigned_task_layout)
    ViewGroup assignedTaskLayout;
    @BindView(R.id.assigned_task_done_count)
    TextView assignedTaskDoneCountTV;
    @BindView(R.id.assigned_task_total_count)
    TextView assignedTaskTotalCountTV;
    @BindView(R.id.work_time)
    TextView workTimeTV;

    public OnWorkView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor delegates here with null attrs. Inflating with this as root
     * attaches the layout's children directly to the frame, and bind must follow the inflate
     * because it looks each view up by id in that tree.
     */
    public OnWorkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(135266);
        LayoutInflater.from(context).inflate(R.layout.app_view_on_work, this);
        ButterKnife.bind(this);
        AppMethodBeat.o(135266);
    }

}
