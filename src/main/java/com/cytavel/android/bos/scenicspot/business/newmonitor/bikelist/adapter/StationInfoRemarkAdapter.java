/*
 * Builds the same restyled station rows as StationInfoAdapter for ElectricBikeParkingInfoResult
 * items, and adds remark mode. Remark mode is on when the item at the creating position has a
 * non-empty remark. Because row creation reads that item through getItem, items must already be
 * present when the list asks for rows. Binding only calls setParkingInfo.
 * ElectricBikeListPageAdapter uses this adapter for its parking-point tab.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikeservicestationinfo.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;
import com.cytavel.scenicspot.R;

public class StationInfoRemarkAdapter extends SimpleListAdapter {

    /**
     * Handed to each row at creation, so set it before rows are built.
     */
    private ElectricBikeServiceStationInfoView.ActionCallback callback;

    public static class StationInfoRemarkHolder extends SimpleListAdapter.ItemHolder {

        public StationInfoRemarkHolder(View itemView) {
            super(itemView);
        }
    }

    protected StationInfoRemarkHolder createHolder(int position, ViewGroup parent) {
        ElectricBikeServiceStationInfoView itemView = new ElectricBikeServiceStationInfoView(parent.getContext());
        itemView.setCallback(callback);

        itemView.getNavigationBtn().setVisibility(View.GONE);
        itemView.getStationNameTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H4));
        itemView.getStationNameTv().setTextColor(ResourceUtils.getColor(R.color.color_M));
        itemView.getOwnerTv().setVisibility(View.VISIBLE);
        // TextUtils.isEmpty counts both null and "" as no remark. Remark mode is set only here,
        // from the item at creation time, and bindHolder does not revisit it.
        ElectricBikeParkingInfoResult data = (ElectricBikeParkingInfoResult) getItem(position);
        itemView.setRemarkMode(!TextUtils.isEmpty(data.getReMark()));

        return new StationInfoRemarkHolder(itemView);
    }

    protected void bindHolder(StationInfoRemarkHolder holder, int position) {
        // Items must be ElectricBikeParkingInfoResult, or this cast throws.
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
        bindHolder((StationInfoRemarkHolder) holder, position);
    }
}
