/*
 * Shows one row per SchedulingItem with its date name, its open-lock count and, when enabled, its
 * move type name. onCreateHolder and onViewHolderUpdate forward to createViewHolder and
 * bindViewHolder. The single showSchedulingType flag set by setShowSchedulingType is read on every
 * bind.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeSchedulingListAdapter extends SimpleListAdapter {

  /**
   * Defaults to false, so the type column stays hidden until setShowSchedulingType(true) is
   * called; a change only shows on rows bound afterwards.
   */
  private boolean showSchedulingType;

  protected ViewHolder createViewHolder(int position, ViewGroup parent) {
    AppMethodBeat.i(94639);
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.business_bicycle_item_bike_scheduling, parent, false);
    ViewHolder viewHolder = new ViewHolder(view);
    ButterKnife.bind(viewHolder, view);
    AppMethodBeat.o(94639);
    return viewHolder;
  }

  protected void bindViewHolder(ViewHolder holder, int position) {
    AppMethodBeat.i(94640);
    SchedulingItem item = (SchedulingItem) getItem(position);
    holder.dateTV.setText(item.getCreateDateName());
    // String.valueOf turns the int count into text; passing the int straight to setText would make
    // Android read it as a string resource id.
    holder.bikeNumTV.setText(String.valueOf(item.getOpenLockCount()));

    if (showSchedulingType) {
      holder.schedulingTypeTV.setVisibility(View.VISIBLE);
      holder.schedulingTypeTV.setText(item.getMoveTypeName());
    } else {
      // GONE rather than INVISIBLE, so the hidden column takes no space; visibility is set in both
      // branches because holders are reused.
      holder.schedulingTypeTV.setVisibility(View.GONE);
    }

    AppMethodBeat.o(94640);
  }

  public void setShowSchedulingType(boolean showSchedulingType) {
    this.showSchedulingType = showSchedulingType;
  }

  @Override
  protected ItemHolder onCreateHolder(int position, ViewGroup parent) {
    AppMethodBeat.i(94642);
    ViewHolder viewHolder = createViewHolder(position, parent);
    AppMethodBeat.o(94642);
    return viewHolder;
  }

  @Override
  protected void onViewHolderUpdate(ItemHolder holder, int position) {
    AppMethodBeat.i(94641);
    bindViewHolder((ViewHolder) holder, position);
    AppMethodBeat.o(94641);
  }

  static class ViewHolder extends SimpleListAdapter.ItemHolder {

    @BindView(2131427566)
    TextView dateTV;
    @BindView(2131427431)
    TextView bikeNumTV;
    @BindView(2131428692)
    TextView schedulingTypeTV;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
