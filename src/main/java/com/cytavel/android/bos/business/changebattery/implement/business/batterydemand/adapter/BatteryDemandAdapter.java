/*
 * Binds battery-demand order rows in a recycler list: an order-type icon, update time, area,
 * driver with car number, an order-status name and one text line per battery entry.
 * SingleTypeRecycleAdapter calls the untyped onBind and onItemClick overrides, which cast the item
 * to BatteryDemandStatusBean.ListBean and pass it to the typed versions that do the work. Each
 * bind sets the bottom action bar's visibility and rebuilds the battery lines from scratch, so a
 * recycled row does not keep those parts from its previous order.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.entity.BatteryDemandStatusBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.util.BatteryStatusHelper;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.util.BatteryUseCodeFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.BatteryStatusConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BatteryDemandAdapter extends SingleTypeRecycleAdapter {
    public static final int USER_CODE_DEMAND = 1;
    /**
     * Kept so onBind can create the battery-line TextViews with this context.
     */
    private Context context;

    public BatteryDemandAdapter(Context context, int resId) {
        super(context, resId);
        this.context = context;
    }

    public void onBind(CommonViewHolder holder, BatteryDemandStatusBean.ListBean data, int position) {
        // Matrix method tracing: each i call here is matched by an o call with the same id before
        // the method returns.
        AppMethodBeat.i(103130);
        // Only order types 1 and 2 set an icon; any other value leaves the image the view already
        // holds.
        if (data.getOrderType() == 1) {
            ((ImageView) holder.getView(R.id.iv_order_type)).setImageResource(R.drawable.business_changebattery_ele_task_issue);
        } else if (data.getOrderType() == 2) {
            ((ImageView) holder.getView(R.id.iv_order_type)).setImageResource(R.drawable.business_changebattery_ele_task_recycle);
        }
        // Stays empty when the car number is null or empty, so the driver line gets an empty
        // second argument instead of a formatted car number.
        String driverCarNo = "";
        if (!TextUtils.isEmpty(data.getDriverCarNo())) {
            driverCarNo = ResourceUtils.getFormattedString(R.string.change_battery_placeholder, new Object[]{data.getDriverCarNo()});
        }
        // The update date is formatted first and then placed into the update-time string; the
        // driver line joins the driver name and the car part built above; the status label comes
        // from BatteryStatusHelper.getStatusName for the numeric order status.
        holder.setText(R.id.tv_create_time, ResourceUtils.getFormattedString(R.string.change_battery_update_time_format, new Object[]{DateTimeUtils.formatDateTime(data.getUpdateDate())})).setText(R.id.tv_area, data.getAreaName()).setText(R.id.tv_driver, ResourceUtils.getFormattedString(R.string.change_battery_placeholder_two, new Object[]{data.getDriverName(), driverCarNo})).setText(R.id.tv_status, BatteryStatusHelper.getStatusName(data.getOrderStatus()));
        View bottomActionLayout = holder.getView(R.id.bottom_view);
        View confirmHandoverTv = holder.getView(R.id.tv_confirm_handover);
        // Status 4 is the only one that shows the bottom bar and the confirm-handover button.
        if (data.getOrderStatus() == 4) {
            bottomActionLayout.setVisibility(View.VISIBLE);
            confirmHandoverTv.setVisibility(View.VISIBLE);
        } else {
            bottomActionLayout.setVisibility(View.GONE);
            confirmHandoverTv.setVisibility(View.GONE);
        }
        // Cleared first because the row may be recycled and would otherwise keep the previous
        // order's lines, also when this order's battery list is null or empty.
        LinearLayout llEleNumber = (LinearLayout) holder.getView(R.id.ll_ele_number);
        llEleNumber.removeAllViews();
        if (!CollectionUtils.isEmpty(data.getBatteryList())) {
            BatteryUseCodeFilter filter = BatteryUseCodeFilter.INSTANCE;
            // The lines are built from the list that filterUseCodeOne returns, not from the raw
            // battery list.
            List<AddBatteryBean> batteryList = BatteryUseCodeFilter.filterUseCodeOne(data.getBatteryList());
            for (int i = 0; i < batteryList.size(); i++) {
                // A fresh TextView for each entry, so the container ends up with exactly as many
                // lines as the filtered list has entries.
                TextView tvBatteryNum = new TextView(this.context);
                tvBatteryNum.setTextColor(ResourceUtils.getColor(R.color.color_black));
                // The dimension, already in pixels, is
                // not scaled again.
                tvBatteryNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5));
                String batteryStatus = BatteryStatusConfig.getStatusText(batteryList.get(i).getBatteryStatus());
                // The format arguments are, in order, battery type, the status text from
                // BatteryStatusConfig and the amount boxed as an Integer.
                tvBatteryNum.setText(ResourceUtils.getFormattedString(R.string.change_battery_pull_ele_number, new Object[]{batteryList.get(i).getBatteryType(), batteryStatus, Integer.valueOf(batteryList.get(i).getBatteryAmount())}));
                llEleNumber.addView(tvBatteryNum);
            }
        }
        AppMethodBeat.o(103130);
    }

    /**
     * Returns false for every row whatever view was clicked.
     */
    public boolean onItemClick(View view, BatteryDemandStatusBean.ListBean data, int position) {
        return false;
    }

    /**
     * Items that are not BatteryDemandStatusBean.ListBean fail here with a ClassCastException.
     */
    @Override
    public void onBind(CommonViewHolder commonViewHolder, Object obj, int i) {
        AppMethodBeat.i(103131);
        onBind(commonViewHolder, (BatteryDemandStatusBean.ListBean) obj, i);
        AppMethodBeat.o(103131);
    }

    @Override
    public boolean onItemClick(View view, Object obj, int i) {
        AppMethodBeat.i(103132);
        boolean onItemClick = onItemClick(view, (BatteryDemandStatusBean.ListBean) obj, i);
        AppMethodBeat.o(103132);
        return onItemClick;
    }
}
