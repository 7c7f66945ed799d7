/*
 * Shows ElectricBikeParkingInfoResult items as ElectricBikeServiceStationInfoView rows restyled
 * for a list. The navigation button is hidden, the station name uses text_size_H4 in color_M, and
 * the owner text is shown. Styling and the callback are applied once, when a row is created.
 * Binding only passes the item to setParkingInfo. Unlike StationInfoRemarkAdapter, it never sets
 * remark mode.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikeservicestationinfo.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;
import com.cytavel.scenicspot.R;

public class StationInfoAdapter extends SimpleListAdapter {

    /**
     * Action callback copied into each row at creation. Setting it later does not reach rows
     * already built.
     */
    private ElectricBikeServiceStationInfoView.ActionCallback callback;

    public static class StationInfoHolder extends SimpleListAdapter.ItemHolder {

        public StationInfoHolder(View itemView) {
            super(itemView);
        }
    }

    protected StationInfoHolder createHolder(int position, ViewGroup parent) {
        ElectricBikeServiceStationInfoView itemView = new ElectricBikeServiceStationInfoView(parent.getContext());
        itemView.setCallback(callback);

        itemView.getNavigationBtn().setVisibility(View.GONE);
        // getDimensionPixelSize returns pixels, so the unit must be COMPLEX_UNIT_PX. The default
        // SP unit would scale the size a second time.
        itemView.getStationNameTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H4));
        itemView.getStationNameTv().setTextColor(ResourceUtils.getColor(R.color.color_M));
        itemView.getOwnerTv().setVisibility(View.VISIBLE);
        return new StationInfoHolder(itemView);
    }

    protected void bindHolder(StationInfoHolder holder, int position) {
        // Items must be ElectricBikeParkingInfoResult, or this cast fails.
        ElectricBikeParkingInfoResult data = (ElectricBikeParkingInfoResult) getItem(position);
        ((ElectricBikeServiceStationInfoView) holder.view).setParkingInfo(data);
    }

    public void setCallback(ElectricBikeServiceStationInfoView.ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent) {
        return createHolder(position, parent);
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position) {
        bindHolder((StationInfoHolder) holder, position);
    }
}
