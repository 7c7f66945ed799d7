/*
 * Lists the bikes of one scheduling task. Each row shows bike number, idle time, whether the phone
 * and the vehicle reported a close-lock position, and a work type name. createHolder inflates a
 * row and binds its views with ButterKnife, and bindHolder fills it from the SchedulingDetailItem
 * at that position. The base adapter's two hooks delegate to these methods.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.business.workorder.model.bean.SchedulingDetailItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ELectricBikeSchedulingDetailListAdapter
  extends SimpleListAdapter
{
  protected ViewHolder createHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(53708);
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_electric_bike_scheduling_detail, parent, false);
    ViewHolder viewHolder = new ViewHolder(view);
    ButterKnife.bind(viewHolder, view);
    AppMethodBeat.o(53708);
    return viewHolder;
  }
  
  protected void bindHolder(ViewHolder holder, int position)
  {
    AppMethodBeat.i(53709);
    SchedulingDetailItem detailItem = (SchedulingDetailItem)getItem(position);
    holder.bikeNoTV.setText(detailItem.getBikeNo());
    // The label from the idle_time resource always comes first. The item's idle text is appended
    // only when non-empty, so a missing value leaves just the label.
    SpannableStringBuilder idleTimeBuilder = new SpannableStringBuilder();
    idleTimeBuilder.append(holder.view.getResources().getString(R.string.idle_time));
    if (!TextUtils.isEmpty(detailItem.getIdleTimeStr())) {
      idleTimeBuilder.append(detailItem.getIdleTimeStr());
    }
    holder.idleTimeTv.setText(idleTimeBuilder);
    // A position counts as reported only when both latitude and longitude are non-zero. For
    // example, lat 0.0 with lng 113.2 gives false, so the label reads not_report and is selected.
    boolean phoneReported = (detailItem.getCloseLat() != 0.0D) && (detailItem.getCloseLng() != 0.0D);
    // The selected state is the inverse of reported, marking the rows where a position is missing.
    holder.phoneCloseLockPositionTv.setSelected(!phoneReported);
    holder.phoneCloseLockPositionTv.setText(phoneReported ? R.string.already_report : R.string.not_report);
    // The vehicle's own coordinates go through the same test, separately from the phone's.
    boolean vehicleReported = (detailItem.getBikeCloseLat() != 0.0D) && (detailItem.getBikeCloseLng() != 0.0D);
    holder.vehicleCloseLockPositionTV.setSelected(!vehicleReported);
    holder.vehicleCloseLockPositionTV.setText(vehicleReported ? R.string.already_report : R.string.not_report);
    holder.type.setText(detailItem.getWorkTypeName());
    AppMethodBeat.o(53709);
  }
  
  @Override
  protected ItemHolder onCreateHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(53711);
    ViewHolder viewHolder = createHolder(position, parent);
    AppMethodBeat.o(53711);
    return viewHolder;
  }
  
  @Override
  protected void onViewHolderUpdate(ItemHolder itemHolder, int position)
  {
    AppMethodBeat.i(53710);
    bindHolder((ViewHolder)itemHolder, position);
    AppMethodBeat.o(53710);
  }
  
  static class ViewHolder
    extends ItemHolder
  {
    @BindView(2131429159)
    TextView bikeNoTV;
    @BindView(2131429349)
    TextView idleTimeTv;
    @BindView(2131428050)
    ImageView moreIv;
    @BindView(2131429530)
    TextView phoneCloseLockPositionTv;
    @BindView(2131429767)
    TextView type;
    @BindView(2131429793)
    TextView vehicleCloseLockPositionTV;
    
    public ViewHolder(View view)
    {
      super(view);
    }
  }
}
