/*
 * Wires a ChoiceDialog's list and confirm views in the ButterKnife binding style. The constructor
 * finds both views in the source view, stores them in the dialog's fields, and installs listeners
 * that forward to onChoiceItemClick and confirm. unbind reverses this by clearing the dialog's
 * fields and both listeners, and it can succeed only once per binding.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChoiceDialog_ViewBinding implements Unbinder {
    private ChoiceDialog target;

    /**
     * Kept here so unbind can detach the listeners after the dialog's own fields have been nulled.
     */
    private View choiceView;
    private View confirmView;

    @UiThread
    public ChoiceDialog_ViewBinding(final ChoiceDialog target, View source) {
        AppMethodBeat.i(95008);
        this.target = target;

        View view;
        // findRequiredView fails with this description when the id is absent, so the layout must
        // contain both ids.
        view = Utils.findRequiredView(source, R.id.choice_list, "field 'choiceListView' and method 'onChoiceItemClick'");
        target.choiceListView = Utils.castView(view, R.id.choice_list, "field 'choiceListView'", ListView.class);
        choiceView = view;
        ((AdapterView<?>)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                AppMethodBeat.i(95006);
                // Records the item click for tracking, then passes only the position; the clicked
                // view and the row id are not forwarded.
                ClickTracker.trackItemClick(p0, p1, p2);
                target.onChoiceItemClick(p2);
                AppMethodBeat.o(95006);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirmTV' and method 'confirm'");
        target.confirmTV = Utils.castView(view, R.id.confirm, "field 'confirmTV'", TextView.class);
        confirmView = view;
        // The debouncing listener drops a second tap that arrives before its re-enabling post
        // runs, so a fast double tap reaches confirm once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(95007);
                target.confirm();
                AppMethodBeat.o(95007);
            }
        });
        AppMethodBeat.o(95008);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95009);
        ChoiceDialog target = this.target;
        // A second unbind throws; the trace exit call runs first so that the enter and exit calls
        // stay paired.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95009);
            throw e;
        }
        // Clearing target before anything else makes it the one-shot guard against repeated calls.
        this.target = null;

        target.choiceListView = null;
        target.confirmTV = null;

        ((AdapterView<?>)choiceView).setOnItemClickListener(null);
        choiceView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;

        AppMethodBeat.o(95009);
    }
}
