/*
 * Shows MenuItem buttons and supports drag reordering through DragAdapter. selectedIndex marks the
 * position being dragged: hideView sets it, swapView moves an item in the inherited dataSource and
 * moves the mark to the target, and showHideView clears it. Each of these calls
 * notifyDataSetChanged so that bindViewHolder redraws the rows. While a row is marked, its icon,
 * label and red point are all invisible, leaving an empty slot.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.uimodel.MenuItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.component.common.widget.draggridview.DragAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MenuAdapter extends SimpleListAdapter implements DragAdapter {
    /**
     * -1 means no row is hidden; any other value is a position in dataSource.
     */
    private int selectedIndex = -1;

    public static class ViewHolder extends SimpleListAdapter.ItemHolder{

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

    protected ViewHolder inflateHolder(int viewType, ViewGroup viewGroup) {
        AppMethodBeat.i(94719);
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.business_bicycle_menu_button, viewGroup, false);
        ViewHolder menuViewHolder = new ViewHolder(view);
        ButterKnife.bind(menuViewHolder, view);
        AppMethodBeat.o(94719);
        return menuViewHolder;
    }

    protected void bindViewHolder(ViewHolder viewHolder, int position) {
        AppMethodBeat.i(94720);
        MenuItem model = (MenuItem) getItem(position);
        viewHolder.menuIconIV.setImageResource(model.getMenuConfig().getIconResId());
        viewHolder.menuTV.setText(model.getMenuConfig().getName());
        boolean dragged = position == selectedIndex;
        // INVISIBLE rather than GONE keeps the hidden row's space in the layout.
        viewHolder.menuIconIV.setVisibility(dragged ? View.INVISIBLE : View.VISIBLE);
        viewHolder.menuTV.setVisibility(dragged ? View.INVISIBLE : View.VISIBLE);
        viewHolder.redPoint.setVisibility(model.isShowRedPoint() && !dragged ? View.VISIBLE : View.INVISIBLE);
        AppMethodBeat.o(94720);
    }

    @Override
    public void hideView(int pos) {
        AppMethodBeat.i(94721);
        selectedIndex = pos;
        notifyDataSetChanged();
        AppMethodBeat.o(94721);
    }

    @Override
    public void showHideView() {
        AppMethodBeat.i(94722);
        selectedIndex = -1;
        notifyDataSetChanged();
        AppMethodBeat.o(94722);
    }

    @Override
    public void swapView(int fromPosition, int toPosition) {
        AppMethodBeat.i(94723);
        // Moving down inserts after the target before removing the original: from 1 to 3,
        // [A,B,C,D,E] becomes [A,B,C,D,B,E] and then [A,C,D,B,E].
        if (fromPosition < toPosition) {
            dataSource.add(toPosition + 1, getItem(fromPosition));
            dataSource.remove(fromPosition);
        } else if (fromPosition > toPosition) {
            dataSource.add(toPosition, getItem(fromPosition));
            dataSource.remove(fromPosition + 1);
        }
        // Equal positions move nothing but still mark that position as dragged.
        selectedIndex = toPosition;
        notifyDataSetChanged();
        AppMethodBeat.o(94723);
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder itemHolder, int position) {
        AppMethodBeat.i(94724);
        bindViewHolder((ViewHolder) itemHolder, position);
        AppMethodBeat.o(94724);
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(94725);
        ItemHolder holder = inflateHolder(viewType, parent);
        AppMethodBeat.o(94725);
        return holder;
    }

}
