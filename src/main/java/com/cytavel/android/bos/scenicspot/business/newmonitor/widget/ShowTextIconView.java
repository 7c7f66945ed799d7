/*
 * Draws a bike map marker in battery mode, showing the charge percentage next to a power icon
 * coloured by low-power level. setSelectedState selects the icon and enlarges the percentage for
 * the highlighted marker. Nothing is inflated in edit mode, so the view fields stay null there.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.cytavel.resources.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ShowTextIconView extends FrameLayout {
    ImageView powerIcon;
    TextView percentText;

    public ShowTextIconView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(3009);
        initView(context);
        AppMethodBeat.o(3009);
    }

    private void initView(Context context) {
        AppMethodBeat.i(3010);
        // In the layout editor inflation is skipped, so powerIcon and percentText remain null.
        if (isInEditMode()) {
            AppMethodBeat.o(3010);
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.business_scenic_view_marker_bike_of_battery_mode, this);
        powerIcon = findViewById(R.id.iv_power_icon);
        percentText = findViewById(R.id.tv_power_percent);
        AppMethodBeat.o(3010);
    }


    public void setSelectedState(boolean selectedState) {
        AppMethodBeat.i(3012);
        powerIcon.setSelected(selectedState);
        // The selected marker's percentage is drawn at 14sp and the unselected one at 10sp.
        percentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedState ? 14 : 10);
        AppMethodBeat.o(3012);
    }


    public void setBikeInfo(MapPointBike info) {
        AppMethodBeat.i(3011);
        // A null charge leaves the text from the previous call, or the layout default, in place.
        if (info.getElectric() != null) {
            percentText.setText(ResourceUtils.getFormattedString(R.string.ebike_text_percent, info.getElectric()));
        }
        // Types 0, 1 and 2 map to green, yellow and low-power icons; a null type or any other
        // value leaves the icon unchanged.
        if (info.getLowPowerType() != null) {
            switch (info.getLowPowerType()) {
                case 0:
                    powerIcon.setImageResource(R.drawable.business_scenic_selector_bike_green_power);
                    break;
                case 1:
                    powerIcon.setImageResource(R.drawable.business_scenic_selector_bike_yellow_power);
                    break;
                case 2:
                    powerIcon.setImageResource(R.drawable.business_scenic_selector_bike_low_power);
                    break;
            }
        }
        AppMethodBeat.o(3011);
    }
}
