/*
 * Shows a read-only summary of one handover order: sender, receiver name and phone, order number,
 * creation time, waybill number, one row per box generation, and a lost-battery line. start passes
 * the order code as an extra. init looks up the views and calls loadOrder, whose success callback
 * stores the response in order and calls bindOrder to fill them. The whetherSweep flag on order
 * decides three things together: whether the detail button is visible, whether box rows show box
 * counts, and whether tapping detail opens EmptyBatteryTransDetailActivity.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.util.DpUtils;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.AbstractOperatorCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.HandOverOrderBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.OrderInfoBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.HandOverOrderRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.HandOverOrderResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OperatorResponse;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.PrefsUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 空电换物流页面
 */
public class EmptyBatteryTransOrderOnlyForShowActivity extends BusinessChangeBatteryBaseBackActivity {

    // 传递参数
    private String orderCode;       // 传递的订单码

    // 接口返回数据项
    private HandOverOrderBean order;        // 后台返回的订单项

    // 视图
    private TextView senderView;            // 发货方视图
    private TextView receiverView;          // 接收方姓名视图
    private TextView receiverPhoneView;     // 接收方电话视图
    private TextView loseDetailView;        // 丢失详情视图
    private LinearLayout detailContainer;   // 详情容器
    private TextView orderNumView;          // 订单号视图
    private TextView timeView;              // 订单时间视图
    private TextView storeNumView;          // 入库量视图

    private TextView detailButton;          // 查看详情按钮视图

    /**
     * Builds one box row for bindOrder. It reads order, so it may only run after order is set.
     * When whetherSweep is 1, only the battery count appears, placed in the box column (e.g.
     * "12颗"). Otherwise both counts show, e.g. "3箱" and "12颗".
     */
    private View createBoxRow(String boxName, String boxCountString, String batteryCountString) {
        AppMethodBeat.i(104581);
        // Inflated with no parent; bindOrder supplies the layout params when it adds the row.
        View itemView = LayoutInflater.from(this).inflate(R.layout.business_changebattery_item_box_battery, null);
        TextView nameView = itemView.findViewById(R.id.box_battery_item_name);
        TextView boxCountView = itemView.findViewById(R.id.box_battery_item_box_num);
        TextView batteryCountView = itemView.findViewById(R.id.box_battery_item_battery_num);

        nameView.setText(boxName);

        if (order.getWhetherSweep() == 1) {
            batteryCountView.setVisibility(View.GONE);
            boxCountView.setVisibility(View.VISIBLE);
            boxCountView.setText(batteryCountString + "颗");
        } else {
            boxCountView.setVisibility(View.VISIBLE);
            batteryCountView.setVisibility(View.VISIBLE);
            boxCountView.setText(boxCountString + "箱");
            batteryCountView.setText(batteryCountString + "颗");
        }
        AppMethodBeat.o(104581);
        return itemView;
    }

    /**
     * 向后台请求订单项
     */
    private void loadOrder() {
        AppMethodBeat.i(104579);
        showLoading();
        HandOverOrderRequest request = new HandOverOrderRequest();

        request.setHandoverNO(orderCode);               // 订单号
        // The role comes from saved preferences, with -1 sent when none is stored.
        request.setUserType(PrefsUtil.getPreferences(this).getInt("userRolePosition", -1));

        request.buildCmd(this, false, new AbstractOperatorCallback() {

            // Not an override; onSuccess casts the response and forwards it here. A null response
            // only hides loading and leaves order and the views untouched.
            public void onOrderLoaded(HandOverOrderResponse response) {
                AppMethodBeat.i(104574);
                hideLoading();
                if (response != null) {
                    order = response.getData();
                    // 绑定订单视图
                    bindOrder();
                }
                AppMethodBeat.o(104574);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                AppMethodBeat.i(104575);
                hideLoading();
                ToastMaster.showToast(errorMsg);
                AppMethodBeat.o(104575);
            }

            @Override
            public void onSuccess(OperatorResponse response) {
                AppMethodBeat.i(104576);
                onOrderLoaded((HandOverOrderResponse) response);
                AppMethodBeat.o(104576);
            }
        }).execute();
        AppMethodBeat.o(104579);
    }

