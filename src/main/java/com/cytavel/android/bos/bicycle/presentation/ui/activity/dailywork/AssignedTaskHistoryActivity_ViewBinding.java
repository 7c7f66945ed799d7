/*
 * Binds AssignedTaskHistoryActivity's date label and its date-row click under ButterKnife's
 * Unbinder contract. The constructor stores dateTV in the activity and routes debounced clicks on
 * R.id.ll_date to onDateSelectClick. unbind clears both exactly once and throws if it is called
 * again.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AssignedTaskHistoryActivity_ViewBinding implements Unbinder {
    private AssignedTaskHistoryActivity target;
    /**
     * Kept only so unbind can detach the click listener from the date row.
     */
    private View dateView;

    @UiThread
    public AssignedTaskHistoryActivity_ViewBinding(final AssignedTaskHistoryActivity assignedTaskHistoryActivity, View view) {
        AppMethodBeat.i(92781);
        this.target = assignedTaskHistoryActivity;
        // Fails at bind time with the quoted description if tv_date is missing or is not a
        // TextView.
        assignedTaskHistoryActivity.dateTV = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'dateTV'", TextView.class);
        View clickView = Utils.findRequiredView(view, R.id.ll_date, "method 'onDateSelectClick'");
        this.dateView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(92780);
                assignedTaskHistoryActivity.onDateSelectClick();
                AppMethodBeat.o(92780);
            }
        });
        AppMethodBeat.o(92781);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92782);
        AssignedTaskHistoryActivity assignedTaskHistoryActivity = this.target;
        // A null target means the bindings were already released, so a second unbind is treated as
        // an error.
        if (assignedTaskHistoryActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92782);
            throw illegalStateException;
        }
        this.target = null;
        assignedTaskHistoryActivity.dateTV = null;
        // Detaching the listener releases the anonymous class's hold on the activity.
        this.dateView.setOnClickListener(null);
        this.dateView = null;
        AppMethodBeat.o(92782);
    }
}
