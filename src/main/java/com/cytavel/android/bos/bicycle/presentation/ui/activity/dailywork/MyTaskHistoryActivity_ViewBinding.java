/*
 * Binds MyTaskHistoryActivity's dateTV with ButterKnife and routes clicks on the date row to
 * onDateSelectClick through a debouncing listener. unbind clears the field and detaches the
 * listener, and it may run only once. AppMethodBeat i/o pairs bracket each method for Matrix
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

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MyTaskHistoryActivity_ViewBinding implements Unbinder {
    private MyTaskHistoryActivity target;

    /**
     * Kept so unbind can remove the listener from the date row.
     */
    private View dateSelectView;

    @UiThread
    public MyTaskHistoryActivity_ViewBinding(final MyTaskHistoryActivity target, View source) {
        AppMethodBeat.i(92830);
        this.target = target;

        View view;
        target.dateTV = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTV'", TextView.class);
        // A missing ll_date throws here instead of leaving the click unwired.
        view = Utils.findRequiredView(source, R.id.ll_date, "method 'onDateSelectClick'");
        dateSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92829);
                target.onDateSelectClick();
                AppMethodBeat.o(92829);
            }
        });
        AppMethodBeat.o(92830);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92831);
        MyTaskHistoryActivity target = this.target;
        // Calling unbind twice throws; the o call before the throw keeps the trace balanced.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92831);
            throw exception;
        }
        this.target = null;

        target.dateTV = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        dateSelectView.setOnClickListener(null);
        dateSelectView = null;
        AppMethodBeat.o(92831);
    }
}
