/*
 * Compound view that inflates its own layout into itself and then lets ButterKnife fill its view
 * fields. Afterwards, the refresh methods set the work time, fill two done/total counters, and
 * show or hide the target and assigned-task sections. Each refresh method only writes to the bound
 * views and keeps no other state.
 */
package com.cytavel.android.bos.scenicspot.debug.home.view;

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

import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 用于接单状态下，主要展示留言、目标、指派任务及工作时间等信息
 */
public class OnWorkView extends FrameLayout {

    @BindView(2131427698)
    TextView messageBoardTV;
    @BindView(2131427880)
    ViewGroup targetLayout;
    @BindView(2131427879)
    TextView targetDoneCountTV;
    @BindView(2131427881)
    TextView targetTotalCountTV;
    @BindView(2131427372)
    ViewGroup assignedTaskLayout;
    @BindView(2131427371)
    TextView assignedTaskDoneCountTV;
    @BindView(2131427373)
    TextView assignedTaskTotalCountTV;
    @BindView(2131428115)
    TextView workTimeTV;

    public OnWorkView(@NonNull Context context) {
        this(context, null);
    }

    public OnWorkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(3680);
        // Inflating with this view as root attaches the layout's views directly under this
        // FrameLayout, so ButterKnife.bind(this) can find them by id within it.
        LayoutInflater.from(context).inflate(AppResources.layout.business_scenic_view_on_work, this);
        ButterKnife.bind(this);
        AppMethodBeat.o(3680);
    }

    public void refreshWorkTime(String[] workTimeArr) {
        AppMethodBeat.i(3681);
        // Requires at least two entries but shows only the first: {"a","b"} sets "a", while null
        // or a one-element array leaves the current text unchanged.
        if (workTimeArr == null || workTimeArr.length < 2) {
            AppMethodBeat.o(3681);
            return;
        }
        workTimeTV.setText(workTimeArr[0]);
        AppMethodBeat.o(3681);
    }

    public void refreshTaskTargetCount(int completedCount, int totalCount) {
        AppMethodBeat.i(3682);
        targetDoneCountTV.setText(String.valueOf(completedCount));
        // The total gets a leading slash, so 3 and 10 produce "3" and "/10" in the two views.
        targetTotalCountTV.setText( "/" + String.valueOf(totalCount));
        AppMethodBeat.o(3682);
    }

    public void refreshTaskTargetVisible(boolean visible) {
        AppMethodBeat.i(3683);
        // Uses GONE rather than INVISIBLE, so a hidden section gives up its space in the layout.
        targetLayout.setVisibility(visible? VISIBLE: GONE);
        AppMethodBeat.o(3683);
    }

    public void refreshAssignedTaskCount(int completedCount, int totalCount) {
        AppMethodBeat.i(3684);
        assignedTaskDoneCountTV.setText(String.valueOf(completedCount));
        assignedTaskTotalCountTV.setText( "/" + String.valueOf(totalCount));
        AppMethodBeat.o(3684);
    }

    public void refreshAssignedTaskVisible(boolean visible) {
        AppMethodBeat.i(3685);
        assignedTaskLayout.setVisibility(visible? VISIBLE: GONE);
        AppMethodBeat.o(3685);
    }
}