    /**
     * Does nothing for a null context or an empty code, and adds FLAG_ACTIVITY_NEW_TASK when the
     * caller is not an Activity.
     */
    public static void start(Context from, String orderCode) {
        AppMethodBeat.i(104577);
        if (from == null || TextUtils.isEmpty(orderCode)) {
            AppMethodBeat.o(104577);
            return;
        }
        Intent starter = new Intent(from, EmptyBatteryTransOrderOnlyForShowActivity.class);
        if (!(from instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra("order_code", orderCode);
        from.startActivity(starter);
        AppMethodBeat.o(104577);
    }

    /**
     * 查看详情点击回调
     */
    @Instrumented
    private void onDetailClicked(View sender) {
        // The click is reported to ClickTracker before any check. Navigation needs a loaded order
        // with whetherSweep equal to 0, so a tap before loading finishes does nothing, and a
        // whetherSweep value other than 0 or 1 shows the button but does not navigate.
        AppMethodBeat.i(104582);
        ClickTracker.trackClick(sender);
        if (order != null && order.getWhetherSweep() == 0) { // 非扫码入库时才跳转到详情页面
            // 跳转到详情页
            EmptyBatteryTransDetailActivity.start(this, orderCode);
        }
        AppMethodBeat.o(104582);
    }

    /**
     * 绑定订单项
     */
    private void bindOrder() {
        AppMethodBeat.i(104580);
        // Returns when no order has been stored yet.
        if (order == null) {
            AppMethodBeat.o(104580);
            return;
        }

        // 绑定显示
        senderView.setText(order.getOriginName());

        receiverPhoneView.setText(order.getReceiverMobile());
        receiverView.setText(order.getReceiverName());

        orderNumView.setText(order.getHandoverNO());
        timeView.setText(order.getCreateTime());
        storeNumView.setText(order.getWaybillNo());

        // 控制查看详情按钮显示
        if (order.getWhetherSweep() == 1) {
            detailButton.setVisibility(View.GONE);
        } else {
            detailButton.setVisibility(View.VISIBLE);
        }

        // loseCount counts the rows with any loss, and loseTotal sums those losses. For example,
        // rows losing 0, 2 and 3 batteries give 2 and 5 for the two format arguments.
        int loseCount = 0;
        int loseTotal = 0;
        List<OrderInfoBean.OrderBindInfoBean> boxInfoList = order.getBoxInfoList();

        if (boxInfoList != null && boxInfoList.size() > 0) {

            // 布局参数对象
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DpUtils.dpToPx(getApplicationContext(), 55.0F));
            for (OrderInfoBean.OrderBindInfoBean boxInfoResponseBean : boxInfoList) {
                // 生成视图
                View rowView = createBoxRow(
                        boxInfoResponseBean.getGeneration(),
                        String.valueOf(boxInfoResponseBean.getBoxAmount()),
                        String.valueOf(boxInfoResponseBean.getBatteryAmount())
                );
                // 加到容器视图中去
                detailContainer.addView(rowView, params);

                if (boxInfoResponseBean.getLoseAmount() > 0) {
                    ++loseCount;
                    loseTotal += boxInfoResponseBean.getLoseAmount();
                }
            }

        }

        // The loss line is hidden when no row lost anything, including when the box list is null
        // or empty.
        if (loseCount > 0) {
            loseDetailView.setText(
                    String.format(getString(R.string.change_battery_lose_detail_desc),
                            loseCount, loseTotal)   // 传入参数: 丢失的箱数, 丢失的电池数
            );
            loseDetailView.setVisibility(View.VISIBLE);
        } else {
            loseDetailView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(104580);
    }

    /**
     * @return 返回将要绑定的视图id
     */
    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_empty_battery_trans_order;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(104578);
        super.init();
        // The top bar's left button behaves like the system back button.
        topBar.setOnLeftClickListener(this::onBackPressed);

        orderCode = getIntent().getStringExtra("order_code");

        // The click handler is attached before any data arrives; onDetailClicked checks order
        // itself, so early taps are ignored.
        findViewById(R.id.empty_battery_trans_order_to_detail).setOnClickListener(sender -> onDetailClicked(sender));
        // 绑定内部视图
        senderView = findViewById(R.id.empty_battery_trans_order_sender);
        receiverView = findViewById(R.id.empty_battery_trans_order_receiver);
        receiverPhoneView = findViewById(R.id.empty_battery_trans_order_receiver_phone);
        loseDetailView = findViewById(R.id.empty_battery_trans_order_lose_detail); // 控制显示丢失详情
        detailContainer = findViewById(R.id.empty_battery_trans_detail);
        orderNumView = findViewById(R.id.empty_battery_trans_order_num);
        timeView = findViewById(R.id.empty_battery_trans_order_time);
        storeNumView = findViewById(R.id.empty_battery_in_store_num);
        detailButton = findViewById(R.id.tvBatteryDetail);

        // 加载数据
        loadOrder();
        AppMethodBeat.o(104578);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes window focus changes to Matrix tracing.
        AppMethodBeat.at(this, hasFocus);
    }
}
