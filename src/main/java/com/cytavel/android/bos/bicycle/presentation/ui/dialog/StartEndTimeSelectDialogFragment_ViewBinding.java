/*
 * Connects a StartEndTimeSelectDialogFragment to its layout. It assigns topBar and the two time
 * TextViews, and attaches debounced click handlers that call selectStartTime, selectEndTime, clear
 * and confirm. Each clickable view is kept in a field so unbind can remove those four listeners
 * and null the fragment's view fields. A second unbind throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StartEndTimeSelectDialogFragment_ViewBinding implements Unbinder {
    private StartEndTimeSelectDialogFragment target;
    private View startTimeView;
    private View endTimeView;
    private View clearView;
    private View confirmView;

    @UiThread
    public StartEndTimeSelectDialogFragment_ViewBinding(StartEndTimeSelectDialogFragment target, View source) {
        AppMethodBeat.i(95081);
        this.target = target;

        // Throws if top_bar is missing or is not a TopBar.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);

        View startTimeView;
        // One lookup serves both the field and its click handler, and the error message names both
        // in case the id is absent.
        startTimeView = Utils.findRequiredView(source, R.id.tv_start_time, "field 'startTimeTv' and method 'selectStartTime'");
        target.startTimeTv = Utils.castView(startTimeView, R.id.tv_start_time, "field 'startTimeTv'", TextView.class);
        this.startTimeView = startTimeView;
        // Debouncing drops further clicks until the first one has been handled on the next
        // main-thread pass, so a double tap opens a single picker.
        startTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95077);
                target.selectStartTime();
                AppMethodBeat.o(95077);
            }
        });
        View endTimeView;
        endTimeView = Utils.findRequiredView(source, R.id.tv_end_time, "field 'endTimeTv' and method 'selectEndTime'");
        target.endTimeTv = Utils.castView(endTimeView, R.id.tv_end_time, "field 'endTimeTv'", TextView.class);
        this.endTimeView = endTimeView;
        endTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95078);
                target.selectEndTime();
                AppMethodBeat.o(95078);
            }
        });
        // view is reused for the clear and confirm lookups, since neither is stored in a fragment
        // field.
        View view;
        view = Utils.findRequiredView(source, R.id.clear, "method 'clear'");
        this.clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95079);
                target.clear();
                AppMethodBeat.o(95079);
            }
        });
        // Confirm also goes through the debouncer, so the validator runs once per burst of taps.
        view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
        this.confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95080);
                target.confirm();
                AppMethodBeat.o(95080);
            }
        });
        AppMethodBeat.o(95081);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95082);
        StartEndTimeSelectDialogFragment target = this.target;
        // A null target means the bindings were already cleared; the trace exit is recorded before
        // throwing.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95082);
            throw exception;
        } else {
            // target is nulled first so a repeated unbind fails at the check above.
            this.target = null;
            target.topBar = null;
            target.startTimeTv = null;
            target.endTimeTv = null;

            // Listeners are removed from the stored views so those views no longer call into the
            // fragment.
            startTimeView.setOnClickListener(null);
            startTimeView = null;
            endTimeView.setOnClickListener(null);
            endTimeView = null;
            clearView.setOnClickListener(null);
            clearView = null;
            confirmView.setOnClickListener(null);
            confirmView = null;
            AppMethodBeat.o(95082);
        }
    }
}
