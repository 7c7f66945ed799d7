/*
 * Shows order check entries as rows with a date name and a bike number value. SimpleListAdapter
 * asks onCreateHolder for a row, which inflates the layout and binds the holder's fields. It then
 * calls onViewHolderUpdate, which fills those fields from the item at that position.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.ordercheck.OrderCheckItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OrderCheckListAdapter
  extends SimpleListAdapter
{
  protected ViewHolder createItemHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(94756);
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_order_check, parent, false);
    ViewHolder holder = new ViewHolder(view);
    ButterKnife.bind(holder, view);
    AppMethodBeat.o(94756);
    return holder;
  }
  
  protected void bindItem(ViewHolder holder, int position)
  {
    AppMethodBeat.i(94757);
    OrderCheckItem item = (OrderCheckItem)getItem(position);
    holder.dateTV.setText(item.getCreateDateName());
    // Converted to a String first. If the value were an int, setText would treat it as a string
    // resource id instead.
    holder.bikeNumTV.setText(String.valueOf(item.getBikeNum()));
    AppMethodBeat.o(94757);
  }
  
  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(94759);
    ViewHolder holder = createItemHolder(position, parent);
    AppMethodBeat.o(94759);
    return holder;
  }
  
  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position)
  {
    AppMethodBeat.i(94758);
    // The cast holds because onCreateHolder only returns this adapter's ViewHolder.
    bindItem((ViewHolder)holder, position);
    AppMethodBeat.o(94758);
  }
  
  /**
   * Its two fields are filled by ButterKnife.bind in createItemHolder.
   */
  static class ViewHolder
    extends SimpleListAdapter.ItemHolder
  {
    @BindView(2131427431)
    TextView bikeNumTV;
    @BindView(2131427566)
    TextView dateTV;
    
    public ViewHolder(View view)
    {
      super(view);
    }
  }
}
