/*
 * Shows a list of KeyValueItem rows, each a title and a sub text whose color can be overridden per
 * item. onCreateHolder inflates a row through inflateHolder, which binds the views and records the
 * layout's own sub text colors. onViewHolderUpdate then fills the row through bindViewHolder,
 * which chooses between the item's color resource and that recorded default.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.uimodel.KeyValueItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class KeyValueAdapter extends SimpleListAdapter<KeyValueItem, SimpleListAdapter.ItemHolder> {
    static class ViewHolder extends SimpleListAdapter.ItemHolder{
        @BindView(R.id.title)
        TextView titleTV;
        @BindView(R.id.sub_text)
        TextView subTextTV;
        /**
         * Sub text colors as inflated, kept so that a reused holder can drop a color set for an
         * earlier item.
         */
        ColorStateList defaultSubTextColors;

        public ViewHolder(View view) {
            super(view);
        }
    }

    protected ViewHolder inflateHolder(int viewType, ViewGroup viewGroup) {
        AppMethodBeat.i(94699);
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.business_bicycle_item_key_value, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        ButterKnife.bind(viewHolder, view);
        // Must follow ButterKnife.bind, which is what assigns subTextTV.
        viewHolder.defaultSubTextColors = viewHolder.subTextTV.getTextColors();
        AppMethodBeat.o(94699);
        return viewHolder;
    }

    protected void bindViewHolder(ViewHolder viewHolder, int position) {
        AppMethodBeat.i(94700);
        KeyValueItem item = (KeyValueItem) getItem(position);
        viewHolder.titleTV.setText(item.getTitle());
        viewHolder.subTextTV.setText(item.getSubText());
        // A color id of 0 or less restores the layout's sub text color, so only positive ids are
        // resolved.
        if(item.getSubTextColorRid() > 0){
            viewHolder.subTextTV.setTextColor(ResourceUtils.getColor4(item.getSubTextColorRid()));
        } else {
            viewHolder.subTextTV.setTextColor(viewHolder.defaultSubTextColors);
        }
        AppMethodBeat.o(94700);
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder itemHolder, int position) {
        AppMethodBeat.i(94701);
        // The cast holds because onCreateHolder only returns holders built by inflateHolder.
        bindViewHolder((ViewHolder) itemHolder, position);
        AppMethodBeat.o(94701);
    }

    @Override
    protected ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(94702);
        // viewType is passed on but inflateHolder ignores it, so every row uses the same layout.
        ItemHolder holder = inflateHolder(viewType, parent);
        AppMethodBeat.o(94702);
        return holder;
    }

}
