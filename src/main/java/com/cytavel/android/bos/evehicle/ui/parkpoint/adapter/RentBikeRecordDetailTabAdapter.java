/*
 * Shows a list of text tabs for a rent-bike record detail, each string bound into a data-binding
 * layout as tabText. The adapter owns its list, which starts empty in the constructor. updateItems
 * either replaces the content or appends to it, and picks the matching change notice. The
 * RecyclerView overrides pass through to createTabViewHolder and bindViewHolder.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class RentBikeRecordDetailTabAdapter extends RecyclerView.Adapter {

    private List<String> items;

    private LayoutInflater inflater;

    public RentBikeRecordDetailTabAdapter(Context context) {
        AppMethodBeat.i(125798);
        // The adapter keeps its own list; callers' strings are copied in with addAll, so later
        // changes to a caller's list are not seen here.
        this.items = new ArrayList<>();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AppMethodBeat.o(125798);
    }

    public DetailTabViewHolder createTabViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(125799);
        // The binding is attached to the holder after it is built, so getBinding returns null
        // until setBinding runs.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.business_evehicle_fragment_rent_bike_record_detail_item, parent, false);
        DetailTabViewHolder tabViewHolder = new DetailTabViewHolder(binding.getRoot());
        tabViewHolder.setBinding(binding);
        AppMethodBeat.o(125799);
        return tabViewHolder;
    }

    public void bindViewHolder(DetailTabViewHolder holder, int position) {
        AppMethodBeat.i(125800);
        String item = this.items.get(position);
        // The string goes into the layout's tabText variable, and executePendingBindings applies
        // it before the row is drawn.
        holder.getBinding().setVariable(BR.tabText, item);
        holder.getBinding().executePendingBindings();
        AppMethodBeat.o(125800);
    }

    /**
     * With refresh true, the list is cleared, filled and fully redrawn; with refresh false, the
     * new items are appended and only their range is announced.
     */
    public void updateItems(List<String> items, boolean refresh) {
        AppMethodBeat.i(125801);
        if (refresh) {
            this.items.clear();
        }
        // Read after the optional clear, so it marks where the appended items begin; for example,
        // 4 existing items plus 3 new ones give notifyItemRangeInserted(4, 3), covering positions
        // 4 to 6.
        int insertStart = this.items.size();
        this.items.addAll(items);

        if (refresh) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(insertStart, items.size());
        }
        AppMethodBeat.o(125801);
    }

    @Override public int getItemCount() {
        AppMethodBeat.i(125802);
        int count = items == null ? 0 : items.size();
        AppMethodBeat.o(125802);
        return count;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(125803);
        bindViewHolder((DetailTabViewHolder) holder, position);
        AppMethodBeat.o(125803);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(125804);
        DetailTabViewHolder holder = createTabViewHolder(parent, viewType);
        AppMethodBeat.o(125804);
        return holder;
    }

    /**
     * Holds only the row's binding, which createTabViewHolder sets right after construction.
     */
    public static class DetailTabViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        private DetailTabViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }
    }
}
