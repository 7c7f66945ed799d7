/*
 * Shows map-point bikes as list rows. onCreateHolder hands off to createHolder, which builds one
 * ElectricBikeInfoView per row and gives it the stored callback. onViewHolderUpdate hands off to
 * bindHolder, which pushes the item at that position into the row's view. setCallback has to be
 * called before rows are created, because a view gets the callback only when it is built.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeInfoView;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 地图点车详细列表项目展示
 */
public class MapPointBikeAdapter extends SimpleListAdapter {
    /**
     * Shared by every row view but read only in createHolder, so replacing it later does not reach
     * rows that already exist.
     */
    private ElectricBikeInfoView.Callback callback;

    public static class ViewHolder extends ItemHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }

    protected MapPointBikeAdapter.ViewHolder createHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(45655);
        ElectricBikeInfoView view = new ElectricBikeInfoView(parent.getContext());
        view.setCallback(callback);
        MapPointBikeAdapter.ViewHolder h = new ViewHolder(view);
        AppMethodBeat.o(45655);
        return h;
    }

    /**
     * 绑定数据的方法
     */
    protected void bindHolder(ViewHolder holder, int index) {
        AppMethodBeat.i(45656);
        // Every list item is cast to MapPointBike here, so an item of any other type fails with a
        // ClassCastException.
        MapPointBike data = (MapPointBike) getItem(index);
        ((ElectricBikeInfoView) holder.view).setDataSource(data);
        AppMethodBeat.o(45656);
    }

    public void setCallback(ElectricBikeInfoView.Callback callback) {
        this.callback = callback;
    }

    @Override
    protected ItemHolder onCreateHolder(int i, ViewGroup parent) {
        AppMethodBeat.i(45658);
        ViewHolder createHolder = createHolder(i, parent);
        AppMethodBeat.o(45658);
        return createHolder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(45657);
        // The cast holds because every holder passed in was built by onCreateHolder as this
        // ViewHolder type.
        bindHolder((ViewHolder) holder, position);
        AppMethodBeat.o(45657);
    }
}
