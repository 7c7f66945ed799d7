/*
 * Binds NewFaultDetailView to its inflated layout. The constructor fills faultDetailLV and routes
 * clicks on the more link through a debouncing listener to onFaultClickMore, and unbind undoes
 * both. The binding keeps the target and the clicked view so unbind can clear them, and unbind may
 * run only once.
 */
package com.cytavel.android.bos.moped.business.bikedetail.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.presentation.ui.view.MyListView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewFaultDetailView_ViewBinding implements Unbinder {
    private NewFaultDetailView target;

    private View moreClickView;

    @UiThread
    public NewFaultDetailView_ViewBinding(final NewFaultDetailView target, View source) {
        AppMethodBeat.i(42642);
        this.target = target;

        View view;
        // If the id is missing from the layout, the findRequired helpers fail and name the field
        // or method in the quoted text.
        target.faultDetailLV = Utils.findRequiredViewAsType(source, R.id.moped_fault_detail_lv, "field 'faultDetailLV'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.moped_fault_more_tv, "method 'onFaultClickMore'");
        moreClickView = view;
        // The debouncing listener ignores a tap that arrives while an earlier one is still being
        // handled, so a quick double tap opens the history once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(42641);
                target.onFaultClickMore();
                AppMethodBeat.o(42641);
            }
        });
        AppMethodBeat.o(42642);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(42643);
        NewFaultDetailView target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            AppMethodBeat.o(42643);
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.faultDetailLV = null;

        // Removing the listener stops later taps from calling into the released view.
        moreClickView.setOnClickListener(null);
        moreClickView = null;

        AppMethodBeat.o(42643);
    }
}
