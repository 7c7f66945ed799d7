/*
 * Binds MapPointBike items into ElectricBikeInfoView rows the same way BikeInfoAdapter does, but
 * never calls showRemark. Each row therefore keeps the view's initial remark setting. The base
 * SimpleListAdapter calls onCreateHolder and onViewHolderUpdate, which forward to the typed
 * createHolder and bindHolder.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.cytavel.android.bos.scenicspot.business.newmonitor.widget.ElectricBikeInfoView;

/**
 * ClassName:      SimpleBikeInfoAdapter
 * Package:        com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.adapter
 * Description:    车辆信息列表Adapter（不设置备注栏显示）
 */
public class SimpleBikeInfoAdapter extends SimpleListAdapter {

    /**
     * Passed to each row only when the row is created, so set it before the list builds rows.
     */
    private ElectricBikeInfoView.ElectricBikeActionListener callback;

    public static class SimpleBikeInfoHolder extends SimpleListAdapter.ItemHolder {

        public SimpleBikeInfoHolder(View itemView) {
            super(itemView);
        }
    }

    protected SimpleBikeInfoHolder createHolder(int position, ViewGroup parent) {
        ElectricBikeInfoView itemView = new ElectricBikeInfoView(parent.getContext());
        itemView.setCallback(callback);
        return new SimpleBikeInfoHolder(itemView);
    }

    protected void bindHolder(SimpleBikeInfoHolder holder, int position) {
        // Items must be MapPointBike, or this cast throws ClassCastException.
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
        bindHolder((SimpleBikeInfoHolder) holder, position);
    }
}
