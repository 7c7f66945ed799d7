/*
 * Wraps the bike-number result list with a header row at position 0 and a footer row at the last
 * position, each inflated from its own layout and never bound to data. The data rows sit in
 * between, so the position-based methods subtract one from an adapter position before passing it
 * to the parent. Header and footer appear only when the list is non-empty. Each method body is
 * wrapped in AppMethodBeat i and o calls, and o is also called before every early return so the
 * pair stays matched.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumInfoItem;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeNumHistoryAdapter extends BikeNumQueryResultAdapter {
    /**
     * View types for the header and footer rows; they must differ from the 0 that the default
     * getItemViewType returns for data rows.
     */
    final int HEADER_TYPE = 1000;
    final int HEADER_FOOTER = 1002;

    public BikeNumHistoryAdapter(List<BikeNumInfoItem> infoItems) {
        super(infoItems);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(125914);
        int itemCount = super.getItemCount();
        // Adds the two extra rows only around a non-empty list: 3 items give 5 rows, while 0 items
        // give 0 rows, so an empty list shows no header or footer.
        if (itemCount > 0) {
            itemCount += 2;
        }
        AppMethodBeat.o(125914);
        return itemCount;
    }

    /**
     * Returns null for the header and footer, otherwise the list item one index lower, so position
     * 1 gives item 0; positions beyond the list reach the parent's bounds check and also give
     * null.
     */
    @Nullable
    public BikeNumInfoItem getBikeNumItemForPosition(int position) {
        AppMethodBeat.i(125913);
        if (getItemViewType(position) == HEADER_TYPE) {
            AppMethodBeat.o(125913);
            return null;
        }
        if (getItemViewType(position) == HEADER_FOOTER) {
            AppMethodBeat.o(125913);
            return null;
        }
        BikeNumInfoItem bikeNumInfoItem = super.getItemForPosition(position - 1);
        AppMethodBeat.o(125913);
        return bikeNumInfoItem;
    }

    /**
     * Goes through the shifted lookup, so callers holding an adapter position get the matching
     * list item.
     */
    @Nullable
    @Override
    public BikeNumInfoItem getItemForPosition(int position) {
        AppMethodBeat.i(125916);
        BikeNumInfoItem itemForPosition = getBikeNumItemForPosition(position);
        AppMethodBeat.o(125916);
        return itemForPosition;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(125915);
        int itemViewType = 0;
        // With 3 items, position 0 is the header, positions 1 to 3 are data rows and position 4 is
        // the footer.
        if (position == 0) {
            itemViewType = HEADER_TYPE;
        } else if (position == getItemCount() - 1) {
            itemViewType = HEADER_FOOTER;
        } else {
            itemViewType = super.getItemViewType(position);
        }
        AppMethodBeat.o(125915);
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(125912);
        // Header and footer rows carry no data, so binding stops here.
        if (getItemViewType(position) == HEADER_TYPE) {
            AppMethodBeat.o(125912);
            return;
        }
        if (getItemViewType(position) == HEADER_FOOTER) {
            AppMethodBeat.o(125912);
            return;
        }
        // Shifts the position so the parent's list lookup reads the item this row shows.
        super.onBindViewHolder(holder, position - 1);
        AppMethodBeat.o(125912);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        AppMethodBeat.i(125911);
        // Header and footer each inflate their own layout but share the holder type that has no
        // views to fill.
        if (viewType == HEADER_TYPE) {
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            View item = mInflater.inflate(R.layout.business_evehicle_item_query_history, parent, false);
            viewHolder = new HistoriesHeaderViewHolder(item);
            AppMethodBeat.o(125911);
            return viewHolder;
        }
        if (viewType == HEADER_FOOTER) {
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            View item = mInflater.inflate(R.layout.business_evehicle_item_query_clear_history, parent, false);
            viewHolder = new HistoriesHeaderViewHolder(item);
            AppMethodBeat.o(125911);
            return viewHolder;
        }
        // Data rows fall through to the parent, which inflates the bike-number row.
        viewHolder = super.onCreateViewHolder(parent, viewType);
        AppMethodBeat.o(125911);
        return viewHolder;
    }

    /**
     * Holder for the header and footer rows; it looks up no child views.
     */
    static class HistoriesHeaderViewHolder extends CommonViewHolder {

        public HistoriesHeaderViewHolder(View itemView) {
            super(itemView);
        }

    }
}
