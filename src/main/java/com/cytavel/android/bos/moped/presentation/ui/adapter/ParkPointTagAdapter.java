/*
 * Turns each EBikePointTag into a TextView tag inside a FlowLayout. The flow layout calls getView
 * with an untyped item, which is cast and passed to createTagView. createTagView inflates the tag
 * layout and sets the tag's value as its text.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.model.entity.EBikePointTag;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ParkPointTagAdapter extends TagAdapter
{
  public ParkPointTagAdapter(List<EBikePointTag> paramList)
  {
    super(paramList);
  }

  public View createTagView(FlowLayout paramFlowLayout, int paramInt, EBikePointTag paramEBikePointTag)
  {
    AppMethodBeat.i(53704);
    // attachToRoot is false so the FlowLayout can add the view itself. With true, inflate would
    // return the parent rather than the TextView, and the cast would fail.
    TextView localTextView = (TextView)LayoutInflater.from(paramFlowLayout.getContext()).inflate(R.layout.business_moped_item_park_point_type_tag, paramFlowLayout, false);
    localTextView.setText(paramEBikePointTag.getValue());
    AppMethodBeat.o(53704);
    return localTextView;
  }

  @Override
  public View getView(FlowLayout paramFlowLayout, int paramInt, Object paramObject)
  {
    AppMethodBeat.i(53705);
    View localView = createTagView(paramFlowLayout, paramInt, (EBikePointTag)paramObject);
    AppMethodBeat.o(53705);
    return localView;
  }
}
