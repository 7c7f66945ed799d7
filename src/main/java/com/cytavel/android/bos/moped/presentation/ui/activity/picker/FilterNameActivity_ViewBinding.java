/*
 * Binds FilterNameActivity's editable field and its label, plus debounced clear and confirm
 * buttons that call clearClick and confirmClick. The two button views are kept for unbind, which
 * nulls the activity's fields, detaches the listeners and throws if called again.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FilterNameActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind and checked there to reject a second call.
     */
    private FilterNameActivity target;
    private View clearView;
    private View confirmView;

    @UiThread
    public FilterNameActivity_ViewBinding(final FilterNameActivity target, View source) {
        AppMethodBeat.i(53499);
        this.target = target;
        // Construction throws, naming the field in the message, if input_text is missing or is not
        // an EditText.
        target.inputNameTV = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'inputNameTV'", EditText.class);
        target.inputKeyTextTV = Utils.findRequiredViewAsType(source, R.id.input_key_text, "field 'inputKeyTextTV'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.clear, "method 'clearClick'");
        this.clearView = view;

        // The listeners capture the final target parameter, so they keep the activity reachable
        // until unbind detaches them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53497);
                target.clearClick();
                AppMethodBeat.o(53497);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClick'");
        this.confirmView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53498);
                target.confirmClick();
                AppMethodBeat.o(53498);
            }
        });
        AppMethodBeat.o(53499);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53500);
        FilterNameActivity target = this.target;
        // A cleared target means the bindings are gone. The o call runs before the throw so
        // tracing still sees the method exit.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53500);
            throw exception;
        } else {
            this.target = null;

            target.inputNameTV = null;
            target.inputKeyTextTV = null;

            this.clearView.setOnClickListener(null);
            this.clearView = null;

            this.confirmView.setOnClickListener(null);
            this.confirmView = null;

            AppMethodBeat.o(53500);
        }
    }
}
