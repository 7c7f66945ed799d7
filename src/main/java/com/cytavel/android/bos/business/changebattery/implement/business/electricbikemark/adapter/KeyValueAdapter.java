/*
 * Shows KeyValueItem rows in a list. onCreateHolder inflates the key-value row layout, binds its
 * TextViews with ButterKnife and saves the sub text's original colours. onViewHolderUpdate fills a
 * holder for one position with title and sub text, shows the centre text only when it has content,
 * and picks the sub text colour. Holders may be reused across rows, so every update sets
 * visibility and colour explicitly rather than relying on earlier state.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.KeyValueItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class KeyValueAdapter extends SimpleListAdapter {
    protected void bindViewHolder(KeyValueAdapter.ViewHolder holder, int position) {
        AppMethodBeat.i(105730);
        // Every item in the adapter's list must be a KeyValueItem, or this cast throws.
        KeyValueItem item = (KeyValueItem) getItem(position);
        holder.titleTV.setText(item.getTitle());
        holder.subTextTV.setText(item.getSubText());
        // An empty or null centre text removes the
        // view from the layout instead of leaving a blank line.
        if (!TextUtils.isEmpty(item.getCenterText())) {
            // Visibility is set back to VISIBLE each time because a reused holder may have been
            // set to GONE for an earlier row.
            holder.tvCenter.setVisibility(View.VISIBLE);
            holder.tvCenter.setText(item.getCenterText());
        } else {
            holder.tvCenter.setVisibility(View.GONE);
        }
        // A colour is applied only for a positive resource id. Zero or below restores the sub
        // text's default colour from the layout.
        if (item.getSubTextColorRid() > 0) {
            holder.subTextTV.setTextColor(ResourceUtils.getColor4(item.getSubTextColorRid()));
        } else {
            // Restoring the saved colours stops a reused holder from keeping a colour applied for
            // a previous row.
            holder.subTextTV.setTextColor(holder.defaultSubTextColors);
        }
        AppMethodBeat.o(105730);
    }

    protected KeyValueAdapter.ViewHolder createViewHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(105729);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_changebattery_item_key_value, parent, false);
        KeyValueAdapter.ViewHolder holder = new KeyValueAdapter.ViewHolder(view);
        // Binding must happen before subTextTV is read on the next line, since ButterKnife fills
        // that field.
        ButterKnife.bind(holder, view);
        // Captured once at creation, before any setTextColor call, so it holds the colours defined
        // in the layout.
        holder.defaultSubTextColors = holder.subTextTV.getTextColors();
        AppMethodBeat.o(105729);
        return holder;
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(105732);
        KeyValueAdapter.ViewHolder holder = createViewHolder(position, parent);
        AppMethodBeat.o(105732);
        return holder;
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position) {
        AppMethodBeat.i(105731);
        bindViewHolder((KeyValueAdapter.ViewHolder) holder, position);
        AppMethodBeat.o(105731);
    }

    static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(2131428866)
        TextView subTextTV;
        @BindView(2131428942)
        TextView titleTV;
        @BindView(2131429244)
        TextView tvCenter;
        /**
         * Not filled by ButterKnife; set in createViewHolder and used as the fallback sub text
         * colour.
         */
        ColorStateList defaultSubTextColors;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
