/*
 * Feeds MapPointBike items from the inherited SimpleListAdapter into ElectricBikeInfoView rows. A
 * row's remark area is switched on when its item has a non-empty remark. The base class calls
 * onCreateHolder and onViewHolderUpdate, which forward to the typed createHolder and bindHolder.
 * The callback field is handed to each row when the row is created.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.cytavel.android.bos.scenicspot.business.newmonitor.widget.ElectricBikeInfoView;

/**
 * ClassName:      BikeInfoAdapter
 * Package:        com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.adapter
 * Description:    车辆信息列表Adapter
 */
public class BikeInfoAdapter extends SimpleListAdapter {

    /**
     * Listener given to each row at creation. Set it before rows are built, because later changes
     * reach only rows created afterwards.
     */
    private ElectricBikeInfoView.ElectricBikeActionListener callback;

    public static class BikeInfoHolder extends SimpleListAdapter.ItemHolder {

        public BikeInfoHolder(View itemView) {
            super(itemView);
        }
    }

    protected BikeInfoHolder createHolder(int position, ViewGroup parent) {
        ElectricBikeInfoView itemView = new ElectricBikeInfoView(parent.getContext());
        // Remark visibility is fixed here from the item at this position. TextUtils.isEmpty treats
        // both null and "" as no remark. bindHolder only sets data and does not recompute this.
        // Items must be MapPointBike, or this cast throws.
        itemView.showRemark(!TextUtils.isEmpty(((MapPointBike) getItem(position)).getReMark()));
        itemView.setCallback(callback);
        return new BikeInfoHolder(itemView);
    }

    protected void bindHolder(BikeInfoHolder holder, int position) {
        MapPointBike data = (MapPointBike) getItem(position);
        ((ElectricBikeInfoView) holder.view).setDataSource(data);
    }

    public void setCallback(ElectricBikeInfoView.ElectricBikeActionListener callback) {
        this.callback = callback;
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent) {
        return createHolder(position, parent);
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position) {
        bindHolder((BikeInfoHolder) holder, position);
    }
}
