/*
 * Shows on-duty figures: a work time, a target progress count and an assigned-task progress count,
 * each section shown or hidden on its own. The constructor inflates the layout and binds the
 * annotated fields through ButterKnife, and the refresh methods then write into those fields.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OnWorkView extends FrameLayout {
    @BindView(2131427402)
    TextView assignedTaskDoneCountTV;
    @BindView(2131427403)
    ViewGroup assignedTaskLayout;
    @BindView(2131427404)
    TextView assignedTaskTotalCountTV;
    @BindView(2131428408)
    TextView messageBoardTV;
    @BindView(2131428886)
    TextView targetDoneCountTV;
    @BindView(2131428887)
    ViewGroup targetLayout;
    @BindView(2131428888)
    TextView targetTotalCountTV;
    @BindView(2131429944)
    TextView workTimeTV;

    /**
     * Delegates with null attributes so both constructors inflate and bind in the same way.
     */
    public OnWorkView(@NonNull Context context) {
        this(context, null);
    }

    public OnWorkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54325);
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_on_work, this);
        ButterKnife.bind(this);
        AppMethodBeat.o(54325);
    }

    /**
     * Splits the count over two views; for 3 done out of 10, the done view shows "3" and the total
     * view shows "/10".
     */
    public void refreshAssignedTaskCount(int completeNumber, int totalNumber) {
        AppMethodBeat.i(54329);
        this.assignedTaskDoneCountTV.setText(String.valueOf(completeNumber));
        this.assignedTaskTotalCountTV.setText("/" + String.valueOf(totalNumber));
        AppMethodBeat.o(54329);
    }

    public void refreshAssignedTaskVisible(boolean visible) {
        AppMethodBeat.i(54330);
        // GONE removes the section's space.
        this.assignedTaskLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(54330);
    }

    public void refreshTaskTargetCount(int completeTaskNum, int totalTaskNum) {
        AppMethodBeat.i(54327);
        this.targetDoneCountTV.setText(String.valueOf(completeTaskNum));
        this.targetTotalCountTV.setText("/" + String.valueOf(totalTaskNum));
        AppMethodBeat.o(54327);
    }

    public void refreshTaskTargetVisible(boolean visible) {
        AppMethodBeat.i(54328);
        this.targetLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(54328);
    }

    /**
     * Needs an array of at least two entries but shows only the first; null or shorter input
     * returns early and keeps the old text. For {"08:30", "17:30"} the label shows "08:30".
     */
    public void refreshWorkTime(String[] times) {
        AppMethodBeat.i(54326);
        if (times == null || times.length < 2) {
            AppMethodBeat.o(54326);
            return;
        }
        this.workTimeTV.setText(times[0]);
        AppMethodBeat.o(54326);
    }
}
