/*
 * Binds BikeScrapApproveActivity's five view fields by id and attaches debounced click handlers to
 * the city and status filter rows, then clears all of this in unbind(). The filter rows are looked
 * up only for their clicks and are not stored on the activity; the references kept here let
 * unbind() detach their listeners. A second unbind() throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeScrapApproveActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(), and also serves as the marker that unbinding has already happened.
     */
    private BikeScrapApproveActivity target;
    /**
     * Kept only for unbind(); the activity has no field for this row.
     */
    private View viewFilterCity;
    private View viewFilterStatus;

    @UiThread
    public BikeScrapApproveActivity_ViewBinding(final BikeScrapApproveActivity target, View source) {
        AppMethodBeat.i(92409);
        this.target = target;

        View view;
        // Each lookup fails through Utils with the quoted field name if the id is missing or the
        // view has another type.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
        target.mEmptyLay = Utils.findRequiredViewAsType(source, R.id.empty_lay, "field 'mEmptyLay'", FrameLayout.class);
        target.mFilterCityText = Utils.findRequiredViewAsType(source, R.id.tv_filter_city, "field 'mFilterCityText'", TextView.class);
        target.mFilterStatusText = Utils.findRequiredViewAsType(source, R.id.tv_filter_status, "field 'mFilterStatusText'", TextView.class);
        // The description names only the method, because this view is bound for its click alone.
        view = Utils.findRequiredView(source, R.id.rl_filter_city, "method 'onFilterCityClick'");
        viewFilterCity = view;
        // DebouncingOnClickListener ignores clicks in quick succession, so one tap opens one filter
        // action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92407);
                target.onFilterCityClick();
                AppMethodBeat.o(92407);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_filter_status, "method 'onFilterStatusClick'");
        viewFilterStatus = view;
        // DebouncingOnClickListener ignores clicks in quick succession, so one tap runs
        // onFilterStatusClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92408);
                target.onFilterStatusClick();
                AppMethodBeat.o(92408);
            }
        });
        AppMethodBeat.o(92409);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92410);
        BikeScrapApproveActivity target = this.target;
        // A second unbind() throws; o() runs first so the trace's enter/exit pair stays balanced
        // on this path.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92410);
            throw illegalStateException;
        }
        this.target = null;

        target.mRvList = null;
        target.mSrlRefresh = null;
        target.mEmptyLay = null;
        target.mFilterCityText = null;
        target.mFilterStatusText = null;

        // Detaching the listeners drops the anonymous classes' hold on the activity.
        viewFilterCity.setOnClickListener(null);
        viewFilterCity = null;
        viewFilterStatus.setOnClickListener(null);
        viewFilterStatus = null;
        AppMethodBeat.o(92410);
    }
}
