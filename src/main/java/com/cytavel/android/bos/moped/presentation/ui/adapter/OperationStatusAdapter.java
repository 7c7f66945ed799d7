/*
 * Renders operation rows whose columns change with two int settings, displayMode and actionMode,
 * both read each time a row binds. onCreateHolder inflates the row and lets ButterKnife fill its
 * four text views. onViewHolderUpdate casts the holder and passes it to bindViewHolder, which
 * picks texts, visibility and selected states from the mode pair and the item. A single shared
 * click listener serves every action button and takes the item from a view tag. The setters don't
 * refresh the list, so new modes or a new listener take effect on the next bind.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.model.entity.OperationStatusItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class OperationStatusAdapter
  extends SimpleListAdapter
{
  /**
   * Defaults to 0. Values 1 and 2 select the variants handled in bindViewHolder; in display mode 1
   * any other value hides the action view.
   */
  private int actionMode;
  private OnActionListener actionListener;
  /**
   * Only 0 and 1 are handled. With any other value, binding sets just the bike number.
   */
  private int displayMode = 0;
  /**
   * One listener serves all rows. It reads the row's item from the action view's
   * extra_adapter_item_data tag, which bindViewHolder sets before attaching it, and ignores clicks
   * on other view ids.
   */
  private View.OnClickListener actionClickListener = new View.OnClickListener()
  {
    @Override
    @Instrumented
    public void onClick(View view)
    {
      AppMethodBeat.i(53828);
      ClickTracker.trackViewClick(view);
      if ((view.getId() == R.id.action) && (OperationStatusAdapter.this.actionListener != null)) {
        OperationStatusAdapter.this.actionListener.onAction((OperationStatusItem)view.getTag(R.id.extra_adapter_item_data));
      }
      AppMethodBeat.o(53828);
    }
  };
  
  protected OperationStatusAdapter.ViewHolder createViewHolder(int viewType, ViewGroup parent)
  {
    AppMethodBeat.i(53832);
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_operation_status, parent, false);
    OperationStatusAdapter.ViewHolder viewHolder = new OperationStatusAdapter.ViewHolder(view);
    ButterKnife.bind(viewHolder, view);
    AppMethodBeat.o(53832);
    return viewHolder;
  }
  
  public void setActionMode(int mode)
  {
    actionMode = mode;
  }
  
  protected void bindViewHolder(OperationStatusAdapter.ViewHolder viewHolder, int position)
  {
    AppMethodBeat.i(53833);
    OperationStatusItem item = (OperationStatusItem)getItem(position);
    viewHolder.bikeNoTV.setText(item.getOperationBikeNo());
    // In display mode 1 the status view is never shown selected.
    if (displayMode == 1)
    {
      viewHolder.statusTV.setSelected(false);
      // Action mode 1 fills the action view with the close task id, the status view with the
      // active time, and the time view with a put or not-put label. An empty task id marks the
      // time view selected.
      if (actionMode == 1)
      {
        viewHolder.actionTV.setVisibility(View.VISIBLE);
        viewHolder.actionTV.setOnClickListener(null);
        viewHolder.actionTV.setSelected(false);
        viewHolder.actionTV.setText(item.getCloseTaskId());
        viewHolder.statusTV.setText(DateTimeUtils.formatDate(new Date(item.getActiveTime()), ""));
        if (!TextUtils.isEmpty(item.getCloseTaskId()))
        {
          viewHolder.timeTV.setText(viewHolder.getString(R.string.item_has_put));
          viewHolder.timeTV.setSelected(false);
        }
        else
        {
          viewHolder.timeTV.setText(viewHolder.getString(R.string.item_has_not_put));
          viewHolder.timeTV.setSelected(true);
        }
      }
      else
      {
        if (actionMode == 2)
        {
          // The abandon button is offered only for operation status 1. For other statuses it turns
          // INVISIBLE and keeps its space in the row, whereas action modes other than 1 and 2 use
          // GONE.
          if (item.getOperationStatus() == 1)
          {
            viewHolder.actionTV.setVisibility(View.VISIBLE);
            viewHolder.actionTV.setText(viewHolder.getString(R.string.item_take_bike_abandon));
            viewHolder.actionTV.setSelected(true);
            // The click listener is attached only if a listener was already set when this row
            // bound. A listener set later reaches already bound rows only after they rebind.
            if (actionListener != null)
            {
              viewHolder.actionTV.setTag(R.id.extra_adapter_item_data, item);
              viewHolder.actionTV.setOnClickListener(actionClickListener);
            }
            else
            {
              viewHolder.actionTV.setOnClickListener(null);
            }
          }
          else
          {
            viewHolder.actionTV.setVisibility(View.INVISIBLE);
          }
        }
        else
        {
          viewHolder.actionTV.setVisibility(View.GONE);
        }
        viewHolder.statusTV.setText(item.getOperationStatusName());
        viewHolder.timeTV.setSelected(false);
        TextView timeTV = viewHolder.timeTV;
        Date activeDate = new Date(item.getActiveTime());
        timeTV.setText(DateTimeUtils.formatDate(activeDate, ""));
      }
    }
    else if (displayMode == 0)
    {
      // Display mode 0 never shows the action view or a selected time view.
      viewHolder.actionTV.setVisibility(View.GONE);
      viewHolder.timeTV.setSelected(false);
      if (actionMode == 1)
      {
        // A locked item shows the close label and close time. An unlocked one is marked selected
        // and its time text is emptied, so a reused row shows no earlier time.
        if (item.isLockStatus())
        {
          viewHolder.statusTV.setText(viewHolder.getString(R.string.item_close_lock));
          viewHolder.statusTV.setSelected(false);
          TextView timeTV = viewHolder.timeTV;
          Date closeDate = new Date(item.getCloseTime());
          timeTV.setText(DateTimeUtils.formatDate(closeDate, ""));
        }
        else
        {
          viewHolder.statusTV.setText(viewHolder.getString(R.string.item_unclose_lock));
          viewHolder.statusTV.setSelected(true);
          viewHolder.timeTV.setText("");
        }
      }
      else
      {
        // Any action mode other than 1 shows the status name and the active time.
        viewHolder.statusTV.setSelected(false);
        viewHolder.statusTV.setText(item.getOperationStatusName());
        TextView timeTV = viewHolder.timeTV;
        Date activeDate = new Date(item.getActiveTime());
        timeTV.setText(DateTimeUtils.formatDate(activeDate, ""));
      }
    }
    AppMethodBeat.o(53833);
  }
  
  public void setOnActionListener(OnActionListener listener)
  {
    actionListener = listener;
  }
  
  public void setDisplayMode(int mode)
  {
    displayMode = mode;
  }
  
  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int viewType, ViewGroup parent)
  {
    AppMethodBeat.i(53835);
    OperationStatusAdapter.ViewHolder viewHolder = createViewHolder(viewType, parent);
    AppMethodBeat.o(53835);
    return viewHolder;
  }
  
  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder itemHolder, int position)
  {
    AppMethodBeat.i(53834);
    bindViewHolder((OperationStatusAdapter.ViewHolder)itemHolder, position);
    AppMethodBeat.o(53834);
  }
  
  public static abstract interface OnActionListener
  {
    public abstract void onAction(OperationStatusItem item);
  }
  
  static class ViewHolder
    extends SimpleListAdapter.ItemHolder
  {
    @BindView(2131427349)
    TextView actionTV;
    @BindView(2131427444)
    TextView bikeNoTV;
    @BindView(2131428829)
    TextView statusTV;
    @BindView(2131427624)
    TextView timeTV;
    
    public ViewHolder(View view)
    {
      super(view);
    }
  }
}
