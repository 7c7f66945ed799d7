/*
 * Lists parking information rows by reusing the service-station info view with a parking-specific
 * look. onCreateHolder builds each view, wires the shared callback and restyles it.
 * onViewHolderUpdate binds the ElectricBikeParkingInfoResult at that position through the view's
 * bindParkingInfo. As in the other list adapters, the callback is read at view creation, so it
 * must be set before rows are first created.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkingInfoAdapter extends SimpleListAdapter {

    /**
     * Read only in createParkingHolder, so replacing it later does not reach views that already
     * exist.
     */
    private ElectricBikeServiceStationInfoView.ActionCallback callback;

    /**
     * Restyles the station view for this list: it hides the navigation button, sets the
     * station-name size and colour, and shows the owner text. Because these changes happen once at
     * creation, binding a row must not undo them.
     */
    protected ParkingInfoHolder createParkingHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(106194);
        ElectricBikeServiceStationInfoView stationInfoView = new ElectricBikeServiceStationInfoView(parent.getContext());
        stationInfoView.setCallback(callback);
        stationInfoView.getNavigationBtn().setVisibility(View.GONE);
        // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX applies the size as is.
        // A scaled unit such as SP would scale it a second time.
        stationInfoView.getStationNameTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H4));
        stationInfoView.getStationNameTv().setTextColor(ResourceUtils.getColor(R.color.color_M));
        stationInfoView.getOwnerTv().setVisibility(View.VISIBLE);
        ParkingInfoHolder parkingInfoHolder = new ParkingInfoHolder(stationInfoView);
        AppMethodBeat.o(106194);
        return parkingInfoHolder;
    }

    /**
     * Binds through the view's parking-specific method; the cast assumes every list item is an
     * ElectricBikeParkingInfoResult.
     */
    protected void bindParkingInfo(ParkingInfoHolder holder, int position) {
        AppMethodBeat.i(106195);
        ElectricBikeParkingInfoResult result = (ElectricBikeParkingInfoResult) getItem(position);
        ElectricBikeServiceStationInfoView stationInfoView = (ElectricBikeServiceStationInfoView) holder.view;
        stationInfoView.bindParkingInfo(result);
        AppMethodBeat.o(106195);
    }

    public void setCallback(ElectricBikeServiceStationInfoView.ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    protected ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(106197);
        ParkingInfoHolder parkingInfoHolder = createParkingHolder(viewType, parent);
        AppMethodBeat.o(106197);
        return parkingInfoHolder;
    }

    /**
     * The holder cast holds because onCreateHolder returns only ParkingInfoHolder instances.
     */
    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(106196);
        bindParkingInfo((ParkingInfoHolder) holder, position);
        AppMethodBeat.o(106196);
    }


    public static class ParkingInfoHolder extends ItemHolder {

        public ParkingInfoHolder(View itemView) {
            super(itemView);
        }
    }
}
