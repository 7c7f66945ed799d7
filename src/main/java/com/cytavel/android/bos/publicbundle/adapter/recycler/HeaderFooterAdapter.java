/*
 * Wraps another RecyclerView adapter and places fixed header views before its items and footer
 * views after them. Positions fall into three bands: headers, then the inner items shifted by the
 * header count, then footers. Every callback routes by band and translates positions before it
 * delegates to the inner adapter. Each header and footer gets its own view type, a key in a
 * SparseArrayCompat that also maps back to its View, so onCreateViewHolder can hand out that exact
 * view. On a grid or staggered grid, headers and footers are made to span the full row.
 */
package com.cytavel.android.bos.publicbundle.adapter.recycler;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header types start at 100000 and footer types at 200000. The inner adapter's own view types
     * must stay clear of these keys, or its items would be created and sized as headers or
     * footers.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;
    private RecyclerView.Adapter innerAdapter;
    private SparseArrayCompat<View> headerViews;
    private SparseArrayCompat<View> footerViews;

    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        AppMethodBeat.i(542);
        this.headerViews = new SparseArrayCompat<>();
        this.footerViews = new SparseArrayCompat<>();
        this.innerAdapter = adapter;
        AppMethodBeat.o(542);
    }

    private boolean isHeaderPosition(int position) {
        AppMethodBeat.i(550);
        boolean isHead = position < this.getHeaderCount();
        AppMethodBeat.o(550);
        return isHead;
    }

    private boolean isFooterPosition(int position) {
        AppMethodBeat.i(551);
        // Example: with 2 headers and 5 inner items, footers start at position 7.
        boolean isFoot = position >= this.getHeaderCount() + this.getInnerItemCount();
        AppMethodBeat.o(551);
        return isFoot;
    }

    private int getInnerItemCount() {
        AppMethodBeat.i(545);
        int count = this.innerAdapter.getItemCount();
        AppMethodBeat.o(545);
        return count;
    }

    public void clearHeaders() {
        AppMethodBeat.i(554);
        this.headerViews.clear();
        AppMethodBeat.o(554);
    }

    public void addHeader(View v) {
        AppMethodBeat.i(552);
        // The key is the base plus the current count, so the n-th header added (counting from 0)
        // gets type 100000+n. keyAt(n) returns it because SparseArrayCompat keeps keys in
        // ascending order. After clearHeaders, numbering starts again at 100000.
        this.headerViews.put(BASE_ITEM_TYPE_HEADER + this.headerViews.size(), v);
        AppMethodBeat.o(552);
    }

    public void clearFooters() {
        AppMethodBeat.i(555);
        this.footerViews.clear();
        AppMethodBeat.o(555);
    }

    public void addFooter(View v) {
        AppMethodBeat.i(553);
        this.footerViews.put(BASE_ITEM_TYPE_FOOTER + this.footerViews.size(), v);
        AppMethodBeat.o(553);
    }

    public int getHeaderCount() {
        AppMethodBeat.i(556);
        int count = this.headerViews.size();
        AppMethodBeat.o(556);
        return count;
    }

    public int getFooterCount() {
        AppMethodBeat.i(557);
        int count = this.footerViews.size();
        AppMethodBeat.o(557);
        return count;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(547);
        // Example: 2 headers, 5 inner items and 1 footer give 8 positions.
        int count = this.getHeaderCount() + this.getFooterCount() + this.getInnerItemCount();
        AppMethodBeat.o(547);
        return count;
    }

    /**
     * Continuing the example: positions 0 and 1 give 100000 and 100001; positions 2 to 6 ask the
     * inner adapter about its positions 0 to 4; position 7 gives footerViews.keyAt(0), that is
     * 200000.
     */
    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(544);
        int type;
        if (this.isHeaderPosition(position)) {
            type = this.headerViews.keyAt(position);
        } else if (this.isFooterPosition(position)) {
            type = this.footerViews.keyAt(position - this.getHeaderCount() - this.getInnerItemCount());
        } else {
            type = this.innerAdapter.getItemViewType(position - this.getHeaderCount());
        }

        AppMethodBeat.o(544);
        return type;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        AppMethodBeat.i(548);
        this.innerAdapter.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // Captured before being replaced so inner items keep the span the existing lookup gave
            // them; with no previous lookup they take one span.
            final GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();
            // Headers and footers take the full row; other items keep the original span size
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    AppMethodBeat.i(540);
                    int type = HeaderFooterAdapter.this.getItemViewType(position);
                    int spanSize;
                    // A type with no header or footer view behind it belongs to the inner adapter.
                    if (HeaderFooterAdapter.this.headerViews.get(type) == null && HeaderFooterAdapter.this.footerViews.get(type) == null) {
                        spanSize = originalLookup != null ? originalLookup.getSpanSize(position) : 1;
                    } else {
                        spanSize = gridLayoutManager.getSpanCount();
                    }

                    AppMethodBeat.o(540);
                    return spanSize;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
        AppMethodBeat.o(548);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(546);
        // Header and footer views arrive ready-made, so only inner positions are bound, shifted
        // back by the header count.
        if (this.isHeaderPosition(position)) {
            AppMethodBeat.o(546);
        } else if (this.isFooterPosition(position)) {
            AppMethodBeat.o(546);
        } else {
            this.innerAdapter.onBindViewHolder(holder, position - this.getHeaderCount());
            AppMethodBeat.o(546);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(543);
        RecyclerView.ViewHolder holder;
        // Looking up by view type returns the stored View instance itself, so each header or
        // footer view is used at exactly one position.
        if (this.headerViews.get(viewType) != null) {
            holder = new HeaderFooterAdapter.FixedViewHolder(this.headerViews.get(viewType));
        } else if (this.footerViews.get(viewType) != null) {
            holder = new HeaderFooterAdapter.FixedViewHolder(this.footerViews.get(viewType));
        } else {
            holder = this.innerAdapter.onCreateViewHolder(parent, viewType);
        }

        AppMethodBeat.o(543);
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        AppMethodBeat.i(549);
        this.innerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // Staggered grids have no span lookup, so full width is set on the layout params of each
        // header or footer item as it attaches.
        if (this.isHeaderPosition(position) || this.isFooterPosition(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
        AppMethodBeat.o(549);
    }

    public static class FixedViewHolder extends RecyclerView.ViewHolder {
        public FixedViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(541);
            // Each holder of this kind wraps a single View owned by the wrapper, so it is kept out
            // of the recycled pool instead of being reused for another position.
            this.setIsRecyclable(false);
            AppMethodBeat.o(541);
        }
    }

    public void addFooterView(View v) {
        addFooter(v);
    }
}
