/*
 * Shows KeyValueItem records as rows with a title, an optional center text and a sub text whose
 * color can be set per item. createViewHolder saves the sub text view's original colors right
 * after binding. bindViewHolder restores them when an item names no color, so recycled rows do not
 * keep a color from an earlier item.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.model.uimodel.KeyValueItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.cytavel.mopedmaintain.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class KeyValueAdapter
    extends SimpleListAdapter {

    protected ViewHolder createViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(53758);
        ViewHolder viewHolder;
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.business_moped_item_key_value, parent, false);
        viewHolder = new ViewHolder(convertView);
        ButterKnife.bind(viewHolder, convertView);
        // Captured before any bind changes the color, so it holds the layout's own color state
        // list.
        viewHolder.defaultSubTextColors = viewHolder.subTextTV.getTextColors();
        AppMethodBeat.o(53758);
        return viewHolder;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(53759);
        KeyValueItem item = (KeyValueItem) getItem(position);
        holder.titleTV.setText(item.getTitle());
        holder.subTextTV.setText(item.getSubText());
        // Null or empty center text hides the view with GONE so it takes no space, and a non-empty
        // value makes it visible again on a recycled row.
        if (!TextUtils.isEmpty(item.getCenterText())) {
            holder.tvCenter.setVisibility(View.VISIBLE);
            holder.tvCenter.setText(item.getCenterText());
        } else {
            holder.tvCenter.setVisibility(View.GONE);
        }

        // Zero or a negative value means no color resource, and the layout's text color is
        // restored.
        if (item.getSubTextColorRid() > 0) {
            holder.subTextTV.setTextColor(ResourceUtils.getColor4(item.getSubTextColorRid()));
        } else {
            holder.subTextTV.setTextColor(holder.defaultSubTextColors);
        }
        AppMethodBeat.o(53759);
    }

    /**
     * SimpleListAdapter calls this hook and onViewHolderUpdate, and both forward to the typed
     * create and bind methods.
     */
    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(53761);
        ViewHolder viewHolder = createViewHolder(viewType, parent);
        AppMethodBeat.o(53761);
        return viewHolder;
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position) {
        AppMethodBeat.i(53760);
        bindViewHolder((ViewHolder) holder, position);
        AppMethodBeat.o(53760);
    }

    static class ViewHolder
            extends SimpleListAdapter.ItemHolder {
        @BindView(R2.id.title)
        TextView titleTV;
        @BindView(R2.id.tv_center)
        TextView tvCenter;
        @BindView(R2.id.sub_text)
        TextView subTextTV;
        /**
         * Set once in createViewHolder and read on every bind; it is not bound by ButterKnife.
         */
        ColorStateList defaultSubTextColors;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
