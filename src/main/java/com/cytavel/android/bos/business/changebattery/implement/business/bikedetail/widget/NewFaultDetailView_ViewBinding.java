/*
 * Binds NewFaultDetailView's list field and routes clicks on the more control to its
 * onFaultClickMore, then undoes both in unbind. The clicked view is kept in its own field because
 * unbind must detach the listener from it, and the target holds no field for that view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.cytavel.android.bos.moped.presentation.ui.view.MyListView;

public class NewFaultDetailView_ViewBinding implements Unbinder {
    private NewFaultDetailView target;

    private View faultMoreView;

    @UiThread
    public NewFaultDetailView_ViewBinding(NewFaultDetailView target, View source) {
        AppMethodBeat.i(105494);
        this.target = target;

        target.faultDetailLV = Utils.findRequiredViewAsType(source, R.id.moped_fault_detail_lv, "field 'faultDetailLV'", MyListView.class);
        faultMoreView = Utils.findRequiredView(source, R.id.moped_fault_more_tv, "method 'onFaultClickMore'");
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has finished with the accepted one, so a fast double tap calls onFaultClickMore
        // once.
        faultMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105493);
                target.onFaultClickMore();
                AppMethodBeat.o(105493);
            }
        });
        AppMethodBeat.o(105494);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(105495);
        NewFaultDetailView target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(105495);
            throw illegalStateException;
        }
        this.target = null;

        target.faultDetailLV = null;

        // Removing the listener drops the clicked view's reference to the anonymous listener,
        // which holds the target.
        faultMoreView.setOnClickListener(null);
        faultMoreView = null;
        AppMethodBeat.o(105495);
    }
}
