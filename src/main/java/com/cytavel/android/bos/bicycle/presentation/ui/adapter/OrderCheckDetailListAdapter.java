/*
 * Shows the per-bike results of an order check: the bike number with its alias, the open-lock
 * result, the close-lock result and an overall result. SimpleListAdapter gets rows from
 * onCreateHolder, which inflates the layout and binds the views. It fills them through
 * onViewHolderUpdate, which delegates to bindItem. Rows whose overall result failed become
 * clickable and pass their item to the DetailClickListener set through setListener.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.entity.ordercheck.OrderCheckDetailItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OrderCheckDetailListAdapter
  extends SimpleListAdapter
{
  /**
   * Read at click time, so it can be set or replaced after rows have been bound.
   */
  private DetailClickListener listener;
  
  protected ViewHolder createItemHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(94750);
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_order_check_detail, parent, false);
    ViewHolder holder = new ViewHolder(view);
    ButterKnife.bind(holder, view);
    AppMethodBeat.o(94750);
    return holder;
  }
  
  protected void bindItem(ViewHolder holder, int position)
  {
    AppMethodBeat.i(94751);
    final OrderCheckDetailItem item = (OrderCheckDetailItem)getItem(position);
    // The bike number and alias are combined into one text by TextJoiner.
    holder.bikeNumTV.setText(TextJoiner.joinWithNewline(item.getBikeNo(), item.getAliasNo()));
    // Pending items clear all three result texts and the click handler, because the holder may be
    // reused from a row that showed a result.
    if (item.isPending())
    {
      holder.openLockTV.setText("");
      holder.closeLockTV.setText("");
      holder.checkResultTV.setText("");
      holder.checkResultTV.setBackgroundResource(R.color.color_white_bg);
      holder.checkResultTV.setOnClickListener(null);
    }
    else
    {
      // Open and close results are shown separately from the overall result. For each, true maps
      // to the success string and false to the fail string.
      holder.openLockTV.setText(holder.getString(item.isOpenSuccess() ? R.string.item_order_check_result_success : R.string.item_order_check_result_fail));
      holder.closeLockTV.setText(holder.getString(item.isCloseSuccess() ? R.string.item_order_check_result_success : R.string.item_order_check_result_fail));
      // Success: green text on a white background, with no click action.
      if (item.isSuccess())
      {
        holder.checkResultTV.setText(holder.getString(R.string.item_order_check_result_success));
        holder.checkResultTV.setTextColor(holder.view.getResources().getColor(R.color.color_green));
        holder.checkResultTV.setBackgroundResource(R.color.color_white_bg);
        holder.checkResultTV.setOnClickListener(null);
      }
      else
      {
        // Failure: the result view gets a button background and a new click handler that captures
        // this row's item. Each bind replaces the handler, so a reused view reports the item it
        // was last bound to.
        holder.checkResultTV.setText(holder.getString(R.string.item_order_check_result_fail));
        holder.checkResultTV.setTextColor(holder.view.getResources().getColor(R.color.color_W));
        holder.checkResultTV.setBackgroundResource(R.drawable.business_bicycle_selector_btn_b_gg);
        holder.checkResultTV.setOnClickListener(new View.OnClickListener()
        {
          @Override
          @Instrumented
          public void onClick(View view)
          {
            AppMethodBeat.i(94747);
            ClickTracker.trackClick(view);
            if (OrderCheckDetailListAdapter.this.listener != null) {
              OrderCheckDetailListAdapter.this.listener.onDetailClick(item);
            }
            AppMethodBeat.o(94747);
          }
        });
      }
    }
    AppMethodBeat.o(94751);
  }
  
  public void setListener(DetailClickListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(94753);
    ViewHolder holder = createItemHolder(position, parent);
    AppMethodBeat.o(94753);
    return holder;
  }
  
  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position)
  {
    AppMethodBeat.i(94752);
    bindItem((ViewHolder)holder, position);
    AppMethodBeat.o(94752);
  }
  
  public interface DetailClickListener
  {
    void onDetailClick(OrderCheckDetailItem item);
  }
  
  /**
   * Its fields are filled by ButterKnife.bind in createItemHolder.
   */
  static class ViewHolder
    extends SimpleListAdapter.ItemHolder
  {
    @BindView(2131427431)
    TextView bikeNumTV;
    @BindView(2131427502)
    TextView checkResultTV;
    @BindView(2131427527)
    TextView closeLockTV;
    @BindView(2131428421)
    TextView openLockTV;
    
    public ViewHolder(View view)
    {
      super(view);
    }
  }
}
