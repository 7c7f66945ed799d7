/*
 * Draws a battery marker for a bike: an icon whose drawable follows the bike's low-power level,
 * and a text showing its charge percent. Callers fill it with setBikeInfo or setBikeInfoAsYellow
 * and toggle emphasis with setSelectedState.
 */
package com.cytavel.android.bos.moped.business.newmonitor.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ShowTextIconView extends FrameLayout {

  ImageView powerIconIv;
  TextView powerPercentTv;

  public ShowTextIconView(@NonNull Context context) {
    super(context);
    AppMethodBeat.i(44691);
    initView(context);
    AppMethodBeat.o(44691);
  }

  private void initView(Context context) {
    AppMethodBeat.i(44692);
    // In the layout editor nothing is inflated and both fields stay null, so the setters below
    // would throw there.
    if (isInEditMode()) {
      AppMethodBeat.o(44692);
      return;
    }
    LayoutInflater.from(context).inflate(R.layout.business_moped_view_marker_bike_of_battery_mode, this);
    powerIconIv = findViewById(R.id.iv_power_icon);
    powerPercentTv = findViewById(R.id.tv_power_percent);
    AppMethodBeat.o(44692);
  }


  /**
   * 设置状态
   */
  public void setSelectedState(boolean selected) {
    AppMethodBeat.i(44695);
    powerIconIv.setSelected(selected);
    // Selection marks the icon selected, which lets its selector drawables switch state. It also
    // enlarges the percent text from 10sp to 14sp.
    powerPercentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 14f : 10f);
    AppMethodBeat.o(44695);
  }

  /**
   * 设置车辆信息
   */
  public void setBikeInfo(MapPointBike bikeInfo) {
    AppMethodBeat.i(44693);
    // A null charge leaves the previous text in place rather than clearing it.
    if (bikeInfo.getElectric() != null) {
      powerPercentTv.setText(ResourceUtils.getFormattedString(R.string.ebike_text_percent, bikeInfo.getElectric()));
    }
    if (bikeInfo.getLowPowerType() != null) {
      // Only levels 0, 1 and 2 pick a drawable. A null or any other value keeps the current icon.
      switch (bikeInfo.getLowPowerType()) {
        case 0://正常
          powerIconIv.setImageResource(R.drawable.business_moped_selector_bike_green_power);
          break;
        case 1://亚低电
          powerIconIv.setImageResource(R.drawable.business_moped_selector_bike_yellow_power);
          break;
        case 2://低电
          powerIconIv.setImageResource(R.drawable.business_moped_selector_bike_low_power);
          break;
      }
    }
    AppMethodBeat.o(44693);
  }

  /**
   * 电量用黄色图样
   */
  public void setBikeInfoAsYellow(MapPointBike bikeInfo){
    AppMethodBeat.i(44694);
    if (bikeInfo.getElectric() != null) {
      powerPercentTv.setText(ResourceUtils.getFormattedString(R.string.ebike_text_percent, bikeInfo.getElectric()));
    }
    // Always uses the yellow icon, whatever the bike's low-power level.
    powerIconIv.setImageResource(R.drawable.business_moped_selector_bike_yellow_power);
    AppMethodBeat.o(44694);
  }
}
