/*
 * Shows open-lock history rows with bike number, unlock time and a result label, plugged into
 * SimpleListAdapter through its onCreateHolder and onViewHolderUpdate hooks. Creating a holder
 * inflates the row and has ButterKnife fill its fields. Binding reads the item at the position and
 * styles the result as failure or success. Only failure labels are clickable, and a click forwards
 * the item to the listener set with setOnItemClickListener.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.model.entity.OpenBatteryLockHistoryItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;

public class OpenBatteryLockHistoryAdapter extends SimpleListAdapter {

    /**
     * Read at click time, so a listener set after rows are bound still receives clicks. With null,
     * a click does nothing beyond tracking.
     */
    private OnItemClickListener listener;

    protected ViewHolder createViewHolder(int viewType, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_open_lock_history, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Fills the annotated TextView fields; without this step bindViewHolder would hit null
        // views.
        ButterKnife.bind(viewHolder, view);
        return viewHolder;
    }

    protected void bindViewHolder(final ViewHolder holder, int position) {
        final OpenBatteryLockHistoryItem item = (OpenBatteryLockHistoryItem) getItem(position);
        holder.bikeNoTV.setText(item.getBikeNo());
        holder.operateTimeTV.setText(item.getUnlockDateStr());

        // An unlock state of -1 is shown as failure; every other value is shown as success.
        if (item.getUnlockState() == -1) {
            holder.openLockOperateResultTV.setText(R.string.failure);
            holder.openLockOperateResultTV.setBackgroundResource(R.drawable.business_moped_shape_bg_b_radius_5);
            holder.openLockOperateResultTV.setTextColor(holder.view.getResources().getColor(R.color.color_W));
            // The click handler captures this row's item, so each bind replaces the listener with
            // one for the current item.
            holder.openLockOperateResultTV.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    ClickTracker.trackViewClick(v);
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
        } else {
            holder.openLockOperateResultTV.setText(R.string.success);
            holder.openLockOperateResultTV.setBackgroundColor(holder.view.getResources().getColor(R.color.color_white_bg));
            holder.openLockOperateResultTV.setTextColor(holder.view.getResources().getColor(R.color.color_M));
            // Rows are reused, so the listener must be cleared here. A row that last showed a
            // failure would otherwise still report that old item when tapped.
            holder.openLockOperateResultTV.setOnClickListener(null);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        ViewHolder viewHolder = createViewHolder(viewType, parent);
        return viewHolder;
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder itemHolder, int position) {
        bindViewHolder((ViewHolder) itemHolder, position);
    }

    public interface OnItemClickListener {
        void onItemClick(OpenBatteryLockHistoryItem item);
    }

    static class ViewHolder extends SimpleListAdapter.ItemHolder {

        @BindView(2131428485)
        TextView bikeNoTV;

        @BindView(2131428488)
        TextView operateTimeTV;

        @BindView(2131428487)
        TextView openLockOperateResultTV;

        public ViewHolder(View view) {
            super(view);
        }

    }
}
