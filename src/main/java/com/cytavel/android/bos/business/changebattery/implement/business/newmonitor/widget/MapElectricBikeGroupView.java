/*
 * Shows a count in a map marker. The constructor inflates the marker layout and binds two labels.
 * `setCount` always hides `pTv`, and shows the number in `bTv` only when it is positive.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MapElectricBikeGroupView extends LinearLayout {

  @BindView(R.id.tv_p)
  TextView pTv;

  @BindView(R.id.tv_b)
  TextView bTv;

  public MapElectricBikeGroupView(Context context) {
    super(context);
    AppMethodBeat.i(106513);
    initView(context);
    AppMethodBeat.o(106513);
  }

  /**
   * In the layout editor, binding is skipped, so `pTv` and `bTv` stay null and `setCount` would
   * fail there.
   */
  private void initView(Context context) {
    AppMethodBeat.i(106514);
    if (isInEditMode()) {
      AppMethodBeat.o(106514);
      return;
    }
    ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_map_electric_bike_group, this));
    AppMethodBeat.o(106514);
  }

  /**
   * For example, `setCount(12)` shows "12" in `bTv`. `setCount(0)` or a negative value hides
   * `bTv`, leaving both labels hidden.
   */
  public void setCount(long count){
    AppMethodBeat.i(106515);
    pTv.setVisibility(GONE);
    if(count > 0){
      bTv.setVisibility(VISIBLE);
      bTv.setText(String.valueOf(count));
    }else{
      bTv.setVisibility(GONE);
    }
    AppMethodBeat.o(106515);
  }
}
