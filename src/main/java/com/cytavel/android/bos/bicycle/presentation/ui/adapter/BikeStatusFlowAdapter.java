/*
 * Renders each BikeMarkType as an inflated TextView tag in a FlowLayout, showing its name on a
 * background chosen by its level. getView casts the raw item and delegates to createView. No state
 * is kept beyond the list handed to TagAdapter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class BikeStatusFlowAdapter
  extends TagAdapter
{
  public BikeStatusFlowAdapter(List paramList)
  {
    super(paramList);
  }
  
  public View createView(FlowLayout paramFlowLayout, int paramInt, BikeMarkType paramBikeMarkType)
  {
    AppMethodBeat.i(94651);
    // Inflating with attachToRoot false lets the flow layout add the view itself while still
    // applying the layout params from the parent.
    TextView localTextView = (TextView)LayoutInflater.from(paramFlowLayout.getContext()).inflate(R.layout.business_bicycle_item_bike_status_show, paramFlowLayout, false);
    localTextView.setText(paramBikeMarkType.getName());
    // Background color follows the mark level
    if (paramBikeMarkType.getLevel() == 3) {
      localTextView.setBackgroundResource(R.drawable.business_bicycle_shape_bg_r3_radius_5);
    } else if (paramBikeMarkType.getLevel() == 2) {
      localTextView.setBackgroundResource(R.drawable.business_bicycle_shape_bg_orange_radius_5);
    } else if (paramBikeMarkType.getLevel() == 1) {
      // Levels other than 3, 2 or 1, for example 0 or 4, match no branch, so the tag keeps the
      // background defined by the inflated layout.
      localTextView.setBackgroundResource(R.drawable.business_bicycle_shape_bg_green_radius_5);
    }
    AppMethodBeat.o(94651);
    return localTextView;
  }
  
  @Override
  public View getView(FlowLayout paramFlowLayout, int paramInt, Object paramObject)
  {
    AppMethodBeat.i(94652);
    // Elements must be BikeMarkType, or the cast throws.
    View localView = createView(paramFlowLayout, paramInt, (BikeMarkType)paramObject);
    AppMethodBeat.o(94652);
    return localView;
  }
}
