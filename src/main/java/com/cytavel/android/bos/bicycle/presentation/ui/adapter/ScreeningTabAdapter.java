/*
 * Shows filter groups as a row of tabs. SimpleListAdapter calls onCreateHolder to inflate a row
 * and onViewHolderUpdate to fill it. These forward to inflateViewHolder and bindTab. Each item
 * fetched through getItem is cast to FilterGroupItem, so the adapter's data has to hold only that
 * type.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.uimodel.FilterGroupItem;
import com.cytavel.android.bos.bicycle.presentation.ui.view.BicycleSwitchBtn;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScreeningTabAdapter extends SimpleListAdapter {
    /**
     * Inflates the tab layout without attaching it to parent, which stays the list's job. It binds
     * the holder's fields right away, so bindTab can use them.
     */
    protected ViewHolder inflateViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(94821);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_screening_tab, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(94821);
        return holder;
    }

    protected void bindTab(ViewHolder holder, int position) {
        AppMethodBeat.i(94822);
        // A non-FilterGroupItem at this position throws ClassCastException.
        FilterGroupItem model = (FilterGroupItem) getItem(position);
        // The first tab gets GONE, so no divider comes before it, and all others get VISIBLE.
        // Both values are set because holders are recycled.
        holder.splitView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // The switch's active state comes from the group's selected flag on every bind, so
        // recycled rows do not keep an old state.
        holder.tabSB.setActive(model.isSelected());
        BicycleSwitchBtn bicycleSwitchBtn = holder.tabSB;
        StringBuilder stringBuilder = new StringBuilder();
        // The label is built like the expandable list's header: title then count in parentheses,
        // such as "Brake(3)".
        stringBuilder.append(model.getType().getTitle()).append("(").append(model.getCount()).append(")");
        bicycleSwitchBtn.setTitle(stringBuilder.toString());
        AppMethodBeat.o(94822);
    }

    static class ViewHolder extends ItemHolder {
        @BindView(2131428818)
        View splitView;
        @BindView(2131428862)
        BicycleSwitchBtn tabSB;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(94824);
        ViewHolder viewHolder = inflateViewHolder(viewType, parent);
        AppMethodBeat.o(94824);
        return viewHolder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(94823);
        bindTab((ViewHolder) holder, position);
        AppMethodBeat.o(94823);
    }
}
