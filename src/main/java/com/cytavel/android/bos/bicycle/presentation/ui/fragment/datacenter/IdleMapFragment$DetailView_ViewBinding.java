/*
 * Looks up the three views of the detail panel inside the inflated panel view, stores them in the
 * DetailView's fields, and wires clicks on the "more" text view to showMoreDetail. unbind reverses
 * all of this. Each lookup throws an IllegalStateException naming the field when its id is
 * missing, so the panel layout must contain all three ids.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.datacenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class IdleMapFragment$DetailView_ViewBinding implements Unbinder {
    private IdleMapFragment.DetailView target;
    private View moreDetailView;

    @UiThread
    public IdleMapFragment$DetailView_ViewBinding(final IdleMapFragment.DetailView target, View source) {
        AppMethodBeat.i(95368);
        this.target = target;
        target.detailInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'detailInfoLayout'", LinearLayout.class);
        target.detailListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_detail_list, "field 'detailListRecyclerView'", RecyclerView.class);
        View view;
        // One lookup serves both the field and the click handler. The same view is cast to
        // TextView below and kept in moreDetailView so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.tv_more_detail, "field 'moreDetailTv' and method 'showMoreDetail'");
        target.moreDetailTv = Utils.castView(view, R.id.tv_more_detail, "field 'moreDetailTv'", TextView.class);
        moreDetailView = view;
        // ButterKnife's debouncing listener drops further clicks until the current one has been
        // handled on the main loop, so rapid taps call showMoreDetail once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(95367);
                target.showMoreDetail();
                AppMethodBeat.o(95367);
            }
        });
        AppMethodBeat.o(95368);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95369);
        IdleMapFragment.DetailView target = this.target;
        // A second unbind finds target already null and throws. The trace exit is recorded before
        // the throw so the enter at the top of the method stays paired.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95369);
            throw illegalStateException;
        } else {
            this.target = null;
            target.detailInfoLayout = null;
            target.detailListRecyclerView = null;
            target.moreDetailTv = null;
            // The listener is detached before the reference is dropped, so the view stops calling
            // into the old target.
            this.moreDetailView.setOnClickListener(null);
            this.moreDetailView = null;
            AppMethodBeat.o(95369);
        }
    }
}
