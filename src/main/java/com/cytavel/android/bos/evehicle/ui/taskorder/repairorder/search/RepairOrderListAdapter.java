/*
 * Supplies a RecyclerView with a header row showing a total count, followed by one row per repair
 * order. Row 0 always uses the count layout, and every later position maps to the orders index one
 * lower, so getItemCount, getItemViewType, onBindViewHolder and getOrderAt all apply the same
 * one-row shift. The caller fills the list returned by getOrders and sets the total, then calls
 * notifyDataSetChanged itself, because neither change notifies the view.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairItemProvider;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.RepairOrderItemCallback;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RepairOrderProcessBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class RepairOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two view-type values only need to differ from each other; they are compared in
     * getItemViewType and onCreateViewHolder and are never shown.
     */
    private static int countViewType = 10000;
    private static int itemViewType = 20000;
    /**
     * The owning screen mutates this list in place through getOrders; the adapter holds the same
     * instance, not a copy.
     */
    private List<IRepairItemProvider> orders;
    /**
     * Set as the view model of every item binding, so row actions reach this callback.
     */
    private RepairOrderItemCallback actions;
    /**
     * Shown only in the header; the caller sets it independently of orders.size(), so it can be
     * larger while more pages remain.
     */
    private int totalCount;

    public RepairOrderListAdapter(RepairOrderItemCallback actions) {
        AppMethodBeat.i(129005);
        orders = new ArrayList<>();
        this.actions = actions;
        AppMethodBeat.o(129005);
    }

    public List<IRepairItemProvider> getOrders() {
        return orders;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Maps an adapter position to its order; for example, position 3 returns orders.get(2). It
     * returns null for the header at 0 and for positions outside the list, such as
     * RecyclerView.NO_POSITION (-1), so callers can ignore those taps.
     */
    public IRepairItemProvider getOrderAt(int position) {
        AppMethodBeat.i(129009);
        // Position 0 is the total-count header
        position--;
        IRepairItemProvider item = position < 0
                || position >= orders.size() ? null : orders.get(position);
        AppMethodBeat.o(129009);
        return item;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(129008);
        // The extra row is the header, so an empty list still shows the count row.
        int size = orders.size() + 1;
        AppMethodBeat.o(129008);
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return countViewType;
        }
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(129007);
        Context context = holder.itemView.getContext();
        if (position == 0) {
            // The cast holds because onCreateViewHolder builds a CountViewHolder for the view type
            // that getItemViewType returns only at position 0.
            CountViewHolder countViewHolder = (CountViewHolder) holder;
            countViewHolder.countText.setText(
                    context.getString(R.string.evehicle_repair_order_detail_search_total_count
                            , totalCount));
        } else {
            RepairOrderItemViewHolder viewHolder = (RepairOrderItemViewHolder) holder;
            // The offset by one skips the header row.
            viewHolder.binding.setRepairItemProvider(orders.get(position - 1));
            viewHolder.binding.setRepairOrderViewModel(actions);
        }
        AppMethodBeat.o(129007);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(129006);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        if (viewType == countViewType) {
            View countView = inflater.inflate(R.layout.business_evehicle_activity_search_repair_count, parent, false);
            viewHolder = new CountViewHolder(countView);
        } else {
            RepairOrderProcessBinding binding =
                    DataBindingUtil.inflate(inflater, R.layout.business_evehicle_repair_order_list_item, parent, false);
            viewHolder = new RepairOrderItemViewHolder(binding);
        }
        AppMethodBeat.o(129006);
        return viewHolder;
    }

    /**
     * Keeps the binding so onBindViewHolder can set the item and the callback on a recycled row.
     */
    static class RepairOrderItemViewHolder extends RecyclerView.ViewHolder {
        private RepairOrderProcessBinding binding;

        public RepairOrderItemViewHolder(RepairOrderProcessBinding binding) {
            super(binding.getRoot());
            AppMethodBeat.i(129004);
            this.binding = binding;
            AppMethodBeat.o(129004);
        }

    }

    /**
     * Looks up the count TextView once at creation, so binding only sets its text.
     */
    static class CountViewHolder extends RecyclerView.ViewHolder {
        private TextView countText;

        public CountViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(129003);
            countText = itemView.findViewById(R.id.tv_count);
            AppMethodBeat.o(129003);
        }
    }
}
