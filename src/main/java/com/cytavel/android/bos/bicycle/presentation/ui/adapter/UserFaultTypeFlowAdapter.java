/*
 * Displays each UserFaultType as a TextView tag showing its description. It reuses the item layout
 * of the string-based fault adapter. getView casts the raw item to UserFaultType, and createView
 * inflates and fills the view; nothing else is styled or tracked.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.model.entity.UserFaultType;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class UserFaultTypeFlowAdapter
  extends TagAdapter
{
  public UserFaultTypeFlowAdapter(List paramList)
  {
    super(paramList);
  }
  
  public View createView(FlowLayout paramFlowLayout, int paramInt, UserFaultType paramUserFaultType)
  {
    AppMethodBeat.i(94881);
    TextView localTextView = (TextView)LayoutInflater.from(paramFlowLayout.getContext()).inflate(R.layout.business_bicycle_item_user_fault_type, paramFlowLayout, false);
    localTextView.setText(paramUserFaultType.getDes());
    AppMethodBeat.o(94881);
    return localTextView;
  }
  
  @Override
  public View getView(FlowLayout paramFlowLayout, int paramInt, Object paramObject)
  {
    AppMethodBeat.i(94882);
    // The cast fails for any element that is not a UserFaultType.
    View localView = createView(paramFlowLayout, paramInt, (UserFaultType)paramObject);
    AppMethodBeat.o(94882);
    return localView;
  }
}
