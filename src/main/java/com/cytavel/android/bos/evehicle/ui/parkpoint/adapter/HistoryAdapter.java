/*
 * Wraps ParkPointQueryAdapter's list of past queries with a header row and a clear-history footer
 * row. Position 0 is the header, the last position is the footer, and each row in between maps to
 * the parent's position minus one, both in getItem and in onBindViewHolder. When the parent has no
 * items, the header and footer are left out too, so an empty history shows nothing.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class HistoryAdapter extends ParkPointQueryAdapter {

    /**
     * These view type IDs mark the header (1000) and footer (1002); a parent type equal to either
     * would be handled as a header or footer.
     */
    final int headerViewType = 1000;

    final int footerViewType = 1002;

    public HistoryAdapter(List<ParkPointDataSource> dataSources) {
        super(dataSources);
    }

    @Nullable @Override public ParkPointDataSource getItem(int position) {
        AppMethodBeat.i(125785);
        // Header and footer rows have no data source behind them, so getItem returns null for
        // both.
        if (getItemViewType(position) == headerViewType) {
            AppMethodBeat.o(125785);
            return null;
        }
        if (getItemViewType(position) == footerViewType) {
            AppMethodBeat.o(125785);
            return null;
        }
        // The offset skips the header; for example, position 1 reads the parent's item 0.
        ParkPointDataSource dataSource = super.getItem(position - 1);
        AppMethodBeat.o(125785);
        return dataSource;
    }

    @Override public int getItemCount() {
        AppMethodBeat.i(125786);
        int count = super.getItemCount();
        // For example, 3 history entries give 5 rows: 0 is the header, 1–3 are entries and 4 is
        // the footer; 0 entries give 0 rows.
        count = count > 0 ? count + 2 : 0;
        AppMethodBeat.o(125786);
        return count;
    }

    @Override public int getItemViewType(int position) {
        AppMethodBeat.i(125787);
        int position1 = position;
        // The header and footer checks come before the parent is asked; only in-between positions
        // reach super.getItemViewType.
        position = position1 == 0 ? headerViewType : position1 == getItemCount() - 1 ? footerViewType : super.getItemViewType(position1);
        AppMethodBeat.o(125787);
        return position;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(125784);
        // Header and footer layouts are static, so nothing is bound to them.
        if (getItemViewType(position) == headerViewType || getItemViewType(position) == footerViewType) {
            AppMethodBeat.o(125784);
            return;
        }
        // The same minus-one shift as getItem, so the parent binds its own item index.
        super.onBindViewHolder(holder, position - 1);
        AppMethodBeat.o(125784);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(125783);
        RecyclerView.ViewHolder holder;
        if (viewType == headerViewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Both header and footer use the plain HistoryViewHolder; only the inflated layout
            // differs.
            holder = new HistoryViewHolder(inflater.inflate(R.layout.business_evehicle_park_point_item_query_history, parent, false));
        } else if (viewType == footerViewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            holder = new HistoryViewHolder(inflater.inflate(R.layout.business_evehicle_park_point_item_query_clear_history, parent, false));
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        AppMethodBeat.o(125783);
        return holder;
    }

    static class HistoryViewHolder extends CommonViewHolder {

        public HistoryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
