/*
 * Connects WorkOrderListFragment's view fields and four click handlers to a layout, and later
 * disconnects them. The constructor looks up each view by resource id under source and writes it
 * into the matching fragment field. For clickable views it also installs a listener that forwards
 * to a fragment method, and it keeps the views that carry listeners in this object's own fields.
 * unbind must then run once, after construction, to null the fragment's fields and remove those
 * listeners.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.workordernew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderListFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null here marks the bindings as already
     * cleared, which makes a second unbind throw.
     */
    private WorkOrderListFragment target;
    /**
     * The four views that carry click listeners, kept so unbind can detach them; rl_valid_filter
     * has no matching fragment field, so validFilterView is the only reference to it here.
     */
    private View filterLeftLayoutView;
    private View typeFilterMoreView;
    private View dateView;
    private View validFilterView;
    
    @UiThread
    public WorkOrderListFragment_ViewBinding(final WorkOrderListFragment target, View source) {
        super();
        AppMethodBeat.i(95544);
        this.target = target;
        // findRequiredView throws, naming this description, when the id is absent under source, so
        // a layout missing any of these ids stops binding here instead of leaving a null field.
        View view = Utils.findRequiredView(source, R.id.rl_filter_left_layout, "field \'mFilterLeftLayout\' and method \'onSubTypeFilterClick\'");
        // castView checks the found view against ViewGroup and names the field on a mismatch; the
        // uncast view is the one that gets the listener below.
        target.mFilterLeftLayout = Utils.castView(view, R.id.rl_filter_left_layout, "field \'mFilterLeftLayout\'", ViewGroup.class);
        this.filterLeftLayoutView = view;
        // The listener captures target, so this view keeps the fragment reachable until unbind
        // removes it. DebouncingOnClickListener drops a click that arrives while a previous one is
        // still pending, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(95540);
                target.onSubTypeFilterClick();
                AppMethodBeat.o(95540);
            }
        });
        // For views that need no listener, findRequiredViewAsType does the lookup and the type
        // check in one call.
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl_root_view, "field \'mCoordinatorLayout\'", CoordinatorLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_bar_layout, "field \'mAppBarLayout\'", AppBarLayout.class);
        target.mWorkOrderHeaderView = Utils.findRequiredViewAsType(source, R.id.rl_work_order_header, "field \'mWorkOrderHeaderView\'", ViewGroup.class);
        target.mTypeFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_type_filter, "field \'mTypeFilterLayout\'", ViewGroup.class);
        target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field \'mFilterLayout\'", ViewGroup.class);
        target.mTypeFilterCoverTextView = Utils.findRequiredViewAsType(source, R.id.tv_type_filter_cover_text, "field \'mTypeFilterCoverTextView\'", TextView.class);
        target.mTypeFilterRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_type_filter, "field \'mTypeFilterRecyclerView\'", RecyclerView.class);
        // Same pattern as the left filter layout: one lookup feeds both the ImageView field and
        // the listener, and the view is stored for unbind.
        View typeFilterMore = Utils.findRequiredView(source, R.id.type_filter_more, "field \'mTypeFilterMoreIcon\' and method \'onTypeFilterMoreClick\'");
        target.mTypeFilterMoreIcon = Utils.castView(typeFilterMore, R.id.type_filter_more, "field \'mTypeFilterMoreIcon\'", ImageView.class);
        this.typeFilterMoreView = typeFilterMore;
        typeFilterMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(95541);
                target.onTypeFilterMoreClick();
                AppMethodBeat.o(95541);
            }
        });
        // The date text is both a displayed field and a click target, so it follows the lookup,
        // cast, store and listen sequence.
        View date = Utils.findRequiredView(source, R.id.tv_date, "field \'mDateTextView\' and method \'onDateClick\'");
        target.mDateTextView = Utils.castView(date, R.id.tv_date, "field \'mDateTextView\'", TextView.class);
        this.dateView = date;
        date.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(95542);
                target.onDateClick();
                AppMethodBeat.o(95542);
            }
        });
        target.mTotalWorkOrderTextView = Utils.findRequiredViewAsType(source, R.id.tv_total_work_order, "field \'mTotalWorkOrderTextView\'", TextView.class);
        target.mValidWorkOrderTextView = Utils.findRequiredViewAsType(source, R.id.tv_valid_work_order, "field \'mValidWorkOrderTextView\'", TextView.class);
        target.mValidWorkOrderPercentTextView = Utils.findRequiredViewAsType(source, R.id.tv_valid_work_order_percent, "field \'mValidWorkOrderPercentTextView\'", TextView.class);
        target.mSubTypeFilterTextView = Utils.findRequiredViewAsType(source, R.id.sub_type_filter, "field \'mSubTypeFilterTextView\'", TextView.class);
        target.mSubTypeValidTextView = Utils.findRequiredViewAsType(source, R.id.tv_sub_type_valid_count, "field \'mSubTypeValidTextView\'", TextView.class);
        target.mValidFilterTextView = Utils.findRequiredViewAsType(source, R.id.tv_valid_filter, "field \'mValidFilterTextView\'", TextView.class);
        target.mWorkOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field \'mWorkOrderRecyclerView\'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field \'mEmptyView\'", TextView.class);
        // Only a handler is bound for this id; no fragment field receives the view, so it is not
        // cast and only this binding keeps a reference to it.
        View validFilter = Utils.findRequiredView(source, R.id.rl_valid_filter, "method \'onValidFilterClick\'");
        this.validFilterView = validFilter;
        validFilter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(95543);
                target.onValidFilterClick();
                AppMethodBeat.o(95543);
            }
        });
        AppMethodBeat.o(95544);
    }
    
    /**
     * Calling this twice throws. Until it runs, the fragment fields keep the view tree reachable
     * from the fragment, and each listener keeps the fragment reachable from its view.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95545);
        WorkOrderListFragment target = this.target;
        if(target == null) {
            // AppMethodBeat.o is called before the throw, so this early path, like the normal one,
            // pairs it with the AppMethodBeat.i above.
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95545);
            throw exception;
        }
        else {
            // Cleared before anything else, so from this point on the instance counts as unbound
            // and any later call takes the throwing branch.
            this.target = null;
            target.mFilterLeftLayout = null;
            target.mCoordinatorLayout = null;
            target.mAppBarLayout = null;
            target.mWorkOrderHeaderView = null;
            target.mTypeFilterLayout = null;
            target.mFilterLayout = null;
            target.mTypeFilterCoverTextView = null;
            target.mTypeFilterRecyclerView = null;
            target.mTypeFilterMoreIcon = null;
            target.mDateTextView = null;
            target.mTotalWorkOrderTextView = null;
            target.mValidWorkOrderTextView = null;
            target.mValidWorkOrderPercentTextView = null;
            target.mSubTypeFilterTextView = null;
            target.mSubTypeValidTextView = null;
            target.mValidFilterTextView = null;
            target.mWorkOrderRecyclerView = null;
            target.mEmptyView = null;
            // Listeners are removed through this object's stored views rather than through the
            // fragment fields, which are already null at this point; validFilterView has no
            // fragment field at all.
            this.filterLeftLayoutView.setOnClickListener(null);
            this.filterLeftLayoutView = null;
            this.typeFilterMoreView.setOnClickListener(null);
            this.typeFilterMoreView = null;
            this.dateView.setOnClickListener(null);
            this.dateView = null;
            this.validFilterView.setOnClickListener(null);
            this.validFilterView = null;
            AppMethodBeat.o(95545);
            return;
        }
    }
}
