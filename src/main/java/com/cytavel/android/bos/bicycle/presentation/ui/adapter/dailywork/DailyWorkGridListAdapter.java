/*
 * Shows daily-work grid entries as rows, each with a grid name and its task count. onCreateHolder
 * inflates the row layout and binds its views into a ViewHolder through ButterKnife.
 * onViewHolderUpdate casts the holder back and fills it from the DailyWorkGridItem at that
 * position. Holders must come from onCreateHolder, because the update path casts to this
 * ViewHolder.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkGridItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DailyWorkGridListAdapter extends SimpleListAdapter {
    protected ViewHolder createViewHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94924);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_daily_work_grid, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // This fills gridNameTV and gridTaskTV through the matching _ViewBinding class. Without it
        // both fields stay null, and bindViewHolder would throw NullPointerException.
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(94924);
        return holder;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(94925);
        // The list must hold only DailyWorkGridItem objects, since any other type throws
        // ClassCastException here.
        DailyWorkGridItem item = (DailyWorkGridItem) getItem(position);
        holder.gridNameTV.setText(item.getGridName());
        // String.valueOf turns the count into text, so 12 shows as "12". If the count is an int,
        // passing it straight to setText would have it read as a string resource id.
        holder.gridTaskTV.setText(String.valueOf(item.getTaskNum()));
        AppMethodBeat.o(94925);
    }

    /**
     * Holds the row's two TextViews. The fields are package-private so the binding class can
     * assign them.
     */
    static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(2131427775)
        TextView gridNameTV;
        @BindView(2131427776)
        TextView gridTaskTV;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter.ItemHolder onCreateHolder(int i, ViewGroup viewGroup) {
        AppMethodBeat.i(94927);
        ViewHolder holder = createViewHolder(i, viewGroup);
        AppMethodBeat.o(94927);
        return holder;
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder itemHolder, int i) {
        AppMethodBeat.i(94926);
        bindViewHolder((ViewHolder) itemHolder, i);
        AppMethodBeat.o(94926);
    }
}
