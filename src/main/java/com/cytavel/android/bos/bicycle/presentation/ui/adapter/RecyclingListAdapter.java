/*
 * Lists RecyclingItem entries as rows with an address and a bike count. The mode fixed at
 * construction decides which counts a row shows. createHolder inflates the row and binds its two
 * TextViews through ButterKnife. bindHolder writes the address, then the count for the current
 * mode. The SimpleListAdapter hooks onCreateHolder and onViewHolderUpdate only forward to these
 * two methods.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecyclingListAdapter
  extends SimpleListAdapter
{
  /**
   * Read on every bind. Only the values 0, 1 and 2 write a count.
   */
  private int mode;
  
  public RecyclingListAdapter(int mode)
  {
    this.mode = mode;
  }
  
  protected RecyclingListAdapter.ViewHolder createHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(94793);
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_recycling, parent, false);
    RecyclingListAdapter.ViewHolder holder = new RecyclingListAdapter.ViewHolder(view);
    ButterKnife.bind(holder, view);
    AppMethodBeat.o(94793);
    return holder;
  }
  
  protected void bindHolder(RecyclingListAdapter.ViewHolder holder, int position)
  {
    AppMethodBeat.i(94794);
    RecyclingItem item = (RecyclingItem)getItem(position);
    holder.addressTV.setText(item.getAddress());
    // The bike count shows pending, pending/recycled or recycled depending on the mode
    switch (this.mode)
    {
    case 0: 
      // For example, mode 0 with 5 pending shows "5".
      holder.bikeNumTV.setText(String.valueOf(item.getPendingNum()));
      break;
    case 1: 
      // With 5 pending and 3 recycled this gives "5/3"; the pending count always comes first.
      String text = String.valueOf(item.getPendingNum()) + "/" + String.valueOf(item.getRecycleNum());
      holder.bikeNumTV.setText(text);
      break;
    case 2: 
      holder.bikeNumTV.setText(String.valueOf(item.getRecycleNum()));
      break;
    // Any other mode leaves the count view as the layout or a previous bind left it.
    default: 
      break;
    }
    AppMethodBeat.o(94794);
  }
  
  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(94796);
    RecyclingListAdapter.ViewHolder holder = createHolder(position, parent);
    AppMethodBeat.o(94796);
    return holder;
  }
  
  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position)
  {
    AppMethodBeat.i(94795);
    bindHolder((RecyclingListAdapter.ViewHolder)holder, position);
    AppMethodBeat.o(94795);
  }
  
  /**
   * RecyclingListAdapter$ViewHolder_ViewBinding fills this holder. Both fields stay null until
   * ButterKnife.bind runs in createHolder.
   */
  static class ViewHolder
    extends SimpleListAdapter.ItemHolder
  {
    @BindView(2131427431)
    TextView bikeNumTV;
    @BindView(2131427367)
    TextView addressTV;
    
    public ViewHolder(View itemView)
    {
      super(itemView);
    }
  }
}
