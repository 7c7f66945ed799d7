/*
 * Draws a map marker for a parking station or battery-change park: an icon with a count, and for
 * urgent parks also a time and serial text. updateStation chooses the icon either by low-power
 * type, when the hot tag is requested, or by heat level. The BatteryChangePark overload of
 * setParkInfo chooses it by low-power type and, for type 4, reveals the extra labels.
 * applySelectedStyle is applied separately and only changes the selected state and text size, so
 * it can be called before or after the data setters.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BatteryChangePark;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewParkingStationBikeView extends FrameLayout {
    private ImageView bikeIcon;
    private TextView bikeCountText;
    private TextView bikeLevelText;
    private TextView timeText;
    private TextView lineText;
    /**
     * Container of the urgency tag; only the type-4 branch of the BatteryChangePark overload of
     * setParkInfo ever makes it visible.
     */
    private FrameLayout tagLayout;

    public NewParkingStationBikeView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(106522);
        initView(context);
        AppMethodBeat.o(106522);
    }

    /**
     * In the layout editor nothing is inflated and every field stays null, so the data and style
     * setters can only be used at run time.
     */
    private void initView(Context context) {
        AppMethodBeat.i(106523);
        if (isInEditMode()) {
            AppMethodBeat.o(106523);
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_marker_new_parking_station_item_bike, this);
        bikeIcon = (ImageView) findViewById(R.id.iv_parking_icon);
        lineText = (TextView) findViewById(R.id.line);
        bikeCountText = (TextView) findViewById(R.id.tv_bike_count);
        bikeLevelText = (TextView) findViewById(R.id.tv_bike_level);
        timeText = (TextView) findViewById(R.id.tv_time);
        tagLayout = (FrameLayout) findViewById(R.id.layout_tag);
        AppMethodBeat.o(106523);
    }

    /**
     * With isShowHotTag true, the station's low-power type picks the icon and the method returns
     * early, so heat type is ignored. With it false, heat type decides.
     */
    public void updateStation(MapPointElectricBikeServiceStation station, boolean isShowHotTag) {
        AppMethodBeat.i(106525);
        bikeCountText.setText(station.getAllNum());
        if (isShowHotTag) {
            // Only types 0, 1 and 2 are handled. Any other value leaves both the icon and the
            // count's selected state as they were before.
            switch (station.getLowPowerType()) {
                case 0:
                    bikeCountText.setSelected(true);
                    bikeIcon.setImageResource(R.drawable.business_changebattery_selector_warm_station_level);
                    break;
                case 1:
                    bikeCountText.setSelected(true);
                    bikeIcon.setImageResource(R.drawable.business_changebattery_selector_marker_station_low_power);
                    break;
                case 2:
                    bikeCountText.setSelected(true);
                    bikeIcon.setImageResource(R.drawable.business_changebattery_selector_marker_station_zero_power);
                    break;
            }
            AppMethodBeat.o(106525);
            return;
        }
        // Heat 3 and heat 2 mark the count selected and use hot or warm icons. Any other heat,
        // including 0 or 1, falls to the cold icon and clears the selection.
        if (station.getHeatType() == 3) {
            bikeCountText.setSelected(true);
            bikeIcon.setImageResource(R.drawable.business_changebattery_selector_hot_station_level);
        } else if (station.getHeatType() == 2) {
            bikeCountText.setSelected(true);
            bikeIcon.setImageResource(R.drawable.business_changebattery_selector_warm_station_level);
        } else {
            bikeCountText.setSelected(false);
            bikeIcon.setImageResource(R.drawable.business_changebattery_selector_cold_station_level);
        }
        AppMethodBeat.o(106525);
    }

    /**
     * Selection toggles the icon's selector state and enlarges the count text: 18sp when selected,
     * 14sp otherwise.
     */
    public void applySelectedStyle(boolean isSelected) {
        AppMethodBeat.i(106527);
        bikeIcon.setSelected(isSelected);
        bikeCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 18f : 14f);
        AppMethodBeat.o(106527);
    }

    /**
     * The count is always shown selected here, whatever the type. Types 1 and 2 pick low and zero
     * power icons, and type 4 picks the urgency icon. Every other value falls to the warm icon.
     */
    public void setParkInfo(BatteryChangePark batteryChangePark) {
        AppMethodBeat.i(106526);
        bikeCountText.setText(String.valueOf(batteryChangePark.getNum()));
        bikeCountText.setSelected(true);
        switch (batteryChangePark.getLowPowerType()) {
            case 1:
                bikeIcon.setImageResource(R.drawable.business_changebattery_selector_marker_station_low_power);
                break;
            case 2:
                bikeIcon.setImageResource(R.drawable.business_changebattery_selector_marker_station_zero_power);
                break;
            // Type 4 reveals the separator line, the tag container and the serial text, and
            // formats the effective time as hours and minutes. No branch here hides these views
            // again.
            case 4:
                bikeIcon.setImageResource(R.drawable.business_changebattery_selector_marker_station_battery_change_urgency);
                lineText.setVisibility(VISIBLE);
                bikeLevelText.setSelected(true);
                tagLayout.setVisibility(VISIBLE);
                timeText.setText(DateTimeUtils.formatTime(batteryChangePark.getEffectiveTime(), ResourceUtils.getString(R.string.change_battery_time_format_HH_mm)));
                bikeLevelText.setVisibility(VISIBLE);
                bikeLevelText.setText(batteryChangePark.getSerialNoText());
                break;
            default:
                bikeIcon.setImageResource(R.drawable.business_changebattery_selector_warm_station_level);
                break;
        }
        AppMethodBeat.o(106526);
    }

    /**
     * Shortcut for a station without the hot tag, so the icon is always chosen by heat type.
     */
    public void setParkInfo(MapPointElectricBikeServiceStation station) {
        AppMethodBeat.i(106524);
        updateStation(station, false);
        AppMethodBeat.o(106524);
    }
}
