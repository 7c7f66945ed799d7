/*
 * Inflates a small layout holding a number label and shows a positive position number in it,
 * hiding the label otherwise.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.scenicspot.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikePositionView
  extends LinearLayout
{
  TextView numberView;
  
  public ElectricBikePositionView(Context context)
  {
    super(context);
    AppMethodBeat.i(1795);
    initViews(context);
    AppMethodBeat.o(1795);
  }
  
  private void initViews(Context context)
  {
    AppMethodBeat.i(1796);
    // In the layout editor preview nothing is inflated, so numberView stays null there.
    if (isInEditMode())
    {
      AppMethodBeat.o(1796);
      return;
    }
    this.numberView = ((TextView)LayoutInflater.from(context).inflate(AppResources.layout.business_scenic_view_electric_bike_position, this).findViewById(AppResources.id.tv_no));
    AppMethodBeat.o(1796);
  }
  
  public void setPositionNo(int positionNo)
  {
    AppMethodBeat.i(1797);
    // Example: 3 shows "3", while 0 or -1 hides the label.
    if (positionNo > 0)
    {
      this.numberView.setVisibility(View.VISIBLE);
      this.numberView.setText(String.valueOf(positionNo));
      AppMethodBeat.o(1797);
      return;
    }
    this.numberView.setVisibility(View.GONE);
    AppMethodBeat.o(1797);
  }
}
