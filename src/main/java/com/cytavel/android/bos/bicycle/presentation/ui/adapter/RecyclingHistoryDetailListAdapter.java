/*
 * Shows RecyclingDetailItem entries as read-only rows of bike and alias number, mark person name
 * and recycling person name. createHolder inflates the history row layout and binds its three
 * TextViews through ButterKnife. bindHolder copies the item's fields into those views. The
 * SimpleListAdapter hooks onCreateHolder and onViewHolderUpdate simply delegate to these two
 * methods. Unlike RecyclingDetailListAdapter, this adapter takes no mode, sets no colors or
 * visibility, and has no click handling.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingDetailItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecyclingHistoryDetailListAdapter
  extends SimpleListAdapter
{
  protected RecyclingHistoryDetailListAdapter.ViewHolder createHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(94787);
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_recycling_history_detail, parent, false);
    RecyclingHistoryDetailListAdapter.ViewHolder holder = new RecyclingHistoryDetailListAdapter.ViewHolder(view);
    // Without this bind the three TextView fields stay null, and bindHolder fails on its first
    // setText.
    ButterKnife.bind(holder, view);
    AppMethodBeat.o(94787);
    return holder;
  }
  
  protected void bindHolder(RecyclingHistoryDetailListAdapter.ViewHolder holder, int position)
  {
    AppMethodBeat.i(94788);
    RecyclingDetailItem item = (RecyclingDetailItem)getItem(position);
    // Builds the same bike text as RecyclingDetailListAdapter, using TextJoiner.joinWithNewline on
    // the bike number and the alias number.
    holder.bikeNoTV.setText(TextJoiner.joinWithNewline(item.getBikeNo(), item.getAliasNo()));
    holder.markPersonTV.setText(item.getMarkPersonName());
    holder.recyclingPersonTV.setText(item.getRecyclePersonName());
    AppMethodBeat.o(94788);
  }
  
  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(94790);
    RecyclingHistoryDetailListAdapter.ViewHolder holder = createHolder(position, parent);
    AppMethodBeat.o(94790);
    return holder;
  }
  
  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position)
  {
    AppMethodBeat.i(94789);
    // The cast holds because every holder comes from onCreateHolder, which returns only this
    // ViewHolder.
    bindHolder((RecyclingHistoryDetailListAdapter.ViewHolder)holder, position);
    AppMethodBeat.o(94789);
  }
  
  static class ViewHolder
    extends SimpleListAdapter.ItemHolder
  {
    @BindView(2131427427)
    TextView bikeNoTV;
    @BindView(2131428317)
    TextView markPersonTV;
    @BindView(2131428515)
    TextView recyclingPersonTV;
    
    public ViewHolder(View itemView)
    {
      super(itemView);
    }
  }
}
