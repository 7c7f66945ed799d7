/*
 * Shows SchedulingItem rows with a date name, an open-lock count and, optionally, a move type
 * name. SimpleListAdapter calls onCreateHolder and onViewHolderUpdate, which forward to
 * createHolder and bindItem. The showSchedulingType flag is false by default and is read during
 * each bind. A change therefore applies only to rows bound afterwards, and rows already on screen
 * change only once they are bound again.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.model.entity.SchedulingItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeSchedulingListAdapter extends SimpleListAdapter {
    private boolean showSchedulingType;

    protected ViewHolder createHolder(int view_type, ViewGroup parent) {
        AppMethodBeat.i(53670);
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.business_moped_item_bike_scheduling, parent, false);
        ViewHolder holder = new ViewHolder(v);
        ButterKnife.bind(holder, v);
        AppMethodBeat.o(53670);
        return holder;
    }

    protected void bindItem(ViewHolder holder, int position) {
        AppMethodBeat.i(53671);
        SchedulingItem item = (SchedulingItem) getItem(position);
        holder.dateTV.setText(item.getCreateDateName());
        // The count is converted to text explicitly, because setText with an int argument would
        // look up a string resource instead.
        holder.bikeNumTV.setText(String.valueOf(item.getOpenLockCount()));
        // Both branches set visibility, so a recycled row always matches the current flag.
        if (showSchedulingType) {
            holder.schedulingTypeTV.setVisibility(View.VISIBLE);
            holder.schedulingTypeTV.setText(item.getMoveTypeName());
        } else {
            // GONE frees the space the column took. The old text stays in the view but is not
            // shown.
            holder.schedulingTypeTV.setVisibility(View.GONE);
        }
        AppMethodBeat.o(53671);
    }

    static class ViewHolder extends SimpleListAdapter.ItemHolder {

        @BindView(R.id.date)
        TextView dateTV;
        @BindView(R.id.bike_num)
        TextView bikeNumTV;
        @BindView(R.id.scheduling_type)
        TextView schedulingTypeTV;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Takes effect on the next bind, so call it before the list is shown or refresh the list
     * afterwards.
     */
    public void setShowSchedulingType(boolean showSchedulingType) {
        this.showSchedulingType = showSchedulingType;
    }

    @Override
    protected ItemHolder onCreateHolder(int view_type, ViewGroup parent) {
        AppMethodBeat.i(53673);
        ItemHolder away = createHolder(view_type, parent);
        AppMethodBeat.o(53673);
        return away;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(53672);
        bindItem((ViewHolder) holder, position);
        AppMethodBeat.o(53672);
    }
}
