/*
 * Renders TagItem entries as TextView tags whose background and text color show whether the item
 * is active. getView casts the item and calls createView. isActive is read only when a view is
 * built, so changing it shows only after the views are built again.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.model.entity.TagItem;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagFlowAdapter
  extends TagAdapter
{
  public TagFlowAdapter(List paramList)
  {
    super(paramList);
  }
  
  public View createView(FlowLayout paramFlowLayout, int paramInt, TagItem paramTagItem)
  {
    AppMethodBeat.i(94665);
    TextView localTextView = (TextView)LayoutInflater.from(paramFlowLayout.getContext()).inflate(R.layout.business_bicycle_item_common_tag, paramFlowLayout, false);
    localTextView.setText(paramTagItem.getValue());
    // Active tags get the outlined background and the first color resource and return early;
    // inactive tags get the white background and the other color.
    if (paramTagItem.isActive())
    {
      localTextView.setBackgroundResource(R.drawable.business_bicycle_shape_bg_blue_stroke_1_radius_5);
      localTextView.setTextColor(ResourceUtils.getColor4(R.color.color_FF0084FF));
      AppMethodBeat.o(94665);
      return localTextView;
    }
    localTextView.setBackgroundResource(R.drawable.business_bicycle_shape_bg_white_stroke_1_radius_5);
    localTextView.setTextColor(ResourceUtils.getColor4(R.color.color_666666));
    AppMethodBeat.o(94665);
    return localTextView;
  }
  
  @Override
  public View getView(FlowLayout paramFlowLayout, int paramInt, Object paramObject)
  {
    AppMethodBeat.i(94666);
    // Elements must be TagItem, or the cast throws.
    View localView = createView(paramFlowLayout, paramInt, (TagItem)paramObject);
    AppMethodBeat.o(94666);
    return localView;
  }
}
