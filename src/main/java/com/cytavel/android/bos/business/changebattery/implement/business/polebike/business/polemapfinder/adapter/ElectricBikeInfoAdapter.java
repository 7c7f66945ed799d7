/*
 * Binds MapPointBike items to rows of a SimpleListAdapter, with one ElectricBikeInfoView per
 * holder and each view given the shared action listener.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.ElectricBikeInfoView;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;

public class ElectricBikeInfoAdapter extends SimpleListAdapter<MapPointBike, ElectricBikeInfoAdapter.ElectricBikeInfoHolder> {

    public static class ElectricBikeInfoHolder extends SimpleListAdapter.ItemHolder {
        public ElectricBikeInfoHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Handed to a view only when its holder is created, so setCallback must be called before rows
     * are built; later calls do not reach existing views.
     */
    private ElectricBikeInfoView.ActionListener callback;

    @Override
    protected ElectricBikeInfoAdapter.ElectricBikeInfoHolder onCreateHolder(int viewType, ViewGroup parent) {
        ElectricBikeInfoView electricBikeInfoView = new ElectricBikeInfoView(parent.getContext());
        electricBikeInfoView.setCallback(callback);
        ElectricBikeInfoAdapter.ElectricBikeInfoHolder electricBikeInfoHolder = new ElectricBikeInfoAdapter.ElectricBikeInfoHolder(electricBikeInfoView);
        return electricBikeInfoHolder;
    }

    public void setCallback(ElectricBikeInfoView.ActionListener callback) {
        this.callback = callback;
    }

    @Override
    protected void onViewHolderUpdate(ElectricBikeInfoAdapter.ElectricBikeInfoHolder viewHolder, int position) {
        // Binds the reused view to the item at this position, so each row shows its own bike.
        MapPointBike mapPointBike = (MapPointBike) getItem(position);
        ((ElectricBikeInfoView) viewHolder.view).setDataSource(mapPointBike);
    }
}
