/*
 * Shows cities as a list with one text row each. The row whose guid matches selectedCityGuid gets
 * a different color from the rest, and the divider under the last row is hidden. The base
 * adapter's two hooks, onCreateHolder and onViewHolderUpdate, forward to createViewHolder, which
 * inflates the row and binds its views through ButterKnife, and to bindViewHolder, which fills
 * them for a position.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.CityInService;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CityListAdapter extends SimpleListAdapter {
    /**
     * Set by the caller before the list is drawn or refreshed; a null value matches no city, as
     * equals(null) is false.
     */
    public String selectedCityGuid;

    protected ViewHolder createViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(94661);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_city, parent, false);
        CityListAdapter.ViewHolder holder = new CityListAdapter.ViewHolder(view);
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(94661);
        return holder;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(94662);
        CityInService item = (CityInService) getItem(position);
        holder.titleTV.setText(item.getName());
        // Both branches set a color, so a recycled row never keeps the highlight of the city it
        // showed before.
        if (item.getCityGuid().equals(selectedCityGuid)) {
            holder.titleTV.setTextColor(holder.view.getResources().getColor(R.color.color_B));
        } else {
            holder.titleTV.setTextColor(holder.view.getResources().getColor(R.color.color_M));
        }

        // Only the final row, at position getCount()-1, drops its divider; with 3 cities,
        // positions 0 and 1 show it and position 2 hides it.
        if (position == getCount() - 1) {
            holder.splitV.setVisibility(View.GONE);
        } else {
            holder.splitV.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(94662);
    }

    public static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(R.id.title)
        TextView titleTV;
        @BindView(R.id.split)
        View splitV;

        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(94663);
        bindViewHolder((ViewHolder) holder, position);
        AppMethodBeat.o(94663);
    }

    @Override
    protected ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(94664);
        CityListAdapter.ViewHolder holder = createViewHolder(viewType, parent);
        AppMethodBeat.o(94664);
        return holder;
    }

}
