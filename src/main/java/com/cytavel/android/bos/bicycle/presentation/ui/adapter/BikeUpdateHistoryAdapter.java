/*
 * Shows one firmware update history row per BikeUpdateHistory, with its bike number, previous
 * firmware version and current firmware version. SimpleListAdapter drives onCreateHolder and
 * onViewHolderUpdate. These forward to createViewHolder, which inflates the row and binds the
 * fields, and to bindViewHolder, which sets the texts.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.BikeUpdateHistory;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeUpdateHistoryAdapter extends SimpleListAdapter {

  public BikeUpdateHistoryAdapter() {
  }

  /**
   * Hands the initial item list to SimpleListAdapter; the no-argument constructor leaves the list
   * to the base class.
   */
  public BikeUpdateHistoryAdapter(List list) {
    super(list);
  }

  protected ViewHolder createViewHolder(int position, ViewGroup parent) {
    AppMethodBeat.i(94655);
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.business_bicycle_item_bike_update_history, parent, false);
    ViewHolder viewHolder = new ViewHolder(view);
    ButterKnife.bind(viewHolder, view);
    AppMethodBeat.o(94655);
    return viewHolder;
  }

  protected void bindViewHolder(ViewHolder holder, int position) {
    AppMethodBeat.i(94656);
    // Items must be BikeUpdateHistory; the two version texts come from getOldfirmwareVersion and
    // getFirmwareVersion.
    BikeUpdateHistory item = (BikeUpdateHistory) getItem(position);
    holder.bikeNoTV.setText(item.getBikeNo());
    holder.oldVersionTV.setText(item.getOldfirmwareVersion());
    holder.newVersionTV.setText(item.getFirmwareVersion());
    AppMethodBeat.o(94656);
  }

  @Override
  protected ItemHolder onCreateHolder(int position, ViewGroup parent) {
    AppMethodBeat.i(94658);
    ViewHolder viewHolder = createViewHolder(position, parent);
    AppMethodBeat.o(94658);
    return viewHolder;
  }

  @Override
  protected void onViewHolderUpdate(ItemHolder holder, int position) {
    AppMethodBeat.i(94657);
    // The cast relies on the holder having come from onCreateHolder, which returns this class's
    // ViewHolder.
    bindViewHolder((ViewHolder) holder, position);
    AppMethodBeat.o(94657);
  }

  static class ViewHolder extends SimpleListAdapter.ItemHolder {

    @BindView(2131429762)
    TextView bikeNoTV;
    @BindView(2131429764)
    TextView oldVersionTV;
    @BindView(2131429763)
    TextView newVersionTV;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
