/*
 * Shows draggable menu buttons from a list of MenuItem, each cell an icon, a label and an optional
 * red dot. A drag grid drives it through the DragAdapter callbacks: hideView blanks the dragged
 * cell, swapView moves its item within dataSource and keeps it blank at the new index, and
 * showHideView restores it. Each callback only changes hiddenPosition or the list and then redraws
 * every cell, so bindViewHolder is the one place where hiding takes effect.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.model.uimodel.MenuItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.component.common.widget.draggridview.DragAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MenuAdapter
        extends SimpleListAdapter
        implements DragAdapter {


    /**
     * Index of the cell drawn blank; -1 matches no position, since positions start at 0.
     */
    private int hiddenPosition = -1;

    protected ViewHolder inflateViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(53768);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_menu_button, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(53768);
        return holder;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(53769);
        MenuItem item = (MenuItem) getItem(position);
        holder.menuIconIV.setImageResource(item.getMenuConfig().getIconResId());
        holder.menuTV.setText(item.getMenuConfig().getName());
        // INVISIBLE rather than GONE keeps the blank cell's space, so the grid does not reflow
        // while dragging; the red dot needs both its flag and a visible cell.
        boolean hidden = position == hiddenPosition;
        holder.menuIconIV.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        holder.menuTV.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        holder.redPoint.setVisibility(item.isShowRedPoint() && !hidden ? View.VISIBLE : View.INVISIBLE);
        AppMethodBeat.o(53769);
    }

    @Override
    public void hideView(int pos) {
        AppMethodBeat.i(53770);
        hiddenPosition = pos;
        notifyDataSetChanged();
        AppMethodBeat.o(53770);
    }

    @Override
    public void showHideView() {
        AppMethodBeat.i(53771);
        hiddenPosition = -1;
        notifyDataSetChanged();
        AppMethodBeat.o(53771);
    }

    @Override
    public void swapView(int startPosition, int endPosition) {
        AppMethodBeat.i(53772);
        // Moving forward inserts a copy after the target before removing the original, so the item
        // lands at endPosition: with [A,B,C,D,E], 1 to 3 gives [A,B,C,D,B,E] and then [A,C,D,B,E].
        if (startPosition < endPosition) {
            dataSource.add(endPosition + 1, getItem(startPosition));
            dataSource.remove(startPosition);
        } else if (startPosition > endPosition) {
            dataSource.add(endPosition, getItem(startPosition));
            dataSource.remove(startPosition + 1);
        }
        // The moved item stays blank at its new index, also when both positions are equal and the
        // list is left untouched.
        hiddenPosition = endPosition;
        notifyDataSetChanged();
        AppMethodBeat.o(53772);
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position) {
        AppMethodBeat.i(53773);
        bindViewHolder((ViewHolder) holder, position);
        AppMethodBeat.o(53773);
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(53774);
        ViewHolder holder = inflateViewHolder(viewType, parent);
        AppMethodBeat.o(53774);
        return holder;
    }

    public static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(R.id.menu_icon)
        ImageView menuIconIV;
        @BindView(R.id.menu_txt)
        TextView menuTV;
        @BindView(R.id.red_point)
        ImageView redPoint;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
