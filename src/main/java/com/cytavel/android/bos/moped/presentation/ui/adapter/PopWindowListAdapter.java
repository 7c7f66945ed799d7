/*
 * Shows a list of PopInfo items, one title per row, each drawn in the item's own text color. The
 * base list adapter asks onCreateHolder for a holder, which inflates the row layout and binds its
 * views through ButterKnife. For each position it calls onViewHolderUpdate, which hands off to
 * bindItem. Every method is wrapped in an AppMethodBeat i/o pair that uses one id per method.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.model.uimodel.PopInfo;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PopWindowListAdapter extends SimpleListAdapter {

    static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(R.id.title)
        TextView textView;

        public ViewHolder(View view) {
            super(view);
        }
    }

    protected PopWindowListAdapter.ViewHolder createViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(53838);
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.business_moped_item_pop_window_list, parent, false);
        PopWindowListAdapter.ViewHolder holder = new PopWindowListAdapter.ViewHolder(view);
        // Without this bind the holder's textView stays null, and bindItem would fail when it uses
        // it.
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(53838);
        return holder;
    }

    protected void bindItem(PopWindowListAdapter.ViewHolder holder, int position) {
        AppMethodBeat.i(53839);

        // Items must be PopInfo; any other item type makes this cast throw ClassCastException.
        PopInfo info = (PopInfo) getItem(position);
        holder.textView.setText(info.getTitle());
        // getColor is used as a packed color value, because setTextColor(int) takes the color
        // itself rather than a resource id.
        holder.textView.setTextColor(info.getColor());

        AppMethodBeat.o(53839);
    }

    @Override
    protected ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(53841);
        ItemHolder itemViewHolder = createViewHolder(viewType, parent);
        AppMethodBeat.o(53841);
        return itemViewHolder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder baseHolder, int position) {
        AppMethodBeat.i(53840);
        bindItem((PopWindowListAdapter.ViewHolder) baseHolder, position);
        AppMethodBeat.o(53840);
    }
}
