/*
 * Shows ElectricBikeTaskListItem records as rows of a SimpleListAdapter list. onCreateHolder
 * inflates a row and binds its views, and onViewHolderUpdate fills them from the item at that
 * position. One shared click listener serves every row: binding stores the row's item in a view
 * tag on the content layout, and a click reads it back and hands it to the registered
 * ItemClickListener. showParkingName switches the first text between the item's parking name and a
 * fixed batch label.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.model.entity.ElectricBikeTaskListItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikePutInHistoryAdapter
  extends SimpleListAdapter
{
  /**
   * Optional; while it is null, row clicks are only reported to ClickTracker.
   */
  private ItemClickListener itemClickListener;
  private boolean showParkingName;
  private View.OnClickListener contentClickListener;
  
  public ElectricBikePutInHistoryAdapter()
  {
    AppMethodBeat.i(53748);
    this.showParkingName = true;
    // Created once and shared by all rows, so it holds no per-row state; the item always comes
    // from the clicked view's tag.
    this.contentClickListener = new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View view)
      {
        AppMethodBeat.i(53745);
        ClickTracker.trackClick(view);
        if ((view.getId() == R.id.ll_content) && (ElectricBikePutInHistoryAdapter.this.itemClickListener != null))
        {
          ElectricBikeTaskListItem item = (ElectricBikeTaskListItem)view.getTag(R.id.extra_adapter_item_data);
          ElectricBikePutInHistoryAdapter.this.itemClickListener.onClickItem(item);
        }
        AppMethodBeat.o(53745);
      }
    };
    AppMethodBeat.o(53748);
  }
  
  protected ViewHolder createViewHolder(int viewType, ViewGroup parent)
  {
    AppMethodBeat.i(53749);
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_electric_bike_put_in_history, parent, false);
    ViewHolder holder = new ViewHolder(view);
    ButterKnife.bind(holder, view);
    AppMethodBeat.o(53749);
    return holder;
  }
  
  protected void bindViewHolder(ViewHolder holder, int position)
  {
    AppMethodBeat.i(53750);
    ElectricBikeTaskListItem item = (ElectricBikeTaskListItem)getItem(position);
    // Re-tagging on every bind keeps a recycled row's click pointing at its current item.
    holder.contentLayout.setTag(R.id.extra_adapter_item_data, item);
    holder.contentLayout.setOnClickListener(this.contentClickListener);
    if (this.showParkingName)
    {
      // Falls back to the batch label when the item's parking name is null or empty.
      holder.parkingNameTv.setText(!TextUtils.isEmpty(item.getBikeParkingName()) ? item.getBikeParkingName()
          : holder.getString(R.string.item_detail_bike_operation_batch));
    }
    else
    {
      holder.parkingNameTv.setText(R.string.item_detail_bike_operation_batch);
    }
    holder.putInIdTv.setText(item.getCloseTaskId() != null ? item.getCloseTaskId() : "");
    // The operation count is turned into text and inserted into the formatted string; a null task
    // id or operator name becomes an empty string.
    holder.putInBikeNumTv.setText(holder.getString(R.string.put_in_bike_num, String.valueOf(item.getOperationCount())));
    holder.operatorTv.setText(holder.getString(R.string.title_operator_format,
        item.getCreateUserName() == null ? "" : item.getCreateUserName()));
    AppMethodBeat.o(53750);
  }
  
  public void setItemClickListener(ItemClickListener itemClickListener)
  {
    this.itemClickListener = itemClickListener;
  }
  
  /**
   * Takes effect only on rows bound afterwards, since no refresh of rows already shown is
   * triggered.
   */
  public void setShowParkingName(boolean showParkingName)
  {
    this.showParkingName = showParkingName;
  }
  
  /**
   * Forwards to createViewHolder so the concrete holder type is built and bound in one place.
   */
  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int viewType, ViewGroup parent)
  {
    AppMethodBeat.i(53752);
    ViewHolder holder = createViewHolder(viewType, parent);
    AppMethodBeat.o(53752);
    return holder;
  }
  
  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position)
  {
    AppMethodBeat.i(53751);
    bindViewHolder((ViewHolder)holder, position);
    AppMethodBeat.o(53751);
  }
  
  public interface ItemClickListener
  {
    void onClickItem(ElectricBikeTaskListItem item);
  }
  
  static class ViewHolder
    extends SimpleListAdapter.ItemHolder
  {
    @BindView(2131428260)
    LinearLayout contentLayout;
    @BindView(2131429485)
    TextView operatorTv;
    @BindView(2131429513)
    TextView parkingNameTv;
    @BindView(2131428538)
    TextView putInBikeNumTv;
    @BindView(2131429566)
    TextView putInIdTv;
    
    public ViewHolder(View view)
    {
      super(view);
    }
  }
}
