/*
 * Draws the map marker for a parking or service station as an icon plus a bike count.
 * updateStation picks the icon and the count's selected state from either the station's low-power
 * level or its heat level. setParkInfo always takes the heat-level path. setSelectedState enlarges
 * the count and selects the icon for the highlighted marker. In the layout editor nothing is
 * inflated, so both view fields stay null there.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointElectricBikeServiceStation;
import com.cytavel.resources.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewParkingStationView extends FrameLayout {

    /**
     * These are filled by initView and stay null in edit mode.
     */
    ImageView iconView;
    TextView countText;

    public NewParkingStationView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(3004);
        initView(context);
        AppMethodBeat.o(3004);
    }

    private void initView(Context context) {
        AppMethodBeat.i(3005);
        // The layout editor skips inflation, so the view previews empty.
        if (isInEditMode()) {
            AppMethodBeat.o(3005);
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.business_scenic_view_marker_new_parking_station_item, this);
        iconView = findViewById(R.id.iv_parking_icon);
        countText = findViewById(R.id.tv_bike_count);
        AppMethodBeat.o(3005);
    }

    // When isTempus is set the icon reflects the station's low power level, otherwise its heat level
    public void updateStation(MapPointElectricBikeServiceStation station, boolean isTempus) {
        AppMethodBeat.i(3007);
        countText.setText(station.getAllNum());
        if(isTempus) {
            // For low-power types 0, 1 and 2 the count is marked selected and one of three icons
            // is set; any other value leaves the icon and the selected state from the previous
            // call.
            switch (station.getLowPowerType()){
                case 0:
                    countText.setSelected(true);
                    iconView.setImageResource(R.drawable.business_scenic_selector_warm_station_level);
                    break;
                case 1:
                    countText.setSelected(true);
                    iconView.setImageResource(R.drawable.business_scenic_selector_marker_station_low_power);
                    break;
                case 2:
                    countText.setSelected(true);
                    iconView.setImageResource(R.drawable.business_scenic_selector_marker_station_zero_power);
                    break;
            }
            AppMethodBeat.o(3007);
            return;
        }
        // Heat type 3 gives the hot icon and 2 the warm icon, both with the count selected; any
        // other value gives the cold icon with the count unselected.
        if (station.getHeatType() == 3) {
            countText.setSelected(true);
            iconView.setImageResource(R.drawable.business_scenic_selector_hot_station_level);
        } else if (station.getHeatType() == 2) {
            countText.setSelected(true);
            iconView.setImageResource(R.drawable.business_scenic_selector_warm_station_level);

        } else {
            countText.setSelected(false);
            iconView.setImageResource(R.drawable.business_scenic_selector_cold_station_level);

        }
        AppMethodBeat.o(3007);
    }

    public void setSelectedState(boolean selectedState) {
        AppMethodBeat.i(3008);
        iconView.setSelected(selectedState);
        // The selected marker's count is drawn at 18sp and the unselected one at 14sp.
        countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedState ? 18 : 14);
        AppMethodBeat.o(3008);
    }

    public void setParkInfo(MapPointElectricBikeServiceStation station) {
        AppMethodBeat.i(3006);
        updateStation(station, false);
        AppMethodBeat.o(3006);
    }
}
