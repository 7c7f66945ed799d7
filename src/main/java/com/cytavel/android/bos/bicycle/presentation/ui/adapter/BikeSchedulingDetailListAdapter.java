/*
 * Shows one scheduling-detail row per SchedulingDetailItem: the bike and alias numbers, a lock
 * status text tinted by its status code, and an idle-time line built from two styled spans.
 * SimpleListAdapter calls onCreateHolder and onViewHolderUpdate, which forward to createViewHolder
 * and bindViewHolder. The holder's fields are filled by ButterKnife.bind right after inflation, so
 * bindViewHolder relies on createViewHolder having run for that holder.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingDetailItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeSchedulingDetailListAdapter extends SimpleListAdapter {

  protected ViewHolder createViewHolder(int position, ViewGroup parent) {
    AppMethodBeat.i(94633);
    // Inflated with attachToRoot false, so parent only supplies layout params and the list
    // attaches the row itself.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.business_bicycle_item_bike_scheduling_detail, parent, false);
    ViewHolder viewHolder = new ViewHolder(view);
    ButterKnife.bind(viewHolder, view);
    AppMethodBeat.o(94633);
    return viewHolder;
  }

  protected void bindViewHolder(ViewHolder holder, int position) {
    AppMethodBeat.i(94634);
    // The cast assumes every item given to this adapter is a SchedulingDetailItem; any other type
    // throws ClassCastException.
    SchedulingDetailItem item = (SchedulingDetailItem) getItem(position);
    holder.bikeNoTV.setText(TextJoiner
        .joinWithNewline(item.getBikeNo(), item.getAliasNo()));
    holder.closeLockTV.setText(item.getCloseLockStatusName());
    // Status codes 0, 1 and 2 each pick a colour resource; any other value leaves the colour the
    // view already has.
    if (item.getCloseLockStatus() == 0) {
      holder.closeLockTV.setTextColor(holder.view.getResources().getColor(R.color.color_M));
    } else if (item.getCloseLockStatus() == 1) {
      holder.closeLockTV.setTextColor(holder.view.getResources().getColor(R.color.color_R3));
    } else if (item.getCloseLockStatus() == 2) {
      holder.closeLockTV.setTextColor(holder.view.getResources().getColor(R.color.color_FF7A01));
    }

    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append(holder.view.getResources().getString(R.string.idle_time));
    int value = holder.view.getResources().getDimensionPixelSize(R.dimen.text_size_H5);
    int color = ResourceUtils.getColor4(R.color.color_M);
    // spanLength marks the end of the label, so the label span covers [0, spanLength) and the idle
    // value span starts there; for example, a 5-character label with idle text "3h" gives spans
    // [0,5) and [5,7).
    int spanLength = builder.length();

    builder = SpanUtils.setColorAndSize(builder, color, value, 0,
        spanLength);

    // When the idle string is null or empty, only the styled label is shown.
    if (!TextUtils.isEmpty(item.getIdleTimeStr())) {
      builder.append(item.getIdleTimeStr());
      int time = holder.view.getResources().getDimensionPixelSize(R.dimen.text_size_H5);
      builder = SpanUtils.setColorAndSize(builder, ResourceUtils.getColor4(R.color.color_R), time,
          spanLength, builder.length());
    }
    holder.idleTimeTv.setText(builder);
    AppMethodBeat.o(94634);
  }

  @Override
  protected ItemHolder onCreateHolder(int position, ViewGroup parent) {
    AppMethodBeat.i(94636);
    ViewHolder viewHolder = createViewHolder(position, parent);
    AppMethodBeat.o(94636);
    return viewHolder;
  }

  @Override
  protected void onViewHolderUpdate(ItemHolder holder, int position) {
    AppMethodBeat.i(94635);
    bindViewHolder((ViewHolder) holder, position);
    AppMethodBeat.o(94635);
  }

  static class ViewHolder extends SimpleListAdapter.ItemHolder {

    @BindView(2131427427)
    TextView bikeNoTV;
    @BindView(2131427527)
    TextView closeLockTV;
    @BindView(2131429331)
    TextView idleTimeTv;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
