/*
 * Lists bikes from LastPosition records, one row each showing the bike number and the status name.
 * The raw SimpleListAdapter base calls onCreateHolder and onViewHolderUpdate. These forward to
 * createViewHolder, which inflates and binds the row layout, and to bindViewHolder, which copies
 * the two strings in.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.LastPosition;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeListAdapter
        extends SimpleListAdapter {

    @Override
    protected ItemHolder onCreateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94614);
        ViewHolder holder = createViewHolder(position, parent);
        AppMethodBeat.o(94614);
        return holder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder itemHolder, int position) {
        AppMethodBeat.i(94613);
        // The cast is safe: createViewHolder is the only source of holders and it returns
        // ViewHolder.
        bindViewHolder((ViewHolder) itemHolder, position);
        AppMethodBeat.o(94613);
    }

    protected ViewHolder createViewHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94611);
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_bike_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Assigns bikeNoTV and bikeStatusTV through BikeListAdapter$ViewHolder_ViewBinding.
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(94611);
        return holder;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(94612);
        // The raw base type means the list is never type-checked; every element must be a
        // LastPosition or this cast throws.
        LastPosition item = (LastPosition) getItem(position);
        holder.bikeNoTV.setText(item.getBikeNo());
        holder.bikeStatusTV.setText(item.getBikeStatusName());
        AppMethodBeat.o(94612);
    }

    static class ViewHolder extends ItemHolder {

        @BindView(R.id.bike_no)
        TextView bikeNoTV;
        @BindView(R.id.bike_status)
        TextView bikeStatusTV;

        public ViewHolder(final View view) {
            super(view);
        }
    }
}
