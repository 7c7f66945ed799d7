/*
 * Shows one text row per BikeException, filled with its description. onCreateHolder inflates the
 * row layout and binds its title view through ButterKnife. onViewHolderUpdate takes the item at
 * the given position and writes the description into that view.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.model.entity.BikeException;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 取车详情 失败原因列表
 */
public class TakeBikeFailDetailListAdapter extends SimpleListAdapter {

    /**
     * Holds the one text view, set by the generated ViewHolder_ViewBinding.
     */
    static class ViewHolder extends ItemHolder {
        @BindView(R.id.title) TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Inflated without attaching to the parent, as the list adds the row itself; ButterKnife.bind
     * then fills textView.
     */
    protected ViewHolder inflateViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(53866);
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_take_bike_fail_detail_list, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(53866);
        return holder;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(53867);
        // Each item in this adapter must be a BikeException; any other type fails at this cast.
        final BikeException item = (BikeException) getItem(position);
        holder.textView.setText(item.getDescription());
        AppMethodBeat.o(53867);
    }

    @Override
    protected ItemHolder onCreateHolder(int type, ViewGroup container) {
        AppMethodBeat.i(53869);
        ViewHolder viewHolder = inflateViewHolder(type, container);
        AppMethodBeat.o(53869);
        return viewHolder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(53868);
        // The cast holds because onCreateHolder creates only this ViewHolder type.
        bindViewHolder((ViewHolder) holder, position);
        AppMethodBeat.o(53868);
    }
}
