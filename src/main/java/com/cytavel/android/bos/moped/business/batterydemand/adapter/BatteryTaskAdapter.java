/*
 * Binds rows of a battery-transport task list whose content depends on the doingType fixed at
 * construction. Type 2 shows the finished label with the finish time, and type 3 shows the
 * waiting-to-install label with the creation time. Each row also shows the order-type icon, the
 * area, the driver with an optional car number, and one text line per battery returned by
 * BatteryFilter, built as new TextViews on each bind.
 */
package com.cytavel.android.bos.moped.business.batterydemand.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.BatteryDemandStatusBean;
import com.cytavel.android.bos.moped.business.batterydemand.util.BatteryFilter;
import com.cytavel.android.bos.moped.business.batterydemand.util.BatteryHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 电池搬运任务列表适配器
 * 2：已完成、3：待安装
 */
public class BatteryTaskAdapter extends SingleTypeRecycleAdapter<BatteryDemandStatusBean.ListBean> {

    private Context context;
    /**
     * This value selects the label and the date shown in every row; values other than 2 and 3
     * leave both empty.
     */
    private int doingType;

    public BatteryTaskAdapter(Context context, int doingType, int layoutResId) {
        super(context, layoutResId);
        this.context = context;
        this.doingType = doingType;
    }

    @Override
    public void onBind(CommonViewHolder holder, BatteryDemandStatusBean.ListBean item, int position) {
        AppMethodBeat.i(39919);
        // Only order types 1 and 2 set the icon; any other value leaves the image as it was.
        if (item.getOrderType() == 1) {
            ImageView imageView = (ImageView) holder.getView(R.id.iv_order_type);
            imageView.setImageResource(R.drawable.business_moped_ele_task_issue);
        } else if (item.getOrderType() == 2) {
            ImageView imageView = (ImageView) holder.getView(R.id.iv_order_type);
            imageView.setImageResource(R.drawable.business_moped_ele_task_recycle);
        }
        String message = "";
        String timeText = "";
        // For finished tasks the time comes from getFinishDate, and for tasks waiting to install
        // it comes from getCreateDate.
        if (doingType == 2) {
            message = ResourceUtils.getString(R.string.task_status_finish);
            timeText = ResourceUtils.getFormattedString(R.string.task_finish_time, DateTimeUtils.formatDateTime(item.getFinishDate()));
        } else if (doingType == 3) {
            message = ResourceUtils.getString(R.string.ebike_battery_wait_install);
            timeText = ResourceUtils.getFormattedString(R.string.create_time_format, DateTimeUtils.formatDateTime(item.getCreateDate()));
        }
        // carNo stays empty without a car number, so the driver line then holds just the name.
        String carNo = "";
        if (!TextUtils.isEmpty(item.getDriverCarNo())) {
            carNo = ResourceUtils.getFormattedString(R.string.ebike_placeholder, item.getDriverCarNo());
        }
        holder.setText(R.id.tv_create_time, timeText)
                .setText(R.id.tv_area, item.getAreaName())
                .setText(R.id.tv_driver, ResourceUtils.getFormattedString(R.string.ebike_placeholder_two, item.getDriverName(), carNo))
                .setText(R.id.tv_process_type, message);

        // Clearing first keeps battery rows from piling up when the holder is reused, and drops
        // the previous item's rows when this one's battery list is null or empty.
        LinearLayout addViews = (LinearLayout) holder.getView(R.id.ll_ele_number);
        addViews.removeAllViews();
        if (!CollectionUtils.isEmpty(item.getBatteryList())) {
            // Each battery kept by filterPrimaryBatteries becomes one line of type, status text
            // and amount, formatted through pull_ele_number.
            List<AddBatteryBean> batteries = BatteryFilter.filterPrimaryBatteries(item.getBatteryList());
            for (int i = 0; i < batteries.size(); i++) {
                TextView textView = new TextView(context);
                textView.setTextColor(ResourceUtils.getColor(R.color.color_black));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5));
                String statusStr = BatteryHelper.getBatteryTypeText(batteries.get(i).getBatteryStatus());
                textView.setText(ResourceUtils.getFormattedString(R.string.pull_ele_number, batteries.get(i).getBatteryType(), statusStr, batteries.get(i).getBatteryAmount()));
                addViews.addView(textView);
            }
        }
        AppMethodBeat.o(39919);
    }

    @Override
    public boolean onItemClick(View view, BatteryDemandStatusBean.ListBean item, int position) {
        return false;
    }
}
