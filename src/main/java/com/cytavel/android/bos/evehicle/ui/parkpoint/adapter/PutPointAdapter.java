/*
 * Lists put-point info items through the generated PutPointItemBinding. The layout's binding
 * expressions on the item variable fill in the whole row, so the adapter only hands each item to
 * the binding. setItems swaps the list and redraws it, and getItem gives bounds-checked lookup.
 * The RecyclerView overrides pass through to createItemViewHolder and bindViewHolder.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehiclePutPointInfoItem;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.PutPointItemBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PutPointAdapter extends RecyclerView.Adapter {

    /**
     * Stored at construction but not read by any method here.
     */
    private final Context context;
    /**
     * Held as given and not copied; null gives a count of zero.
     */
    private List<BusinessEvehiclePutPointInfoItem> items;

    public PutPointAdapter(Context context, List<BusinessEvehiclePutPointInfoItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Returns null when the list is null or position is not below its size, instead of throwing.
     */
    public BusinessEvehiclePutPointInfoItem getItem(int position) {
        AppMethodBeat.i(125762);
        BusinessEvehiclePutPointInfoItem item = null;
        if (items != null && position < items.size()) {
            item = items.get(position);
        }
        AppMethodBeat.o(125762);
        return item;
    }

    @NonNull public PutPointViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(125760);
        // The generated binding class comes from the business_evehicle_item_put_point layout, and
        // the holder takes the binding's root as its itemView.
        PutPointItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.business_evehicle_item_put_point, parent, false);
        PutPointViewHolder holder = new PutPointViewHolder(binding);
        AppMethodBeat.o(125760);
        return holder;
    }

    public void bindViewHolder(@NonNull PutPointViewHolder holder, int position) {
        AppMethodBeat.i(125761);
        BusinessEvehiclePutPointInfoItem item = items.get(position);
        // The typed setter feeds the layout's item variable, and executePendingBindings applies it
        // right away so a recycled row never shows the old item.
        holder.getBinding().setItem(item);
        holder.getBinding().executePendingBindings();
        AppMethodBeat.o(125761);
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, since the old and new lists are not
     * compared.
     */
    public void setItems(List<BusinessEvehiclePutPointInfoItem> items) {
        AppMethodBeat.i(125759);
        this.items = items;
        notifyDataSetChanged();
        AppMethodBeat.o(125759);
    }

    @Override public int getItemCount() {
        AppMethodBeat.i(125763);
        int count = items != null ? items.size() : 0;
        AppMethodBeat.o(125763);
        return count;
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(125764);
        bindViewHolder((PutPointViewHolder) holder, position);
        AppMethodBeat.o(125764);
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(125765);
        PutPointViewHolder holder = createItemViewHolder(parent, viewType);
        AppMethodBeat.o(125765);
        return holder;
    }

    /**
     * Keeps the binding from its constructor so bindViewHolder can set the item without searching
     * for views.
     */
    public static class PutPointViewHolder extends RecyclerView.ViewHolder {

        private PutPointItemBinding binding;

        public PutPointViewHolder(PutPointItemBinding binding) {
            super(binding.getRoot());
            AppMethodBeat.i(125758);
            this.binding = binding;
            AppMethodBeat.o(125758);
        }

        public PutPointItemBinding getBinding() {
            return binding;
        }
    }
}
