/*
 * Wraps the principal query-result list with a header row at position 0 and a clear-history footer
 * row at the end. Every item position is shifted by one before it is handed to the parent adapter.
 * getItemCount adds the two extra rows only when the list is non-empty, and getItemViewType picks
 * the header or footer type from the position and that count. onCreateViewHolder, onBindViewHolder
 * and the item lookups all branch on that type. Header and footer rows get bare holders and are
 * never bound, while item rows are created and bound by the parent.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.PrincipalInfoItem;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PrincipalHistoryAdapter extends PrincipalQueryResultAdapter {

    /**
     * View type returned for the row at position 0, which inflates the query-history header
     * layout.
     */
    final int HEADER_TYPE = 1000;
    /**
     * View type returned for the last row, which inflates the clear-history layout rather than a
     * header.
     */
    final int HEADER_FOOTER = 1002;

    public PrincipalHistoryAdapter(List<PrincipalInfoItem> principalInfo) {
        super(principalInfo);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(125942);

        // one header row and one clear-history footer row around the items
        int subCount = super.getItemCount();
        // With 3 items this gives 5 rows: the header at 0, the items at 1 to 3 and the footer at
        // 4. An empty list gives 0, so neither the header nor the footer is shown.
        int res = subCount > 0 ? subCount + 2 : 0;

        AppMethodBeat.o(125942);
        return res;
    }

    @Nullable
    public PrincipalInfoItem getPrincipalItemForPosition(int position) {
        AppMethodBeat.i(125941);

        // Header and footer rows carry no item, so callers of this method must handle a null
        // result for them.
        if (getItemViewType(position) == HEADER_TYPE) {
            AppMethodBeat.o(125941);
            return null;
        }
        if (getItemViewType(position) == HEADER_FOOTER) {
            AppMethodBeat.o(125941);
            return null;
        }
        // positions are shifted by one because of the header row
        PrincipalInfoItem item = (PrincipalInfoItem) super.getItemForPosition(position - 1);

        AppMethodBeat.o(125941);
        return item;
    }

    @Nullable
    @Override
    public Object getItemForPosition(int position) {
        AppMethodBeat.i(125944);
        // Generic lookups go through the header-aware method, so the parent is never asked for an
        // unshifted position or for the header or footer.
        PrincipalInfoItem item = getPrincipalItemForPosition(position);
        AppMethodBeat.o(125944);
        return item;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(125943);
        int res;

        if (position == 0) {
            res = HEADER_TYPE;
        } else if (position == getItemCount() - 1) {
            res = HEADER_FOOTER;
        } else {
            res = super.getItemViewType(position);
        }

        AppMethodBeat.o(125943);
        return res;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(125940);
        // Header and footer need no data. Item rows are bound with the position shifted back, so
        // adapter position 1 binds list item 0.
        if (getItemViewType(position) != HEADER_TYPE && getItemViewType(position) != HEADER_FOOTER) {
            super.onBindViewHolder(holder, position - 1);
        }
        AppMethodBeat.o(125940);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(125939);

        RecyclerView.ViewHolder holder;

        if (viewType == HEADER_TYPE) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Header and footer share one plain holder type and differ only in the layout inflated
            // into them.
            holder = new HistoriesHeaderViewHolder(inflater.inflate(R.layout.business_evehicle_item_query_history, parent, false));
        } else if (viewType == HEADER_FOOTER) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            holder = new HistoriesHeaderViewHolder(inflater.inflate(R.layout.business_evehicle_item_query_clear_history, parent, false));
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        AppMethodBeat.o(125939);
        return holder;
    }

    static class HistoriesHeaderViewHolder extends CommonViewHolder {

        public HistoriesHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
