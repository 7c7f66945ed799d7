/*
 * Draws a bike marker with a power icon and battery percent, inflated from the same layout as the
 * exchange variant. setBikeInfo maps low-power types 0, 1 and 2 to green, yellow and low icons.
 * setBikeInfoAsYellow forces the yellow icon whatever the type. applySelectedStyle enlarges the
 * text and switches the icon's selector state on its own, so it combines with either setter.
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
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ShowTextIconView extends FrameLayout {
    ImageView powerIcon;
    TextView powerPercentText;

    public ShowTextIconView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(106537);
        initView(context);
        AppMethodBeat.o(106537);
    }

    /**
     * In the layout editor nothing is inflated and the two fields remain null, so no setter may be
     * called there.
     */
    private void initView(Context context) {
        AppMethodBeat.i(106538);
        if (isInEditMode()) {
            AppMethodBeat.o(106538);
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_marker_bike_of_battery_mode, this);
        powerIcon = (ImageView) findViewById(R.id.iv_power_icon);
        powerPercentText = (TextView) findViewById(R.id.tv_power_percent);
        AppMethodBeat.o(106538);
    }

    public void applySelectedStyle(boolean isSelected) {
        AppMethodBeat.i(106541);
        powerIcon.setSelected(isSelected);
        powerPercentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 14f : 10f);
        AppMethodBeat.o(106541);
    }

    /**
     * Percent text is updated only when a battery value exists. A null low-power type, or a value
     * outside 0 to 2, keeps the icon that was already shown.
     */
    public void setBikeInfo(MapPointBike bike) {
        AppMethodBeat.i(106539);
        if (bike.getElectric() != null) {
            powerPercentText.setText(ResourceUtils.getFormattedString(R.string.change_battery_text_percent, bike.getElectric()));
        }
        if (bike.getLowPowerType() != null) {
            switch (bike.getLowPowerType()) {
                case 0:
                    powerIcon.setImageResource(R.drawable.business_changebattery_selector_bike_green_power);
                    break;
                case 1:
                    powerIcon.setImageResource(R.drawable.business_changebattery_selector_bike_yellow_power);
                    break;
                case 2:
                    powerIcon.setImageResource(R.drawable.business_changebattery_selector_bike_low_power);
                    break;
            }
        }
        AppMethodBeat.o(106539);
    }

    /**
     * Sets the same percent text as setBikeInfo, but always applies the yellow icon and never
     * reads the low-power type.
     */
    public void setBikeInfoAsYellow(MapPointBike bike) {
        AppMethodBeat.i(106540);
        if (bike.getElectric() != null) {
            powerPercentText.setText(ResourceUtils.getFormattedString(R.string.change_battery_text_percent, bike.getElectric()));
        }
        powerIcon.setImageResource(R.drawable.business_changebattery_selector_bike_yellow_power);
        AppMethodBeat.o(106540);
    }
}
