/*
 * Shows list rows that each hold up to three lines of text. The base list adapter calls
 * onCreateHolder for a new row; that hook inflates the three-line layout and binds its views
 * through ButterKnife. It calls onViewHolderUpdate to fill a row; that hook reads the
 * ThreeLineListItem at the position and shows or hides each line according to that line's own
 * flag. No line depends on another, so any mix of the three can be visible.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.uimodel.ThreeLineListItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ThreeLineListAdapter extends SimpleListAdapter {

    /**
     * The binding class sets these fields directly, so they must not be private.
     */
    static class ViewHolder extends SimpleListAdapter.ItemHolder {

        @BindView(R.id.list_item_1)
        TextView listItemTV_1;

        @BindView(R.id.list_item_2)
        TextView listItemTV_2;

        @BindView(R.id.list_item_3)
        TextView listItemTV_3;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected ViewHolder createViewHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94866);
        // Passing false for attachToRoot applies the parent's layout params but leaves attaching
        // the view to the list.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_three_line_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // Without this bind the three fields stay null, and the first call to bindViewHolder fails
        // on them.
        ButterKnife.bind(viewHolder, itemView);
        AppMethodBeat.o(94866);
        return viewHolder;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(94867);
        // The item at this position must be a ThreeLineListItem, or the cast throws.
        ThreeLineListItem item = (ThreeLineListItem) getItem(position);
        // Hidden lines use GONE, so they take no space. A hidden line keeps the text from its last
        // use until it is shown again, and then setText replaces that text.
        if (item.isItemVisible1()) {
            holder.listItemTV_1.setText(item.getItem1());
            holder.listItemTV_1.setVisibility(View.VISIBLE);
        } else {
            holder.listItemTV_1.setVisibility(View.GONE);
        }
        if (item.isItemVisible2()) {
            holder.listItemTV_2.setText(item.getItem2());
            holder.listItemTV_2.setVisibility(View.VISIBLE);
        } else {
            holder.listItemTV_2.setVisibility(View.GONE);
        }
        if (item.isItemVisible3()) {
            holder.listItemTV_3.setText(item.getItem3());
            holder.listItemTV_3.setVisibility(View.VISIBLE);
        } else {
            holder.listItemTV_3.setVisibility(View.GONE);
        }
        AppMethodBeat.o(94867);
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder itemHolder, int position) {
        AppMethodBeat.i(94868);
        // This cast holds because onCreateHolder only ever returns this adapter's ViewHolder.
        bindViewHolder((ViewHolder) itemHolder, position);
        AppMethodBeat.o(94868);
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94869);
        ViewHolder holder = createViewHolder(position, parent);
        AppMethodBeat.o(94869);
        return holder;
    }
}
