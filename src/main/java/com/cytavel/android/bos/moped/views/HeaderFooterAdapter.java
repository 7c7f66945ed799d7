/*
 * Wraps a single-type recycler adapter so that an optional header view takes position 0 and an
 * optional footer view takes the last position, with the body items in between. getItemCount adds
 * the number of attached extras to the body count. getItemViewType and onCreateViewHolder send
 * those two positions to holders that wrap the stored views. onBindViewHolder shifts every other
 * position down by one when a header exists, then passes it to the parent. The header and footer
 * fields are the shared state that all of these methods read.
 */
package com.cytavel.android.bos.moped.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;

public abstract class HeaderFooterAdapter<T> extends SingleTypeRecycleAdapter<T> {
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_HEADER = 1;
    private View footerView;
    private View headerView;

    public HeaderFooterAdapter(Context context, int i) {
        super(context, i);
    }

    /**
     * True for position 0 when a header is set, or for the last position when a footer is set;
     * with neither set, every position belongs to the body.
     */
    private boolean isHeadOrFootPosition(int position) {
        if (this.headerView == null && this.footerView == null) {
            return false;
        }
        if (this.headerView != null && position == 0) {
            return true;
        }
        return this.footerView != null && position == getItemCount() - 1;
    }

    public int getBodyItemCount() {
        return super.getItemCount();
    }

    /**
     * Gives 0, 1 or 2, and getItemCount adds this to the body size.
     */
    public int getCountOfHeadFoot() {
        if (this.headerView == null && this.footerView == null) {
            return 0;
        }
        if (this.headerView != null && this.footerView != null) {
            return 2;
        }
        return 1;
    }

    public View getFooterView() {
        return this.footerView;
    }

    public View getHeaderView() {
        return this.headerView;
    }

    @Override
    public int getItemCount() {
        // With an empty body the list still shows the header and footer on their own, so having
        // both set gives 2 rows.
        if (super.getItemCount() == 0) {
            return getCountOfHeadFoot();
        }
        return super.getItemCount() + getCountOfHeadFoot();
    }

    @Override
    public int getItemViewType(int position) {
        if (this.headerView != null && position == 0) {
            return TYPE_HEADER;
        }
        // The footer is always the last row: a header, 5 body items and a footer give 7 rows, and
        // position 6 is the footer.
        if (this.footerView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder commonViewHolder, int position) {
        if (!isHeadOrFootPosition(position)) {
            // Body positions are shifted past the header, so with a header, adapter position 1
            // binds body item 0. Header and footer rows are not bound, because their views are
            // shown as supplied.
            super.onBindViewHolder(commonViewHolder, this.headerView != null ? position - 1 : position);
        }
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View headerView = this.headerView;
        // The holder wraps the stored view instance itself, so the one header or footer view fills
        // its single row.
        if (headerView != null && viewType == TYPE_HEADER) {
            return new CommonViewHolder(headerView);
        }
        View footerView = this.footerView;
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new CommonViewHolder(footerView);
        }
        return (CommonViewHolder) super.onCreateViewHolder(viewGroup, viewType);
    }

    public void removeFooterView() {
        // Setting null and then notifying makes getItemCount drop that extra row and the list
        // redraw.
        setFooterView(null);
        notifyDataSetChanged();
    }

    public void removeHeaderView() {
        setHeaderView(null);
        notifyDataSetChanged();
    }

    public void setFooterView(View view) {
        // This only stores the view and does not notify the adapter, unlike the remove methods.
        this.footerView = view;
    }

    public void setHeaderView(View view) {
        this.headerView = view;
    }
}
