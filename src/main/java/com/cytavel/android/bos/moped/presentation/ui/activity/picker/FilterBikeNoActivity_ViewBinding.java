/*
 * Binds FilterBikeNoActivity's input field and its clear and confirm buttons from a source view,
 * and routes debounced clicks to clearClick and confirmClick. The two button views are kept so
 * unbind can detach their listeners after nulling the activity's field. unbind may run only once.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FilterBikeNoActivity_ViewBinding implements Unbinder {
    private FilterBikeNoActivity target;
    private View clearView;
    private View confirmView;

    @UiThread
    public FilterBikeNoActivity_ViewBinding(final FilterBikeNoActivity target, View source) {
        AppMethodBeat.i(53477);
        this.target = target;


        // Construction throws, naming the field in the message, if input_bike_no is missing or is
        // not an EditText.
        target.inputBikeNoTV = Utils.findRequiredViewAsType(source, R.id.input_bike_no, "field 'inputBikeNoTV'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.clear, "method 'clearClick'");

        this.clearView = view;

        // The debounce gate is shared by all DebouncingOnClickListeners, so taps on clear and
        // confirm in the same frame run only the first handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53475);
                target.clearClick();
                AppMethodBeat.o(53475);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClick'");

        this.confirmView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53476);
                target.confirmClick();
                AppMethodBeat.o(53476);
            }
        });
        AppMethodBeat.o(53477);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53478);
        FilterBikeNoActivity target = this.target;
        // A second unbind throws. The o call comes first so the trace's entry and exit stay
        // paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53478);
            throw exception;
        } else {
            this.target = null;

            target.inputBikeNoTV = null;

            this.clearView.setOnClickListener(null);
            this.clearView = null;

            this.confirmView.setOnClickListener(null);
            this.confirmView = null;

            AppMethodBeat.o(53478);
        }
    }
}
