/*
 * Binds FilterDateActivity's three text views and attaches debounced click listeners. Taps on the
 * date row, clear and confirm go to selectDateClick, clearClick and confirmClick. The three
 * clickable views are held here so unbind can remove their listeners. unbind nulls the activity's
 * view fields and throws if called a second time.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FilterDateActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind, which is how a repeat call is
     * detected.
     */
    private FilterDateActivity target;
    private View selectDateView;
    private View clearView;
    private View confirmView;

    @UiThread
    public FilterDateActivity_ViewBinding(final FilterDateActivity target, View source) {
        AppMethodBeat.i(53490);
        this.target = target;
        // Each lookup throws, naming the field in the message, if its id is missing or the view is
        // not a TextView. A layout change therefore surfaces at bind time instead of as a null
        // field later.
        target.mInputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'mInputText'", TextView.class);
        target.mInputKeyText = Utils.findRequiredViewAsType(source, R.id.input_key_text, "field 'mInputKeyText'", TextView.class);
        target.notifyTv = Utils.findRequiredViewAsType(source, R.id.notify_tv, "field 'notifyTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.select_date_layout, "method 'selectDateClick'");
        this.selectDateView = view;

        // The shared debounce gate drops other debounced clicks until the main thread re-enables
        // it, so a double tap on the row opens one calendar dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53487);
                target.selectDateClick();
                AppMethodBeat.o(53487);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear, "method 'clearClick'");

        this.clearView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53488);
                target.clearClick();
                AppMethodBeat.o(53488);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClick'");

        this.confirmView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53489);
                target.confirmClick();
                AppMethodBeat.o(53489);
            }
        });
        AppMethodBeat.o(53490);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53491);
        FilterDateActivity target = this.target;
        // The binding is already cleared, so the exit is recorded for tracing before the throw to
        // keep the entry and exit paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53491);
            throw exception;
        } else {
            this.target = null;

            target.mInputText = null;
            target.mInputKeyText = null;
            target.notifyTv = null;

            // Removing each listener breaks the view's reference to the activity, which the
            // anonymous listeners capture.
            this.selectDateView.setOnClickListener(null);
            this.selectDateView = null;

            this.clearView.setOnClickListener(null);
            this.clearView = null;

            this.confirmView.setOnClickListener(null);
            this.confirmView = null;

            AppMethodBeat.o(53491);
        }

    }
}
