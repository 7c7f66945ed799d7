/*
 * Displays a work status panel: a target count and an assigned-task count, each as separate done
 * and "/total" texts, a work time, and visibility toggles for the two count sections. Each refresh
 * method writes straight into bound views, so none may run before the constructor has inflated the
 * layout and bound the fields. The methods do not depend on each other, and callers may use them
 * in any order.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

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

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OnWorkView
    extends FrameLayout
{
    @BindView(2131427388)
    TextView assignedTaskDoneCountTV;
    @BindView(2131427389)
    ViewGroup assignedTaskLayout;
    @BindView(2131427390)
    TextView assignedTaskTotalCountTV;
    @BindView(2131428378)
    TextView messageBoardTV;
    @BindView(2131428891)
    TextView targetDoneCountTV;
    @BindView(2131428892)
    ViewGroup targetLayout;
    @BindView(2131428893)
    TextView targetTotalCountTV;
  @BindView(2131429852)
    TextView workTimeTV;
    public OnWorkView(@NonNull Context context)
    {
        this(context, null);
    }

    public OnWorkView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        AppMethodBeat.i(95798);
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_on_work, this);
        ButterKnife.bind(this);
        AppMethodBeat.o(95798);
    }

    /**
     * The total carries a leading slash so the two views read as one fraction, for example
     * doneCount 3 and totalCount 10 show "3" and "/10". Values are shown as given, including zero
     * or negatives.
     */
    public void refreshAssignedTaskCount(int doneCount, int totalCount)
    {
        AppMethodBeat.i(95802);
        assignedTaskDoneCountTV.setText(String.valueOf(doneCount));
        assignedTaskTotalCountTV.setText("/" + String.valueOf(totalCount));
        AppMethodBeat.o(95802);
    }

    public void refreshAssignedTaskVisible(boolean visible)
    {
        AppMethodBeat.i(95803);
        int i;
        ViewGroup localViewGroup;
        // 0 and 8 are View.VISIBLE and View.GONE. GONE also removes the layout's space, rather
        // than only hiding it.
        if (visible) {
            i = 0;
            localViewGroup = assignedTaskLayout;
        } else {
            i = 8;
            localViewGroup = assignedTaskLayout;
        }
        localViewGroup.setVisibility(i);
        AppMethodBeat.o(95803);
    }

    public void refreshTaskTargetCount(int doneCount, int totalCount)
    {
        AppMethodBeat.i(95800);
        targetDoneCountTV.setText(String.valueOf(doneCount));
        targetTotalCountTV.setText("/" + String.valueOf(totalCount));
        AppMethodBeat.o(95800);
    }

    /**
     * Same rule as refreshAssignedTaskVisible, applied to targetLayout.
     */
    public void refreshTaskTargetVisible(boolean visible)
    {
        AppMethodBeat.i(95801);
        int i;
        ViewGroup localViewGroup;
        if (visible) {
            i = 0;
            localViewGroup = targetLayout;
        } else {
            i = 8;
            localViewGroup = targetLayout;
        }
        localViewGroup.setVisibility(i);
        AppMethodBeat.o(95801);
    }

    public void refreshWorkTime(String[] workTime)
    {
        AppMethodBeat.i(95799);
        // A null array or one with fewer than two entries keeps the current text. Otherwise only
        // the first entry is shown, for example {"08:00", "18:00"} displays "08:00".
        if ((workTime == null) || (workTime.length < 2)) {
            AppMethodBeat.o(95799);
            return;
        }
        workTimeTV.setText(workTime[0]);
        AppMethodBeat.o(95799);
    }
}
