/*
 * Supplies menu buttons to a container through SimpleListAdapter and implements DragAdapter so
 * items can be moved. Each MenuItem becomes an icon, a label and a red dot, inflated from a layout
 * and filled in onViewHolderUpdate. hideView, swapView and showHideView share hidePosition, the
 * index of the button drawn blank. hideView sets it, swapView moves it along with the moved item,
 * and showHideView clears it. Every change to it or to dataSource calls notifyDataSetChanged, so
 * the whole list redraws.
 */
package com.cytavel.android.bos.scenicspot.debug.home.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.scenicspot.config.menu.MenuConfig;
import com.cytavel.android.bos.scenicspot.debug.home.model.bean.MenuItem;
import com.cytavel.android.component.common.widget.draggridview.DragAdapter;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MenuAdapter extends SimpleListAdapter<MenuItem, MenuAdapter.ViewHolder> implements DragAdapter {

    /**
     * INVALID_POSITION (-1) matches no row, so by default every button is drawn.
     */
    private int hidePosition = AdapterView.INVALID_POSITION;

    @Override
    public void hideView(int position) {
        AppMethodBeat.i(3673);
        hidePosition = position;
        notifyDataSetChanged();
        AppMethodBeat.o(3673);
    }

    @Override
    protected ViewHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(3671);
        // attachToRoot is false because the container adds the row itself; ButterKnife.bind then
        // fills the holder's fields through MenuAdapter$ViewHolder_ViewBinding.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.business_scenic_menu_button, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        ButterKnife.bind(viewHolder, view);
        AppMethodBeat.o(3671);
        return viewHolder;
    }

    @Override
    protected void onViewHolderUpdate(ViewHolder holder, int position) {
        AppMethodBeat.i(3672);
        MenuItem item = getItem(position);

        holder.menuIconIV.setImageResource(item.getMenuConfig().getIconResId());
        holder.menuTV.setText(item.getMenuConfig().getName());
        // The hidden row uses INVISIBLE rather than GONE so it keeps its space. Its red dot is
        // suppressed too, even when isShowRedPoint is true.
        boolean hidden = position == hidePosition;
        holder.menuIconIV.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        holder.menuTV.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        holder.redPoint.setVisibility(item.isShowRedPoint() && !hidden ? View.VISIBLE : View.INVISIBLE);
        AppMethodBeat.o(3672);
    }

    public void removeView(int position) {
        AppMethodBeat.i(3676);
        dataSource.remove(position);
        notifyDataSetChanged();
        AppMethodBeat.o(3676);
    }

    public void setRedPointMenu(MenuConfig menuConfig, boolean show) {
        AppMethodBeat.i(3674);
        if (menuConfig == null) {
            AppMethodBeat.o(3674);
            return;
        }
        if (!CollectionUtils.isEmpty(dataSource)) {
            for (MenuItem item: dataSource) {
                // Matches by reference, so only items holding this same MenuConfig instance
                // change; every such item is updated before a single refresh.
                if (item.getMenuConfig() == menuConfig) {
                    item.setShowRedPoint(show);
                }
            }
            notifyDataSetChanged();
        }
        AppMethodBeat.o(3674);
    }

    @Override
    public void showHideView() {
        AppMethodBeat.i(3675);
        hidePosition = AdapterView.INVALID_POSITION;
        notifyDataSetChanged();
        AppMethodBeat.o(3675);
    }

    @Override
    public void swapView(int startPosition, int newPosition) {
        AppMethodBeat.i(3677);
        // Moving down, for example in [A,B,C,D] from 0 to 2: inserting A at index 3 gives
        // [A,B,C,A,D], then removing index 0 leaves [B,C,A,D] with A at 2.
        if (startPosition < newPosition) {
            dataSource.add(newPosition+1, getItem(startPosition));
            dataSource.remove(startPosition);
        } else if (startPosition > newPosition) {
            dataSource.add(newPosition, getItem(startPosition));
            dataSource.remove(startPosition + 1);
        }
        // The blank slot follows the moved item; when the positions are equal, this is the only
        // change.
        hidePosition = newPosition;
        notifyDataSetChanged();
        AppMethodBeat.o(3677);
    }

    public static class ViewHolder extends SimpleListAdapter.ItemHolder {

        @BindView(2131427694)
        ImageView menuIconIV;
        @BindView(2131427696)
        TextView menuTV;
        @BindView(2131427756)
        ImageView redPoint;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
