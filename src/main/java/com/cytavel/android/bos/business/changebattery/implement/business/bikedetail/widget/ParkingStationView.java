/*
 * Frame layout that inflates a parking station item with an icon and a bike count and hands both
 * views to callers through getters. Only the Context constructor exists, so it can be created only
 * from code and not from XML.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkingStationView extends FrameLayout {

    @BindView(R.id.iv_parking_icon)
    ImageView parkingIconImageView;

    @BindView(R.id.tv_bike_count)
    TextView bikeCountTv;

    public ParkingStationView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(105496);
        initView(context);
        AppMethodBeat.o(105496);
    }

    private void initView(Context context) {
        AppMethodBeat.i(105497);
        // In the layout editor nothing is inflated or bound, so both getters return null there.
        if (isInEditMode()) {
            AppMethodBeat.o(105497);
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_marker_parking_station_item, this);
        ButterKnife.bind(this);
        AppMethodBeat.o(105497);
    }

    /**
     * Returns null until ButterKnife.bind has run and again after the binding is unbound.
     */
    public TextView getBikeCountTv() {
        return bikeCountTv;
    }

    public ImageView getParkingIconImageView() {
        return parkingIconImageView;
    }
}
