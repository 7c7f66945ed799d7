/*
 * Lists battery order records under one header row that shows totalSize, so position 0 is the
 * header and adapter position p maps to items index p-1. With no records the count is 0, and the
 * header disappears too. replaceItems and addItems change the records and refresh everything,
 * while setTotalSize refreshes only the header row. Record rows are bound through data binding,
 * and tapping a row's operator area opens a call dialog for that record's operator phone.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderItem;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BatteryOrderItemBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class OrderRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for the header. Record rows keep the default type from RecyclerView.Adapter, which
     * is 0, so the two never clash.
     */
    private final int totalSizeViewType;
    private final List<EVehicleBatteryOrderItem> items;
    /**
     * Number printed in the header; it is set by the caller and not derived from items.size().
     */
    private int totalSize;

    public OrderRecordAdapter() {
        AppMethodBeat.i(128290);
        totalSizeViewType = 1000;
        items = new ArrayList<>();
        AppMethodBeat.o(128290);
    }

    public void setTotalSize(int aTotalSize) {
        AppMethodBeat.i(128294);
        totalSize = aTotalSize;
        // With no records there is no header row to refresh; the stored value is used once records
        // arrive and the header gets bound.
        if (getItemCount() > 0) {
            notifyItemChanged(0);
        }
        AppMethodBeat.o(128294);
    }

    public void addItems(List<EVehicleBatteryOrderItem> additions) {
        AppMethodBeat.i(128296);
        // A null or empty batch is ignored and triggers no notify call.
        if (additions != null && !additions.isEmpty()) {
            int preCount = items.size();
            items.addAll(additions);
            // The full refresh also rebinds the header row.
            notifyDataSetChanged();
            AppMethodBeat.o(128296);
        } else {
            AppMethodBeat.o(128296);
        }
    }

    public EVehicleBatteryOrderItem getItem(int position) {
        AppMethodBeat.i(128295);
        // Takes an adapter position, not a list index. Position 1 gives the first record, while
        // position 0, the header, gives -1, which checkElementIndex rejects with
        // IndexOutOfBoundsException.
        final int index = position - 1;
        com.google.common.base.Preconditions.checkElementIndex(index, items.size());
        EVehicleBatteryOrderItem item = items.get(index);
        AppMethodBeat.o(128295);
        return item;
    }

    public void replaceItems(List<EVehicleBatteryOrderItem> replaceItems) {
        AppMethodBeat.i(128297);
        // A null list leaves the records empty, which also hides the header.
        items.clear();
        if (replaceItems != null) {
            items.addAll(replaceItems);
        }
        notifyDataSetChanged();
        AppMethodBeat.o(128297);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(128293);
        // Example: three records give four rows, the header plus three; no records give zero rows.
        int size = items.isEmpty() ? 0 : items.size() + 1;
        AppMethodBeat.o(128293);
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(128298);
        int viewType = position == 0 ? totalSizeViewType : super.getItemViewType(position);
        AppMethodBeat.o(128298);
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(128292);
        // Only the record branch uses this index; for the header it would be -1.
        final int index = position - 1;
        final Context context = holder.itemView.getContext();
        // The holder type, fixed by onCreateViewHolder from the view type, picks the branch; any
        // other holder is treated as the header.
        if (holder instanceof OrderViewHolder) {
            BatteryOrderItemBinding binding = ((OrderViewHolder) holder).binding;
            final EVehicleBatteryOrderItem item = items.get(index);
            binding.setItem(item);
            // The listener is reset on every bind and captures this bind's item, so a recycled row
            // calls the operator of the record it now shows.
            binding.operatorLayout.setOnActionClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(128287);
                    ClickTracker.trackClick(v);
                    Activity activity;
                    // Without an Activity context no dialog opens, but the click is still tracked.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        CommonDialog.showCallDialog(activity, item.getOperatorPhone());
                    }
                    AppMethodBeat.o(128287);
                }
            });
        } else {
            ((TotalSizeViewHolder) holder).totalSizeText.setText(context.getString(R.string.business_evehicle_task_order_replace_battery_list_total_size, totalSize));
        }
        AppMethodBeat.o(128292);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(128291);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final RecyclerView.ViewHolder viewHolder;
        if (viewType == totalSizeViewType) {
            viewHolder = new TotalSizeViewHolder(inflater.inflate(R.layout.business_evehicle_battery_order_list_total_size, parent, false));
        } else {
            BatteryOrderItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.business_evehicle_task_order_battery_record, parent, false);
            viewHolder = new OrderViewHolder(binding);
        }
        AppMethodBeat.o(128291);
        return viewHolder;
    }

    public static class TotalSizeViewHolder extends RecyclerView.ViewHolder {
        TextView totalSizeText;

        public TotalSizeViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(128289);
            // The root view of the header layout must be a TextView, or this cast fails.
            this.totalSizeText = (TextView) itemView;
            AppMethodBeat.o(128289);
        }
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        private BatteryOrderItemBinding binding;

        public OrderViewHolder(BatteryOrderItemBinding binding) {
            super(binding.getRoot());
            AppMethodBeat.i(128288);
            this.binding = binding;
            AppMethodBeat.o(128288);
        }
    }
}
