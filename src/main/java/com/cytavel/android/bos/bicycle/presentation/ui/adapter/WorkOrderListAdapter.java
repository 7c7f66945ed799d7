/*
 * Lists work order summary rows, each an inflated layout showing a date, an order count and a
 * validity percentage. SimpleListAdapter calls onCreateHolder and onViewHolderUpdate, which
 * forward to createViewHolder and bindData. createViewHolder has ButterKnife fill the holder's
 * fields, and bindData writes the WorkOrderItem at that position into them. A null item blanks all
 * three texts.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class WorkOrderListAdapter
  extends SimpleListAdapter
{
  protected ViewHolder createViewHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(94899);
    View localView = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.business_bicycle_item_work_order_list, paramViewGroup, false);
    ViewHolder localViewHolder = new ViewHolder(localView);
    // This fills the holder's three TextView fields; without it, bindData would call methods on
    // null views.
    ButterKnife.bind(localViewHolder, localView);
    AppMethodBeat.o(94899);
    return localViewHolder;
  }
  
  protected void bindData(ViewHolder paramViewHolder, int paramInt)
  {
    AppMethodBeat.i(94900);
    WorkOrderItem localWorkOrderItem = (WorkOrderItem)getItem(paramInt);
    // A null item skips to the code that empties all three fields.
    if (localWorkOrderItem != null)
    {
      // getDateTime is passed to Date(long), so it is treated as milliseconds since the epoch.
      paramViewHolder.dateTV.setText(DateTimeUtils.formatDate(new Date(localWorkOrderItem.getDateTime()), ""));
      paramViewHolder.countTV.setText(localWorkOrderItem.getOrderCount());
      // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder
      // string resource instead of a percentage.
      if (TextUtils.isEmpty(localWorkOrderItem.getValidityPer()))
      {
        paramViewHolder.percentTV.setText(paramViewHolder.getString(R.string.item_work_order_percent_space));
        AppMethodBeat.o(94900);
        return;
      }
      paramViewHolder.percentTV.setText(localWorkOrderItem.getValidityPer());
      AppMethodBeat.o(94900);
      return;
    }
    paramViewHolder.dateTV.setText("");
    paramViewHolder.countTV.setText("");
    paramViewHolder.percentTV.setText("");
    AppMethodBeat.o(94900);
  }
  
  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(94902);
    ViewHolder localViewHolder = createViewHolder(paramInt, paramViewGroup);
    AppMethodBeat.o(94902);
    return localViewHolder;
  }
  
  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder paramItemHolder, int paramInt)
  {
    AppMethodBeat.i(94901);
    bindData((ViewHolder)paramItemHolder, paramInt);
    AppMethodBeat.o(94901);
  }
  
  /**
   * ButterKnife fills these fields through the binding class, which assigns them directly, so they
   * must not be private.
   */
  static class ViewHolder
    extends SimpleListAdapter.ItemHolder
  {
    @BindView(2131429846)
    TextView countTV;
    @BindView(2131429847)
    TextView dateTV;
    @BindView(2131429850)
    TextView percentTV;
    
    public ViewHolder(View paramView)
    {
      super(paramView);
    }
  }
}
