/*
 * Supplies the cells of a draggable menu grid: each cell shows a MenuItem's icon, name and
 * optional red dot. One position can be rendered blank. The DragAdapter methods hideView, swapView
 * and showHideView each set hiddenPosition, which fillHolder reads, and then redraw the whole
 * list. New holders come from onCreateHolder through inflateHolder, and rows are refilled by
 * onViewHolderUpdate through fillHolder.
 */
package com.syvoro.ebikemaintain.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.component.common.widget.draggridview.DragAdapter;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.model.uimodel.MenuItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 菜单
 *
 */
public class MenuAdapter extends SimpleListAdapter implements DragAdapter {

    /**
     * Position drawn blank, with its icon, text and red dot invisible; -1 selects no row because
     * list positions are never negative.
     */
    private int hiddenPosition = -1;

    protected ViewHolder inflateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(135189);
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_menu_button, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(135189);
        return holder;
    }

    protected void fillHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(135190);
        final MenuItem menuItem = (MenuItem) getItem(position);
        holder.menuIconIV.setImageResource(menuItem.getMenuConfig().getIconResId());
        holder.menuTV.setText(menuItem.getMenuConfig().getName());
        boolean hidden = position == hiddenPosition;
        // INVISIBLE rather than GONE keeps the cell's size, so the blank cell still takes its slot
        // in the grid.
        holder.menuIconIV.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        holder.menuTV.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        // The red dot shows only when the item asks for it and the cell is not the blank one.
        holder.redPoint.setVisibility(menuItem.isShowRedPoint() && !hidden ? View.VISIBLE : View.INVISIBLE);
        AppMethodBeat.o(135190);
    }

    public static class ViewHolder extends SimpleListAdapter.ItemHolder {

        @BindView(R.id.menu_icon)
        ImageView menuIconIV;

        @BindView(R.id.menu_txt)
        TextView menuTV;

        @BindView(R.id.red_point)
        ImageView redPoint;

        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void hideView(int pos) {
        AppMethodBeat.i(135191);
        hiddenPosition = pos;
        notifyDataSetChanged();
        AppMethodBeat.o(135191);
    }

    @Override
    public void showHideView() {
        AppMethodBeat.i(135192);
        hiddenPosition = -1;
        notifyDataSetChanged();
        AppMethodBeat.o(135192);
    }

    @Override
    public void swapView(int startPos, int endPos) {
        AppMethodBeat.i(135193);
        // Moves the item at startPos to endPos and shifts the items between them. Going forward,
        // inserting at endPos+1 before removing startPos leaves it at endPos: [A,B,C,D] with 0→2
        // becomes [A,B,C,A,D], then [B,C,A,D]. Going back, the insert pushes the original one
        // place right, so it is removed at startPos+1: 3→1 gives [A,D,B,C,D], then [A,D,B,C].
        // Equal positions leave the data unchanged.
        if (startPos < endPos) {
            dataSource.add(endPos + 1, getItem(startPos));
            dataSource.remove(startPos);
        } else if (startPos > endPos) {
            dataSource.add(endPos, getItem(startPos));
            dataSource.remove(startPos + 1);
        }

        // The moved item stays blank at its new position until showHideView resets the marker to
        // -1.
        hiddenPosition = endPos;
        notifyDataSetChanged();
        AppMethodBeat.o(135193);
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder itemHolder, int position) {
        AppMethodBeat.i(135194);
        fillHolder((ViewHolder) itemHolder, position);
        AppMethodBeat.o(135194);
    }

    @Override
    protected ItemHolder onCreateHolder(int i, ViewGroup viewGroup) {
        AppMethodBeat.i(135195);
        ViewHolder holder = inflateHolder(i, viewGroup);
        AppMethodBeat.o(135195);
        return holder;
    }
}
