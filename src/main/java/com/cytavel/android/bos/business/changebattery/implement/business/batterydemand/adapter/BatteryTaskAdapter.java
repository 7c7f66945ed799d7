/*
 * Binds battery task rows in a recycler list, showing the order-type icon, a time line, area,
 * driver with car number, a process-type label and one text line per battery entry. The doingType
 * given to the constructor picks the label and the date for every row. SingleTypeRecycleAdapter
 * calls the untyped onBind and onItemClick overrides, which cast each item to
 * BatteryDemandStatusBean.ListBean and pass it to the typed versions.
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

public class BatteryTaskAdapter extends SingleTypeRecycleAdapter {
    private Context context;
    /**
     * Fixed at construction, so all rows of one adapter share the same label and date source.
     */
    private int doingType;

    public BatteryTaskAdapter(Context context, int doingType, int resId) {
        super(context, resId);
        this.context = context;
        this.doingType = doingType;
    }

    public void onBind(CommonViewHolder holder, BatteryDemandStatusBean.ListBean data, int position) {
        AppMethodBeat.i(103133);
        // Only order types 1 and 2 set an icon; other values leave the current image in place.
        if (data.getOrderType() == 1) {
            ((ImageView) holder.getView(R.id.iv_order_type)).setImageResource(R.drawable.business_changebattery_ele_task_issue);
        } else if (data.getOrderType() == 2) {
            ((ImageView) holder.getView(R.id.iv_order_type)).setImageResource(R.drawable.business_changebattery_ele_task_recycle);
        }
        String time = "";
        String status = "";
        // doingType 2 shows the finish label with the formatted finish date, and 3 shows the
        // wait-install label with the formatted create date. For any other value both strings stay
        // empty, so the time and process-type views are blank.
        if (this.doingType == 2) {
            status = ResourceUtils.getString(R.string.change_battery_task_status_finish);
            time = ResourceUtils.getFormattedString(R.string.change_battery_task_finish_time, new Object[]{DateTimeUtils.formatDateTime(data.getFinishDate())});
        } else if (this.doingType == 3) {
            status = ResourceUtils.getString(R.string.change_battery_battery_wait_install);
            time = ResourceUtils.getFormattedString(R.string.change_battery_create_time_format, new Object[]{DateTimeUtils.formatDateTime(data.getCreateDate())});
        }
        // Empty when the car number is null or empty, so the driver line then shows the name with
        // an empty car part.
        String driverCarNo = "";
        if (!TextUtils.isEmpty(data.getDriverCarNo())) {
            driverCarNo = ResourceUtils.getFormattedString(R.string.change_battery_placeholder, new Object[]{data.getDriverCarNo()});
        }
        // tv_process_type receives the status chosen from doingType, not from the order's own
        // status.
        holder.setText(R.id.tv_create_time, time).setText(R.id.tv_area, data.getAreaName()).setText(R.id.tv_driver, ResourceUtils.getFormattedString(R.string.change_battery_placeholder_two, new Object[]{data.getDriverName(), driverCarNo})).setText(R.id.tv_process_type, status);
        // Cleared first because the row may be recycled and would otherwise keep the previous
        // order's lines, also when this order's battery list is null or empty.
        LinearLayout llEleNumber = (LinearLayout) holder.getView(R.id.ll_ele_number);
        llEleNumber.removeAllViews();
        if (!CollectionUtils.isEmpty(data.getBatteryList())) {
            // Lines come from the list that filterUseCodeOne returns, not from getBatteryList
            // directly.
            List<AddBatteryBean> batteryList = BatteryUseCodeFilter.filterUseCodeOne(data.getBatteryList());
            for (int i = 0; i < batteryList.size(); i++) {
                // One new TextView per filtered entry, added in list order.
                TextView tvBatteryNum = new TextView(this.context);
                tvBatteryNum.setTextColor(ResourceUtils.getColor(R.color.color_black));
                // The pixel dimension is used without
                // further scaling.
                tvBatteryNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5));
                String batteryStatus = BatteryStatusConfig.getStatusText(batteryList.get(i).getBatteryStatus());
                // The arguments are battery type, the BatteryStatusConfig status text and the
                // amount boxed as an Integer, in that order.
                tvBatteryNum.setText(ResourceUtils.getFormattedString(R.string.change_battery_pull_ele_number, new Object[]{batteryList.get(i).getBatteryType(), batteryStatus, Integer.valueOf(batteryList.get(i).getBatteryAmount())}));
                llEleNumber.addView(tvBatteryNum);
            }
        }
        AppMethodBeat.o(103133);
    }

    /**
     * Returns false for every row.
     */
    public boolean onItemClick(View view, BatteryDemandStatusBean.ListBean data, int position) {
        return false;
    }

    /**
     * A non-ListBean item throws ClassCastException on this cast.
     */
    @Override
    public void onBind(CommonViewHolder commonViewHolder, Object obj, int i) {
        AppMethodBeat.i(103134);
        onBind(commonViewHolder, (BatteryDemandStatusBean.ListBean) obj, i);
        AppMethodBeat.o(103134);
    }

    /**
     * Returns the typed handler's result, which is always false.
     */
    @Override
    public boolean onItemClick(View view, Object obj, int i) {
        AppMethodBeat.i(103135);
        boolean onItemClick = onItemClick(view, (BatteryDemandStatusBean.ListBean) obj, i);
        AppMethodBeat.o(103135);
        return onItemClick;
    }
}
