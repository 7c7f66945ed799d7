/*
 * A RecyclerView adapter that shows a list of repair-detail items, one data-bound row each. The
 * framework calls onCreateViewHolder and onBindViewHolder, which hand off to
 * createRepairViewHolder and bindRepairViewHolder. Those methods inflate the row layout and push
 * the item into the row's binding. setItems swaps in a whole new list and redraws every row. Each
 * method body is wrapped in a matching AppMethodBeat.i/o pair with the same id.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairDetailItemInfo;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.RepairDetailItemInfo;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RepairDetailBaseBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class RepairDetailAdapter extends RecyclerView.Adapter {

    private final Context context;

    private List<IRepairDetailItemInfo> items;

    public RepairDetailAdapter(Context context, List<IRepairDetailItemInfo> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    public RepairDetailViewHolder createRepairViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(128857);
        // The row is inflated with attachToParent false because RecyclerView attaches the row
        // itself. The binding is kept in the holder so that binding a row needs no view lookups.
        RepairDetailBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.business_evehicle_item_repair_detail, parent, false);
        RepairDetailViewHolder holder = new RepairDetailViewHolder(binding);
        AppMethodBeat.o(128857);
        return holder;
    }

    public void bindRepairViewHolder(@NonNull RepairDetailViewHolder holder, int position) {
        AppMethodBeat.i(128858);
        // Each item must be a RepairDetailItemInfo, because the next line casts it to set its
        // title, and any other IRepairDetailItemInfo throws ClassCastException. The title number
        // is position + 1, so the row at position 0 shows item 1. The title is rewritten on every
        // bind, so after a list change it follows the row's current position.
        IRepairDetailItemInfo item = items.get(position);
        ((RepairDetailItemInfo)item).setTitle(holder.itemView.getContext().getString(R.string.evehicle_repair_order_detail_item_repair_title, position+1));
        holder.getBinding().setRepairItemInfo(item);
        // The binding is applied at once rather than on the next frame, so a recycled row never
        // briefly shows the previous item's data.
        holder.getBinding().executePendingBindings();
        AppMethodBeat.o(128858);
    }

    public void setItems(List<IRepairDetailItemInfo> items) {
        AppMethodBeat.i(128856);
        this.items = items;
        notifyDataSetChanged();
        AppMethodBeat.o(128856);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(128859);
        // A null list, as passed to the constructor or to setItems, counts as zero rows instead of
        // throwing.
        int count = this.items == null ? 0 : this.items.size();
        AppMethodBeat.o(128859);
        return count;
    }

    public static class RepairDetailViewHolder extends RecyclerView.ViewHolder {

        private RepairDetailBaseBinding binding;

        public RepairDetailViewHolder(RepairDetailBaseBinding binding) {
            super(binding.getRoot());
            AppMethodBeat.i(128855);
            this.binding = binding;
            AppMethodBeat.o(128855);
        }

        public RepairDetailBaseBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppMethodBeat.i(128860);
        bindRepairViewHolder((RepairDetailViewHolder) holder, position);
        AppMethodBeat.o(128860);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(128861);
        RepairDetailViewHolder holder = createRepairViewHolder(parent, viewType);
        AppMethodBeat.o(128861);
        return holder;
    }
}
