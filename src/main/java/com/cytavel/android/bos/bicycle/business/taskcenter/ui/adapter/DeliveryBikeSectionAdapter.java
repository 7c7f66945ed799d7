/*
 * Flattens a delivery result into one RecyclerView sequence in which each area header is followed
 * by its bike rows, and renders both kinds of row. setData builds the mixed item list.
 * getItemViewType maps each entry to 1 for a header or 2 for a bike. onCreateViewHolder passes
 * that type to inflateViewHolder to pick a layout, and onBindViewHolder passes the row to
 * bindItemView. Headers carrying the "AREA_ID_NULL" code get a red, disabled style, and tapping a
 * bike row opens the bike detail screen.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DeliveryBikeEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DeliveryBikeListResult;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.PutBikeInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class DeliveryBikeSectionAdapter extends RecyclerView.Adapter{

    /**
     * Used to inflate layouts, resolve strings and colors, and start the detail screen.
     */
    private Context context;
    /**
     * Mixed list of DeliveryBikeEntity headers, each followed by its item data rows; it stays null
     * until setData runs, and getItemCount treats null as empty.
     */
    private List<Object> items;

    public DeliveryBikeSectionAdapter(Context context) {
        this.context = context;
    }


    /**
     * Type 1 inflates the section header layout, and any other value, including 2, inflates the
     * bike row layout; attachToRoot is false so RecyclerView attaches the view itself.
     */
    public CommonViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Matrix AppMethodBeat i and o calls with the same id mark method entry and exit for
        // tracing, so the o call has to run before every return.
        AppMethodBeat.i(85174);
        CommonViewHolder viewHolder;
        if (viewType == 1) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.business_bicycle_item_delivery_bike_section, parent, false);
            viewHolder = new CommonViewHolder(rootView);
        } else {
            View rootView = LayoutInflater.from(context).inflate(R.layout.business_bicycle_item_delivery_bike, parent, false);
            viewHolder = new CommonViewHolder(rootView);
        }
        AppMethodBeat.o(85174);
        return viewHolder;
    }

    public void setData(DeliveryBikeListResult data) {
        AppMethodBeat.i(85178);
        // Replaces the list rather than appending to it, so each call shows only the latest
        // result.
        this.items = new ArrayList<>();
        for (DeliveryBikeEntity deliveryBikeEntity: data.getDeliveryBikeList()) {
            // An entity with no item data is dropped along with its header; for example, A with 2
            // bikes, B with none and C with 1 gives [A, a1, a2, C, c1], a count of 5.
            if (!CollectionUtils.isEmpty(deliveryBikeEntity.getItemData())) {
                this.items.add(deliveryBikeEntity);
                // Rows are added right after their own header, so position order alone groups
                // bikes under their area.
                this.items.addAll(deliveryBikeEntity.getItemData());
            }
        }
        // Full refresh, because the whole list is rebuilt with no per-item diff.
        notifyDataSetChanged();
        AppMethodBeat.o(85178);
    }

    /**
     * Builds a point for bikes outside any spot, with the out_of_spot text as its address and the
     * given count; its area id is the marker that DispensesPointAdapter checks to apply red
     * styling.
     */
    public static DispensesPointInfo createOutOfSpotInfo(Context context, int nextAreaDeliver) {
        AppMethodBeat.i(85179);
        DispensesPointInfo outOfSpotInfo = new DispensesPointInfo();
        outOfSpotInfo.setAddress(context.getString(R.string.out_of_spot));
        outOfSpotInfo.setDeliveryBikeCount(nextAreaDeliver);
        outOfSpotInfo.setAreaId("AREA_ID_NULL");
        AppMethodBeat.o(85179);
        return outOfSpotInfo;
    }

    public void bindItemView(CommonViewHolder viewHolder, int position) {
        AppMethodBeat.i(85175);
        // The instance check has to match getItemViewType, so the views looked up here exist in
        // the layout inflated for that type.
        if (items.get(position) instanceof DeliveryBikeEntity) {
            DeliveryBikeEntity entity = (DeliveryBikeEntity) items.get(position);
            ImageView ivSpotLocationIcon = (ImageView) viewHolder.getView(R.id.iv_spot_location_icon);
            TextView tvAddress = (TextView) viewHolder.getView(R.id.tv_spot_address);
            TextView tvDeliverBikeCount = (TextView) viewHolder.getView(R.id.tv_spot_bike_count);
            // For the marker code, a header shows the disabled icon, red text, a tinted background
            // and only the delivered count; both branches set every style so a recycled header
            // keeps none of its previous look.
            if ("AREA_ID_NULL".equals(entity.getItemCode())) {
                ivSpotLocationIcon.setImageResource(R.drawable.business_bicycle_task_spot_location_disable);
                tvDeliverBikeCount.setText(context.getString(R.string.bike_count, entity.getDeliveryBikeNumber()));
                tvDeliverBikeCount.setTextColor(context.getResources().getColor(R.color.color_FFFF4646));
                tvAddress.setTextColor(context.getResources().getColor(R.color.color_FFFF4646));
                viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFE3E3));
            } else {
                ivSpotLocationIcon.setImageResource(R.drawable.business_bicycle_task_spot_location);
                // Normal headers show the delivered count together with the predicted count.
                tvDeliverBikeCount.setText(context.getString(R.string.task_bike_count_and_require_count_1,
                        entity.getDeliveryBikeNumber(), entity.getPredictBikeCount()));
                tvDeliverBikeCount.setTextColor(context.getResources().getColor(R.color.color_2a2a2a));
                tvAddress.setTextColor(context.getResources().getColor(R.color.color_2a2a2a));
                viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
            }
            tvAddress.setText(entity.getItemName());
        } else if (items.get(position) instanceof PutBikeInfo) {
            // Held in final locals so the anonymous click listener can capture them.
            final PutBikeInfo info = (PutBikeInfo) items.get(position);
            final String bikeNo = info.getBikeNo();
            TextView tvBikeNo = (TextView) viewHolder.getView(R.id.tv_task_bike_no);
            TextView tvTaskBikeTime = (TextView) viewHolder.getView(R.id.tv_task_bike_time);
            tvBikeNo.setText(context.getString(R.string.bike_detail_title, info.getBikeNo()));
            tvTaskBikeTime.setText(DateTimeUtils.formatDateTime(info.getProcessTime()));
            // Set again on every bind, replacing any listener left on a recycled view, so a tap
            // opens the bike currently shown.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    AppMethodBeat.i(85173);
                    // Records the click with the tracker before navigating.
                    ClickTracker.trackViewClick(view);
                    BikeDetailActivity2.start(context, bikeNo, false);
                    AppMethodBeat.o(85173);
                }
            });
        }

        AppMethodBeat.o(85175);
    }


    @Override
    public int getItemCount() {
        AppMethodBeat.i(85176);
        // Null-safe, so the list reports zero rows before setData is called.
        int count = items == null ? 0 : items.size();
        AppMethodBeat.o(85176);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(85177);
        // 1: area section header, 2: bike row
        int result = items.get(position) instanceof DeliveryBikeEntity ? 1 : 2;
        AppMethodBeat.o(85177);
        return result;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(85180);
        // The cast holds because onCreateViewHolder only ever returns a CommonViewHolder.
        bindItemView((CommonViewHolder) holder, position);
        AppMethodBeat.o(85180);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(85181);
        CommonViewHolder viewHolder = inflateViewHolder(parent, viewType);
        AppMethodBeat.o(85181);
        return viewHolder;
    }
}
