/*
 * Binds each pull-electricity task row in a multi-type recycler list. For each row it sets
 * status-dependent visibility and styling for the bottom action button, fills the header texts,
 * and splits the battery lines into two stacks. The MultiViewType overrides cast each item to
 * PullEleTaskListBean.ListBean and delegate to the typed overloads. A tap on the action button
 * sends the row's task fields to the BottomClickListener set through setListener. The button's
 * text, size and colour and the status label all come from PullEleTaskFormatter, keyed on the
 * order status.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.BatteryStatusConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.helper.PullEleTaskFormatter;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.bean.PullEleTaskListBean;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.MultiViewTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class PullEleAdapter extends MultiViewTypeRecycleAdapter {

    private BottomClickListener listener;
    /**
     * Kept so the battery TextViews can be created during binding.
     */
    private Context context;

    public PullEleAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void onBind(CommonViewHolder viewHolder, final PullEleTaskListBean.ListBean item, int i, int i1) {
        AppMethodBeat.i(107028);
        // Order status 1 hides the loading label and its battery stack, and every other status
        // shows them. Both branches set visibility because holders are reused, so a row bound
        // earlier with another status has to be reset.
        if (item.getOrderStatus() == 1) {
            viewHolder.getView(R.id.tv_loading).setVisibility(View.GONE);
            viewHolder.getView(R.id.ll_loading_ele_number).setVisibility(View.GONE);
        } else {
            viewHolder.getView(R.id.tv_loading).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.ll_loading_ele_number).setVisibility(View.VISIBLE);
        }
        // Status 5 hides the bottom divider and the action button. The click listener below is
        // still attached, but a hidden button cannot be tapped.
        if (item.getOrderStatus() == 5) {
            viewHolder.getView(R.id.bottom_view).setVisibility(View.GONE);
            viewHolder.getView(R.id.tv_commit).setVisibility(View.GONE);
        } else {
            viewHolder.getView(R.id.bottom_view).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.tv_commit).setVisibility(View.VISIBLE);
        }
        // The formatter's size is applied in pixel units, and its colour value is passed straight
        // to setTextColor.
        viewHolder.setText(R.id.tv_commit, PullEleTaskFormatter.INSTANCE.getBatteryOperationText(item.getOrderStatus()));
        ((TextView)viewHolder.getView(R.id.tv_commit)).setTextSize(TypedValue.COMPLEX_UNIT_PX, PullEleTaskFormatter.INSTANCE.getTextSizeRes(item.getOrderStatus()));
        ((TextView)viewHolder.getView(R.id.tv_commit)).setTextColor(PullEleTaskFormatter.INSTANCE.getTextColorRes(item.getOrderStatus()));
        // Each bind installs a new listener that captures this row's final item, so a recycled
        // holder always reports its current task.
        viewHolder.getView(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(107027);
                ClickTracker.trackClick(v);
                // The listener field is read at tap time, so setListener may be called before or
                // after binding; with none set the tap is only tracked.
                if (PullEleAdapter.this.listener != null) {
                    PullEleAdapter.this.listener.onBottomClick(item.getGuid(), item.getOrderType(), item.getOrderStatus(), item.getCreateName(), item.getAreaName(), item.getDepotName(), item.getDepotGuid(), item.getOrderNo(), item.getBatteryList());
                }
                AppMethodBeat.o(107027);
            }
        });
        viewHolder.setText(R.id.tv_status, PullEleTaskFormatter.INSTANCE.getBatteryStatusText(item.getOrderStatus()));
        viewHolder.setText(R.id.tv_create_time, PullEleTaskFormatter.INSTANCE.getOrderTimeText(item));
        viewHolder.setText(R.id.tv_receiving_area_detail, item.getAreaName());
        viewHolder.setText(R.id.tv_receiving_person_detail, item.getCreateName());
        LinearLayout receiverEleView = (LinearLayout)viewHolder.getView(R.id.ll_ele_number);
        LinearLayout sendEleView = (LinearLayout)viewHolder.getView(R.id.ll_loading_ele_number);
        // Both stacks are cleared first because holders are recycled; without this, lines from an
        // earlier bind would pile up under the new ones.
        receiverEleView.removeAllViews();
        sendEleView.removeAllViews();
        if (!CollectionUtils.isEmpty(item.getBatteryList())) {
            List<AddBatteryBean> batteryBeanList = item.getBatteryList();
            for (int j = 0; j < batteryBeanList.size(); j++) {
                TextView batteryCount = new TextView(context);
                batteryCount.setTextColor(ResourceUtils.getColor4(R.color.color_black));
                batteryCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5));
                String status = BatteryStatusConfig.getStatusText(batteryBeanList.get(j).getBatteryStatus());
                // Each line puts the battery type, its status text and its amount into the
                // change_battery_pull_ele_number string.
                String content = ResourceUtils.getFormattedString(R.string.change_battery_pull_ele_number, batteryBeanList.get(j).getBatteryType(), status, batteryBeanList.get(j).getBatteryAmount());
                batteryCount.setText(content);
                // useCode 1 goes to the receiving stack and 2 to the loading stack; any other code
                // builds the TextView but never adds it. For batteries with codes 1, 2 and 3, each
                // stack gains one line and the third battery is dropped.
                if (batteryBeanList.get(j).getUseCode() == 1) {
                    receiverEleView.addView(batteryCount);
                } else if (batteryBeanList.get(j).getUseCode() == 2) {
                    sendEleView.addView(batteryCount);
                }
            }
        }
        AppMethodBeat.o(107028);
    }
    @Override
    public void onBind(CommonViewHolder viewHolder, MultiViewType multiViewType, int i, int i1) {
        AppMethodBeat.i(107029);
        // The cast throws ClassCastException if the adapter is given any item type other than
        // PullEleTaskListBean.ListBean.
        onBind(viewHolder, (PullEleTaskListBean.ListBean) multiViewType, i, i1);
        AppMethodBeat.o(107029);
    }

    /**
     * Always returns false, whatever the view, item or position.
     */
    public boolean onItemClick(View view, PullEleTaskListBean.ListBean item, int pos, int type) {
        return false;
    }

    @Override
    public boolean onItemClick(View view, MultiViewType multiViewType, int i, int i1) {
        AppMethodBeat.i(107030);
        boolean onItemClick = onItemClick(view, (PullEleTaskListBean.ListBean) multiViewType, i, i1);
        AppMethodBeat.o(107030);
        return onItemClick;
    }

    public void setListener(BottomClickListener listener) {
        this.listener = listener;
    }

    public interface BottomClickListener {
        void onBottomClick(String taskId, int orderType, int orderStatus, String operator, String area, String branch, String branchId, String turnOrderNumber, ArrayList<AddBatteryBean> batteryList);
    }
}
