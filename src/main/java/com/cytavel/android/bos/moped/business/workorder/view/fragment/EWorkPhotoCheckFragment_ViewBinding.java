/*
 * Connects EWorkPhotoCheckFragment to its layout. The constructor looks up the list view into the
 * fragment's field and attaches a click listener on the filter icon that calls doFilter. unbind
 * undoes both, and a second unbind is rejected.
 */
package com.cytavel.android.bos.moped.business.workorder.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EWorkPhotoCheckFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then also signals that the bindings are already cleared.
     */
    private EWorkPhotoCheckFragment target;
    /**
     * Kept so unbind can detach the click listener.
     */
    private View filterView;

    @UiThread
    public EWorkPhotoCheckFragment_ViewBinding(EWorkPhotoCheckFragment target, View source) {
        AppMethodBeat.i(50951);
        this.target = target;
        // Fails immediately if the layout lacks the view or it has a different type.
        target.pullLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.prv_list, "field 'pullLoadRecyclerView'", PullLoadRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_filter, "method 'doFilter'");
        filterView = view;
        // The debouncing listener ignores rapid repeat taps, so doFilter is not run twice in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(50950);
                target.doFilter();
                AppMethodBeat.o(50950);
            }
        });
        AppMethodBeat.o(50951);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(50952);
        EWorkPhotoCheckFragment target = this.target;
        if (target == null) {
            // The trace exit is recorded before throwing so entry and exit stay paired.
            AppMethodBeat.o(50952);
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pullLoadRecyclerView = null;

        // Removing the listener stops the view from keeping a reference to the fragment.
        filterView.setOnClickListener(null);
        filterView = null;
        AppMethodBeat.o(50952);
    }
}
