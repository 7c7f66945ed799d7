/*
 * Binds the views of DailyWorkHistoryActivity with ButterKnife. The constructor looks up dateTV
 * and dailyWorkTopView in the source view and routes clicks on the date row to onDateSelectClick.
 * unbind clears these links. Paired AppMethodBeat i/o calls bracket each method for Matrix
 * tracing.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork.DailyWorkTopView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DailyWorkHistoryActivity_ViewBinding implements Unbinder {
    private DailyWorkHistoryActivity target;

    /**
     * Held only so unbind can detach the click listener from the date row.
     */
    private View dateSelectView;

    @UiThread
    public DailyWorkHistoryActivity_ViewBinding(final DailyWorkHistoryActivity target, View source) {
        AppMethodBeat.i(92817);
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has another type, so a layout
        // mismatch fails at bind time.
        target.dateTV = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTV'", TextView.class);
        target.dailyWorkTopView = Utils.findRequiredViewAsType(source, R.id.daily_work_top, "field 'dailyWorkTopView'", DailyWorkTopView.class);
        view = Utils.findRequiredView(source, R.id.ll_date, "method 'onDateSelectClick'");
        dateSelectView = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one is
        // handled, so one burst of taps opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92816);
                target.onDateSelectClick();
                AppMethodBeat.o(92816);
            }
        });
        AppMethodBeat.o(92817);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92818);
        DailyWorkHistoryActivity target = this.target;
        // A second unbind throws; the o call before the throw keeps the trace pair balanced.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92818);
            throw exception;
        }
        this.target = null;

        target.dateTV = null;
        target.dailyWorkTopView = null;

        // Clearing the listener stops the row from keeping the activity reachable through the
        // anonymous class.
        dateSelectView.setOnClickListener(null);
        dateSelectView = null;
        AppMethodBeat.o(92818);
    }
}
