/*
 * Provides a marker view for a parking station, holding an icon and a bike-count label, and
 * exposes both through getters so callers set their content. Every constructor, including the one
 * with a default style resource, inflates the layout and binds the two fields through ButterKnife.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkingStationView extends FrameLayout {
    @BindView(2131429153)
    TextView bikeCountTv;
    @BindView(2131428053)
    ImageView parkingIconImageView;

    public ParkingStationView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(54333);
        initView(context);
        AppMethodBeat.o(54333);
    }

    public ParkingStationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54334);
        initView(context);
        AppMethodBeat.o(54334);
    }

    public ParkingStationView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(54335);
        initView(context);
        AppMethodBeat.o(54335);
    }

    /**
     * This constructor's super call needs API level 21, as the annotation marks.
     */
    @RequiresApi(api = 21)
    public ParkingStationView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(54336);
        initView(context);
        AppMethodBeat.o(54336);
    }

    /**
     * In the layout editor preview nothing is inflated or bound, so both getters return null
     * there.
     */
    private void initView(Context context) {
        AppMethodBeat.i(54337);
        if (isInEditMode()) {
            AppMethodBeat.o(54337);
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_marker_parking_station_item, this);
        ButterKnife.bind(this);
        AppMethodBeat.o(54337);
    }

    /**
     * Returns the bound child view itself, so callers change it in place.
     */
    public TextView getBikeCountTv() {
        return this.bikeCountTv;
    }

    public ImageView getParkingIconImageView() {
        return this.parkingIconImageView;
    }
}
