/*
 * Shows each plain string from the list as an inflated TextView tag in a FlowLayout. getView casts
 * the item to String, and createView inflates the fault-type item layout and sets its text. There
 * is no selection state or click handling.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class FaultTextFlowAdapter
  extends TagAdapter
{
  public FaultTextFlowAdapter(List paramList)
  {
    super(paramList);
  }
  
  public View createView(FlowLayout paramFlowLayout, int paramInt, String paramString)
  {
    AppMethodBeat.i(94715);
    TextView localTextView = (TextView)LayoutInflater.from(paramFlowLayout.getContext()).inflate(R.layout.business_bicycle_item_user_fault_type, paramFlowLayout, false);
    localTextView.setText(paramString);
    AppMethodBeat.o(94715);
    return localTextView;
  }
  
  @Override
  public View getView(FlowLayout paramFlowLayout, int paramInt, Object paramObject)
  {
    AppMethodBeat.i(94716);
    // Elements must be Strings; any other type fails this cast.
    View localView = createView(paramFlowLayout, paramInt, (String)paramObject);
    AppMethodBeat.o(94716);
    return localView;
  }
}
