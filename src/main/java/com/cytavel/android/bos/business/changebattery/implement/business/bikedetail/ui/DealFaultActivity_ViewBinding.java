/*
 * Wires DealFaultActivity's views and click handlers from its inflated layout, and undoes the
 * wiring in unbind(). The constructor looks up four fields and four click targets by id;
 * tv_confirm serves as both the confirmTv field and the confirm() target. Each click goes through
 * a DebouncingOnClickListener to the matching activity method. Clicked views are kept here so
 * unbind() can detach their listeners. Every method is bracketed by AppMethodBeat.i/o calls with
 * matching ids.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DealFaultActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); a null value marks the bindings as cleared.
     */
    private DealFaultActivity target;

    /**
     * Held only so unbind() can remove their listeners; three of these views have no field in the
     * activity.
     */
    private View confirmView;
    private View verificationView;
    private View verificationErrorPositionView;
    private View errorView;

    @UiThread
    public DealFaultActivity_ViewBinding(final DealFaultActivity target, View source) {
        AppMethodBeat.i(105198);
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // description string names the field in that error.
        target.faultListView = Utils.findRequiredViewAsType(source, R.id.xlv_fault_list, "field 'faultListView'", XListView.class);
        target.emptyMsgTv = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'emptyMsgTv'", TextView.class);
        // One lookup serves both the field and the click target, so the same view is cast and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'confirmTv' and method 'confirm'");
        target.confirmTv = Utils.castView(view, R.id.tv_confirm, "field 'confirmTv'", TextView.class);
        confirmView = view;
        // The debouncing listener drops further taps that arrive before the main thread has
        // finished the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105194);
                target.confirm();
                AppMethodBeat.o(105194);
            }
        });
        target.judgementLayout = Utils.findRequiredViewAsType(source, R.id.ll_judgement, "field 'judgementLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_verification, "method 'verification'");
        verificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105195);
                target.verification();
                AppMethodBeat.o(105195);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_verification_error_position, "method 'verificationWithWrongPosition'");
        verificationErrorPositionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105196);
                target.verificationWithWrongPosition();
                AppMethodBeat.o(105196);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_error, "method 'error'");
        errorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105197);
                target.error();
                AppMethodBeat.o(105197);
            }
        });
        AppMethodBeat.o(105198);
    }

    /**
     * A second call throws IllegalStateException, and AppMethodBeat.o runs before the throw so the
     * trace pair stays balanced. Otherwise it nulls every view field and detaches all four
     * listeners, so the views stop referencing the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(105199);
        DealFaultActivity target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(105199);
            throw exception;
        }
        // Cleared before the other fields, so a repeated call hits the guard above.
        this.target = null;

        target.faultListView = null;
        target.emptyMsgTv = null;
        target.confirmTv = null;
        target.judgementLayout = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
        verificationView.setOnClickListener(null);
        verificationView = null;
        verificationErrorPositionView.setOnClickListener(null);
        verificationErrorPositionView = null;
        errorView.setOnClickListener(null);
        errorView = null;
        AppMethodBeat.o(105199);
    }
}
