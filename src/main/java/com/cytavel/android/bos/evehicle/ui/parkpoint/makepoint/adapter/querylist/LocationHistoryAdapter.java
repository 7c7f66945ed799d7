/*
 * Wraps the location result list with a header row at the first position and a footer row at the
 * last, both inflated from their own layouts and never bound to data. Data rows sit between them,
 * so lookups and binding subtract one from the adapter position before calling the parent. Both
 * extra rows are added only when the list has at least one item. Each method body is wrapped in
 * AppMethodBeat i and o calls, and o also runs before each early return.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationInfoItem;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class LocationHistoryAdapter extends LocationQueryResultAdapter {
    /**
     * Header and footer view types; both differ from the default type 0 that data rows get from
     * the parent.
     */
    final int HEADER_TYPE = 1000;
    final int HEADER_FOOTER = 1002;

    public LocationHistoryAdapter(List<LocationInfoItem> infoItems) {
        super(infoItems);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(125932);
        int itemCount = super.getItemCount();
        // Two extra rows only when there is data: 2 items give 4 rows, an empty or null list gives
        // 0 rows.
        if (itemCount > 0) {
            itemCount += 2;
        }
        AppMethodBeat.o(125932);
        return itemCount;
    }

    /**
     * The header and footer give null; any other position maps to list index position - 1, so with
     * 2 items position 2 gives item 1.
     */
    @Nullable
    public LocationInfoItem getLocationItemForPosition(int position) {
        AppMethodBeat.i(125931);
        if (getItemViewType(position) == HEADER_TYPE){
            AppMethodBeat.o(125931);
            return null;
        }
        if (getItemViewType(position) == HEADER_FOOTER){
            AppMethodBeat.o(125931);
            return null;
        }
        LocationInfoItem locationInfoItem = super.getItemForPosition(position - 1);
        AppMethodBeat.o(125931);
        return locationInfoItem;
    }

    /**
     * Goes through the shifted lookup, so a caller holding an adapter position gets the matching
     * list item.
     */
    @Nullable
    @Override
    public LocationInfoItem getItemForPosition(int position) {
        AppMethodBeat.i(125934);
        LocationInfoItem itemForPosition = getLocationItemForPosition(position);
        AppMethodBeat.o(125934);
        return itemForPosition;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(125933);
        int itemViewType = 0;
        // The first row is the header and the last is the footer; with 2 items, positions 1 and 2
        // are data and 3 is the footer.
        if (position == 0){
            itemViewType = HEADER_TYPE;
        }else if (position == getItemCount() - 1){
            itemViewType = HEADER_FOOTER;
        }else {
            itemViewType = super.getItemViewType(position);
        }
        AppMethodBeat.o(125933);
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(125930);
        // Header and footer rows have nothing to bind.
        if (getItemViewType(position) == HEADER_TYPE) {
            AppMethodBeat.o(125930);
            return;
        }
        if (getItemViewType(position) == HEADER_FOOTER) {
            AppMethodBeat.o(125930);
            return;
        }
        // Subtracting one lines the row up with its list index before the parent reads the list.
        super.onBindViewHolder(holder, position - 1);
        AppMethodBeat.o(125930);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(125929);
        RecyclerView.ViewHolder viewHolder;
        // Header and footer inflate separate layouts but use the same holder type, which has no
        // views to fill.
        if (viewType == HEADER_TYPE) {
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            View item = mInflater.inflate(R.layout.business_evehicle_item_query_history, parent, false);
            viewHolder = new HistoriesHeaderViewHolder(item);
            AppMethodBeat.o(125929);
            return viewHolder;
        }
        if (viewType == HEADER_FOOTER) {
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            View item = mInflater.inflate(R.layout.business_evehicle_item_query_clear_history, parent, false);
            viewHolder = new HistoriesHeaderViewHolder(item);
            AppMethodBeat.o(125929);
            return viewHolder;
        }
        // Data rows fall through to the parent, which inflates the location row.
        viewHolder = super.onCreateViewHolder(parent, viewType);
        AppMethodBeat.o(125929);
        return viewHolder;
    }

    /**
     * Holder for the header and footer rows; no child views are looked up.
     */
    static class HistoriesHeaderViewHolder extends CommonViewHolder {

        public HistoriesHeaderViewHolder(View itemView) {
            super(itemView);

        }
    }
}
