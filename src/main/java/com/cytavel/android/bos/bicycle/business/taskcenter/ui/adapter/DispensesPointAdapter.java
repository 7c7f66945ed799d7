/*
 * List adapter that renders dispatch points in a single row layout and forwards taps to an
 * optional listener. convert casts each item and passes it to bindPointView, and onItemClick
 * passes it to dispatchItemClick. Points whose area id is "AREA_ID_NULL", such as those built by
 * DeliveryBikeSectionAdapter.createOutOfSpotInfo, get red, disabled styling with only a count.
 * Other points show the delivered and predicted counts.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DispensesPointAdapter extends BaseListAdapter {

    private Context context;

    /**
     * Optional; taps are ignored while it is null, and setListener replaces it.
     */
    private OnPointClickListener listener;

    public interface OnPointClickListener {
        void onPointClick(DispensesPointInfo pointInfo);
    }

    public DispensesPointAdapter(Context context) {
        // The same layout is used for every row.
        super(context, R.layout.business_bicycle_item_put_task_spot);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder viewHolder, Object data, int i) {
        AppMethodBeat.i(85184);
        bindPointView(viewHolder, (DispensesPointInfo)data, i);
        AppMethodBeat.o(85184);
    }

    @Override
    public void onItemClick(Object object, int position) {
        AppMethodBeat.i(85185);
        dispatchItemClick((DispensesPointInfo)object, position);
        AppMethodBeat.o(85185);
    }

    /**
     * Only the point reaches the listener; the position is not passed on.
     */
    public void dispatchItemClick(DispensesPointInfo object, int position) {
        AppMethodBeat.i(85182);
        if (listener != null) {
            listener.onPointClick(object);
        }
        AppMethodBeat.o(85182);
    }

    public void setListener(OnPointClickListener listener) {
        this.listener = listener;
    }

    public void bindPointView(ViewHolder viewHolder, DispensesPointInfo data, int position) {
        AppMethodBeat.i(85183);
        ImageView ivSpotLocationIcon = (ImageView)viewHolder.findView(R.id.iv_spot_location_icon);
        TextView tvAddress = (TextView)viewHolder.findView(R.id.tv_spot_address);
        TextView tvDeliverBikeCount = (TextView)viewHolder.findView(R.id.tv_spot_bike_count);
        // Styling matches the section headers in DeliveryBikeSectionAdapter, except that no
        // background color is set here.
        if ("AREA_ID_NULL".equals(data.getAreaId())) {
            ivSpotLocationIcon.setImageResource(R.drawable.business_bicycle_task_spot_location_disable);
            tvDeliverBikeCount.setText(context.getString(R.string.bike_count, data.getDeliveryBikeCount()));
            tvDeliverBikeCount.setTextColor(context.getResources().getColor(R.color.color_FFFF4646));
            tvAddress.setTextColor(context.getResources().getColor(R.color.color_FFFF4646));
        } else {
            ivSpotLocationIcon.setImageResource(R.drawable.business_bicycle_task_spot_location);
            tvDeliverBikeCount.setText(context.getString(R.string.task_bike_count_and_require_count_1,
                    data.getDeliveryBikeCount(), data.getPredictBikeCount()));
            tvDeliverBikeCount.setTextColor(context.getResources().getColor(R.color.color_2a2a2a));
            tvAddress.setTextColor(context.getResources().getColor(R.color.color_2a2a2a));
        }
        // The address is set after either branch, so every row shows it.
        tvAddress.setText(data.getAddress());
        View divider = viewHolder.findView(R.id.divider);
        // Only the last row hides its divider; for example, with 3 points, positions 0 and 1 show
        // it and position 2 hides it. Other rows set it visible explicitly because row views are
        // reused.
        if (position == getCount() -1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(85183);
    }
}
