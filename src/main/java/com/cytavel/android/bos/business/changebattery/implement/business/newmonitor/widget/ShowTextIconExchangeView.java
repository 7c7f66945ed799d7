/*
 * Draws a bike marker for a battery-focused map mode: a power icon and a percent label.
 * setBikeInfo fills both from the bike, and applySelectedStyle enlarges the text and switches the
 * icon's selector state. Unlike ShowTextIconView, it maps only low-power types 1 and 2, so any
 * other type keeps whatever icon is already set.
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

public class ShowTextIconExchangeView extends FrameLayout {
    ImageView powerIcon;
    TextView powerPercentText;

    public ShowTextIconExchangeView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(106533);
        initView(context);
        AppMethodBeat.o(106533);
    }

    /**
     * In the layout editor the inflation is skipped and both fields stay null.
     */
    private void initView(Context context) {
        AppMethodBeat.i(106534);
        if (isInEditMode()) {
            AppMethodBeat.o(106534);
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_marker_bike_of_battery_mode, this);
        powerIcon = (ImageView) findViewById(R.id.iv_power_icon);
        powerPercentText = (TextView) findViewById(R.id.tv_power_percent);
        AppMethodBeat.o(106534);
    }

    /**
     * Selected markers show 14sp text against 10sp otherwise, along with the selector state on the
     * icon.
     */
    public void applySelectedStyle(boolean isSelected) {
        AppMethodBeat.i(106536);
        powerIcon.setSelected(isSelected);
        powerPercentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 14f : 10f);
        AppMethodBeat.o(106536);
    }

    /**
     * A null battery value leaves the previous percent text in place rather than clearing it.
     */
    public void setBikeInfo(MapPointBike bike) {
        AppMethodBeat.i(106535);
        if (bike.getElectric() != null) {
            powerPercentText.setText(ResourceUtils.getFormattedString(R.string.change_battery_text_percent, bike.getElectric()));
        }
        if (bike.getLowPowerType() != null) {
            // Type 1 gives the yellow icon and type 2 the low icon. Type 0 and every other value
            // leave the icon unchanged.
            switch (bike.getLowPowerType()) {
                case 1:
                    powerIcon.setImageResource(R.drawable.business_changebattery_selector_bike_yellow_power);
                    break;
                case 2:
                    powerIcon.setImageResource(R.drawable.business_changebattery_selector_bike_low_power);
                    break;
            }
        }
        AppMethodBeat.o(106535);
    }

}
