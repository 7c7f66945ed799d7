/*
 * Connects the views of a DealFaultActivity layout to its fields and click handlers, and later
 * disconnects them. The two-argument constructor looks up each required view under a root and
 * writes four of them into the activity's fields. It also gives four clickable views debounced
 * listeners that call confirm, verification, verificationWithWrongPosition and error on the
 * activity. Those clickable views are also kept here so unbind can strip their listeners, and
 * unbind may run only once per instance.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DealFaultActivity_ViewBinding implements Unbinder {
    private DealFaultActivity target;
    /**
     * Views that received click listeners, held only so unbind can remove those listeners; three
     * of them have no field on the activity, so this object is the only place they are kept.
     */
    private View confirmView;
    private View verificationView;
    private View verificationErrorPositionView;
    private View errorView;

    @UiThread
    public DealFaultActivity_ViewBinding(DealFaultActivity target) {
        // Uses the window's decor view as the search root. Java requires this(...) to come first,
        // so the trace markers below run only after all binding in the delegated constructor has
        // finished.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(42414);
        AppMethodBeat.o(42414);
    }

    @UiThread
    public DealFaultActivity_ViewBinding(final DealFaultActivity target, View source) {
        AppMethodBeat.i(42415);
        this.target = target;
        // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
        // names the field or method in that error.
        target.faultListView = Utils.findRequiredViewAsType(source, R.id.xlv_fault_list, "field 'faultListView'", XListView.class);
        target.emptyMsgTv = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'emptyMsgTv'", TextView.class);
        // tv_confirm is both bound to a field and given a click handler, so it is found once and
        // then cast, rather than looked up twice.
        View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'confirmTv' and method 'confirm'");
        target.confirmTv = Utils.castView(view, R.id.tv_confirm, "field 'confirmTv'", TextView.class);
        this.confirmView = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled. The anonymous class captures target, which is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(42410);
                target.confirm();
                AppMethodBeat.o(42410);
            }
        });
        target.judgementLayout = Utils.findRequiredViewAsType(source, R.id.ll_judgement, "field 'judgementLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_verification, "method 'verification'");
        this.verificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(42411);
                target.verification();
                AppMethodBeat.o(42411);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_verification_error_position, "method 'verificationWithWrongPosition'");
        this.verificationErrorPositionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(42412);
                target.verificationWithWrongPosition();
                AppMethodBeat.o(42412);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_error, "method 'error'");
        this.errorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(42413);
                target.error();
                AppMethodBeat.o(42413);
            }
        });
        AppMethodBeat.o(42415);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(42416);
        DealFaultActivity target = this.target;
        // A second unbind finds target already null and throws. The trace exit marker is written
        // before the throw so the enter/exit pair stays balanced.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(42416);
            throw exception;
        }
        // target is cleared first so a later unbind fails fast. Then every bound field on the
        // activity is nulled and each listener removed, dropping the references between the views,
        // the activity and this object.
        this.target = null;
        target.faultListView = null;
        target.emptyMsgTv = null;
        target.confirmTv = null;
        target.judgementLayout = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
        this.verificationView.setOnClickListener(null);
        this.verificationView = null;
        this.verificationErrorPositionView.setOnClickListener(null);
        this.verificationErrorPositionView = null;
        this.errorView.setOnClickListener(null);
        this.errorView = null;
        AppMethodBeat.o(42416);
    }
}
