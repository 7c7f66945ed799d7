/*
 * Shows maintenance history entries, each in its own MaintainHistoryView created in code rather
 * than inflated from a layout. SimpleListAdapter calls onCreateHolder to make holders and
 * onViewHolderUpdate to fill them, and these forward to createViewHolder and bindData. bindData
 * passes the MaintainHistoryItemBean at that position to the view. The class declares no
 * constructor, so its data is supplied through the base class.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.bicycle.model.entity.MaintainHistoryItemBean;
import com.cytavel.android.bos.bicycle.presentation.ui.view.MaintainHistoryView;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintainHistoryAdapter
  extends SimpleListAdapter
{
  protected MaintainHistoryHolder createViewHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(94711);
    // Created with the parent's context so the view picks up the theme of the list that hosts it.
    MaintainHistoryView localMaintainHistoryView = new MaintainHistoryView(paramViewGroup.getContext());
    MaintainHistoryHolder localMaintainHistoryHolder = new MaintainHistoryHolder(localMaintainHistoryView);
    AppMethodBeat.o(94711);
    return localMaintainHistoryHolder;
  }
  
  protected void bindData(MaintainHistoryHolder paramMaintainHistoryHolder, int paramInt)
  {
    AppMethodBeat.i(94712);
    // Assumes every item is a MaintainHistoryItemBean. The holder's view can be cast to
    // MaintainHistoryView because createViewHolder always builds that type.
    MaintainHistoryItemBean localMaintainHistoryItemBean = (MaintainHistoryItemBean)getItem(paramInt);
    ((MaintainHistoryView)paramMaintainHistoryHolder.view).setDataSource(localMaintainHistoryItemBean);
    AppMethodBeat.o(94712);
  }
  
  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(94714);
    MaintainHistoryHolder localMaintainHistoryHolder = createViewHolder(paramInt, paramViewGroup);
    AppMethodBeat.o(94714);
    return localMaintainHistoryHolder;
  }
  
  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder paramItemHolder, int paramInt)
  {
    AppMethodBeat.i(94713);
    bindData((MaintainHistoryHolder)paramItemHolder, paramInt);
    AppMethodBeat.o(94713);
  }
  
  /**
   * The holder adds no fields; all display logic lives in the view it wraps.
   */
  public static class MaintainHistoryHolder
    extends SimpleListAdapter.ItemHolder
  {
    public MaintainHistoryHolder(View paramView)
    {
      super(paramView);
    }
  }
}
