/*
 * Binds FaultDetailView's list and history link, and routes clicks on the link to the view's
 * onFaultClickMore. The link view is kept in a field so unbind can remove its listener after
 * nulling the target's fields. Calling unbind a second time throws IllegalStateException.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FaultDetailView_ViewBinding implements Unbinder {
    private FaultDetailView target;
    /**
     * Kept only so unbind can detach the click listener; it is the same instance as
     * target.faultMoreTV.
     */
    private View faultMoreView;

    @UiThread
    public FaultDetailView_ViewBinding(FaultDetailView view) {
        this(view, view);
    }

    @UiThread
    public FaultDetailView_ViewBinding(FaultDetailView target, View source) {
        AppMethodBeat.i(54141);
        this.target = target;
        target.faultDetailLV = Utils.findRequiredViewAsType(source, R.id.moped_fault_detail_lv, "field 'faultDetailLV'", MyListView.class);
        // A single lookup supplies both the field and the click source, and the description names
        // both uses for the error message if the view is missing.
        View findRequiredView = Utils.findRequiredView(source, R.id.moped_fault_more_tv, "field 'faultMoreTV' and method 'onFaultClickMore'");
        target.faultMoreTV = Utils.castView(findRequiredView, R.id.moped_fault_more_tv, "field 'faultMoreTV'", TextView.class);
        this.faultMoreView = findRequiredView;
        // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks before calling
        // doClick, so a double tap does not open the history twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(54140);
                target.onFaultClickMore();
                AppMethodBeat.o(54140);
            }
        });
        AppMethodBeat.o(54141);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(54142);
        FaultDetailView target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(54142);
            throw illegalStateException;
        }
        this.target = null;
        target.faultDetailLV = null;
        target.faultMoreTV = null;
        // Detaching the listener drops the anonymous handler, which captures target and would
        // otherwise keep the view reachable from this link.
        this.faultMoreView.setOnClickListener(null);
        this.faultMoreView = null;
        AppMethodBeat.o(54142);
    }
}
