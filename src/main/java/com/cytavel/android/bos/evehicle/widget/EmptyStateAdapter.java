/*
 * Wraps another adapter and shows a single placeholder row when a placeholder view or layout is
 * configured and the wrapped adapter has no items. Every callback re-evaluates isEmptyState, so
 * switching between the placeholder and real rows follows the inner count without extra state. In
 * all other cases calls are forwarded unchanged. In grid and staggered layouts the placeholder
 * spans the full width.
 */
package com.cytavel.android.bos.evehicle.widget;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.rtui.adapter.ItemViewHolder;
import com.cytavel.android.bos.evehicle.utils.RecyclerViewUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EmptyStateAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter whose items are shown when it is not empty; counts, view types, holders and binding
     * come from it.
     */
    private RecyclerView.Adapter innerAdapter;
    private View emptyView;
    /**
     * Layout resource inflated for the placeholder; 0 means none, and emptyView takes precedence
     * when both are set.
     */
    private int emptyLayoutId;

    public EmptyStateAdapter(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }

    private boolean isEmptyState() {
        AppMethodBeat.i(129358);
        // Both conditions must hold; with no placeholder configured, an empty inner adapter simply
        // yields zero rows.
        boolean isEmptyState = (emptyView != null || emptyLayoutId != 0) && innerAdapter.getItemCount() == 0;
        AppMethodBeat.o(129358);
        return isEmptyState;
    }

    public void setEmptyLayoutId(int emptyLayoutId) {
        this.emptyLayoutId = emptyLayoutId;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(129364);
        int count = isEmptyState() ? 1 : innerAdapter.getItemCount();
        AppMethodBeat.o(129364);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(129362);
        // Integer.MAX_VALUE - 1 serves as the placeholder's type, so the RecyclerView does not
        // reuse an inner adapter's holder for it unless the inner adapter also returns that value.
        int type = isEmptyState() ? Integer.MAX_VALUE - 1 : innerAdapter.getItemViewType(position);
        AppMethodBeat.o(129362);
        return type;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        AppMethodBeat.i(129360);
        RecyclerViewUtils.bindSpanSizeLookup(innerAdapter, recyclerView, new RecyclerViewUtils.SpanSizeResolver() {
            @Override
            public int resolveSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup lookup, int position) {
                AppMethodBeat.i(129357);
                // In empty state the single placeholder takes the whole span count, for example 3
                // of 3 columns. Otherwise the inner adapter's lookup decides, with one span when
                // it has no lookup.
                int size = isEmptyState() ? layoutManager.getSpanCount() : lookup != null ? lookup.getSpanSize(position) : 1;
                AppMethodBeat.o(129357);
                return size;
            }
        });
        AppMethodBeat.o(129360);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(129363);
        // The placeholder holder has nothing to bind, so binding is skipped.
        if (!isEmptyState()) {
            innerAdapter.onBindViewHolder(holder, position);
        }
        AppMethodBeat.o(129363);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(129359);
        RecyclerView.ViewHolder holder;
        if (isEmptyState()) {
            holder = emptyView != null ? ItemViewHolder.createForView(parent.getContext(), emptyView)
                    : ItemViewHolder.createForLayout(parent.getContext(), parent, emptyLayoutId);
        } else {
            holder = innerAdapter.onCreateViewHolder(parent, viewType);
        }
        AppMethodBeat.o(129359);
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        AppMethodBeat.i(129361);
        // This is forwarded even for the placeholder holder, so the inner adapter receives attach
        // events for every visible row.
        innerAdapter.onViewAttachedToWindow(holder);
        if (isEmptyState()) {
            RecyclerViewUtils.setFullSpanIfStaggered(holder);
        }
        AppMethodBeat.o(129361);
    }
}
