/*
 * Shows one battery recycle order, fetched by its order number, and lets the user void it while
 * its status is 0. start puts the number into the intent, and init reads it back and calls
 * loadOrderDetail. That method's callback hands the response to bindOrderDetail, which fills the
 * text fields, converts the SKU rows for the battery widget and calls updateStateView to draw the
 * status steps. disableOrder sends the void request and on success runs loadOrderDetail again, so
 * the screen is redrawn from the server's answer rather than changed locally. The AppMethodBeat.i
 * and .o pairs wrap methods for Matrix method tracing, and every early return closes its pair
 * first.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.AbstractOperatorCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.BoxMainInfo;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.OrderMainResBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.OrderSkuReqBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.OrderMainRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.RecycleDisableRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OperatorResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OrderMainResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.widgets.BoxBatteryWidget;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.PrefsUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class RecycleOrderDetailActivity extends BusinessChangeBatteryBaseBackActivity {

  /**
   * Main status label; together with stateTwoView, stateThreeView and the two connector lines it
   * forms a three-step progress row that updateStateView shows, hides and recolours for each
   * status.
   */
  private TextView stateView;
  private TextView timeView;
  private TextView applyNameView;
  private TextView applyNumView;
  private TextView storeView;
  private TextView codeView;
  private TextView createTimeView;
  private TextView updateTimeView;
  private TextView storeCodeView;
  private BoxBatteryWidget batteryWidget;
  /**
   * In every numbered status case, each connector line gets the same visibility as the step label
   * that follows it.
   */
  private View stateLineTwo;
  private View stateLineThree;
  private TextView stateTwoView;
  private TextView stateThreeView;
  /**
   * Order number taken from the launching intent in init; loadOrderDetail, disableOrder and the
   * detail click handler all read this field at the moment they run.
   */
  private String orderNo;

  /**
   * Opens the screen for one order and does nothing when the context is null or the number is null
   * or empty, so the activity never starts without a key to load.
   */
  public static void start(Context context, String orderNo) {
    AppMethodBeat.i(104647);
    if (context == null || TextUtils.isEmpty(orderNo)) {
      AppMethodBeat.o(104647);
      return;
    }
    Intent intent = new Intent(context, RecycleOrderDetailActivity.class);
    // Starting an activity from a non-Activity context, such as an application or service context,
    // requires the new-task flag; without it Android throws at startActivity.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    // This key must match the one read back in init.
    intent.putExtra("order_code", orderNo);
    context.startActivity(intent);
    AppMethodBeat.o(104647);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_changebattery_activity_recycle_order_detail;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(104648);
    super.init();
    stateView = findViewById(R.id.recycler_order_detail_state);
    timeView = findViewById(R.id.recycler_order_detail_time);
    applyNameView = findViewById(R.id.recycler_order_detail_apply_name);
    applyNumView = findViewById(R.id.recycler_order_detail_apply_num);
    storeView = findViewById(R.id.recycler_order_detail_store);
    codeView = findViewById(R.id.recycler_order_detail_code);
    createTimeView = findViewById(R.id.recycler_order_detail_create_time);
    updateTimeView = findViewById(R.id.recycler_order_detail_update_time);
    storeCodeView = findViewById(R.id.recycler_order_detail_store_code);
    batteryWidget = findViewById(R.id.recycler_order_detail_battery_container);
    stateLineTwo = findViewById(R.id.recycler_order_detail_state_line_2);
    stateLineThree = findViewById(R.id.recycler_order_detail_state_line_3);
    stateTwoView = findViewById(R.id.recycler_order_detail_state_2);
    stateThreeView = findViewById(R.id.recycler_order_detail_state_3);

    // The detail area opens the empty-battery transfer detail for the same order; orderNo is read
    // when the click happens, after init has filled it.
    findViewById(R.id.recycler_order_detail).setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        AppMethodBeat.i(104640);
        ClickTracker.trackClick(v);
        EmptyBatteryTransDetailActivity.start(RecycleOrderDetailActivity.this, orderNo);
        AppMethodBeat.o(104640);
      }
    });
    // The void button sends the disable request; its container is visible only while
    // updateStateView has last seen status 0.
    findViewById(R.id.recycler_order_detail_expire_button).setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        AppMethodBeat.i(104641);
        ClickTracker.trackClick(v);
        disableOrder();
        AppMethodBeat.o(104641);
      }
    });
    // Must be read before loadOrderDetail, which puts this value into the request.
    orderNo = getIntent().getStringExtra("order_code");
    loadOrderDetail();
    AppMethodBeat.o(104648);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  private void loadOrderDetail() {
    AppMethodBeat.i(104651);
    // The loading indicator stays up until either the success or the error path of the callback
    // hides it.
    showLoading();
    OrderMainRequest request = new OrderMainRequest();
    request.setOrderNo(orderNo);
    // Role position saved in preferences; -1 is sent when no role was ever stored.
    request.setUserType(PrefsUtil.getPreferences(this).getInt("userRolePosition", -1));
    request.buildCmd(this, false, new AbstractOperatorCallback() {
      @Override
      public void onSuccess(OperatorResponse response) {
        AppMethodBeat.i(104646);
        // The untyped callback receives the base response type, so it is cast to
        // OrderMainResponse; any other response type here would throw ClassCastException.
        handleOrderMain((OrderMainResponse) response);
        AppMethodBeat.o(104646);
      }

      public void handleOrderMain(OrderMainResponse response) {
        AppMethodBeat.i(104644);
        // Loading is hidden before binding, so the indicator is closed even if binding fails.
        RecycleOrderDetailActivity.this.hideLoading();
        bindOrderDetail(response.getData());
        AppMethodBeat.o(104644);
      }

      @Override
      public void onError(int errorCode, String error) {
        AppMethodBeat.i(104645);
        // Errors only show a toast and drop the loading indicator; the fields keep whatever an
        // earlier load bound.
        ToastMaster.showToast(error);
        RecycleOrderDetailActivity.this.hideLoading();
        AppMethodBeat.o(104645);
      }
    }).execute();
    AppMethodBeat.o(104651);
  }

  private void bindOrderDetail(OrderMainResBean data) {
    AppMethodBeat.i(104652);
    // Without the order part nothing is drawn, not even the SKU list, and all views keep their
    // previous content.
    if (data == null || data.getStorageApplyOrderDTO() == null) {
      AppMethodBeat.o(104652);
      return;
    }
    // Status sets the step visibility and the button container before the text fields are filled.
    updateStateView(data.getStorageApplyOrderDTO().getStatus());
    // The header time and the update-time row both show getUpdateTime.
    timeView.setText(data.getStorageApplyOrderDTO().getUpdateTime());
    applyNameView.setText(data.getStorageApplyOrderDTO().getCreateName());
    applyNumView.setText(data.getStorageApplyOrderDTO().getCreatePhone());
    storeView.setText(data.getStorageApplyOrderDTO().getWhSn());
    codeView.setText(data.getStorageApplyOrderDTO().getOrderNo());
    createTimeView.setText(data.getStorageApplyOrderDTO().getCreateTime());
    updateTimeView.setText(data.getStorageApplyOrderDTO().getUpdateTime());

    List<OrderSkuReqBean> orderSkuReqList = data.getOrderSkuReqList();
    // A null or empty SKU list leaves the battery widget as it was instead of clearing it.
    if (orderSkuReqList != null && orderSkuReqList.size() > 0) {
      List<BoxMainInfo> skuInfoList = new ArrayList<>();
      for (OrderSkuReqBean sku : orderSkuReqList) {
        // Counts become strings for the widget; a row with generation G, boxAmount 3 and
        // batteryAmount 12 becomes BoxMainInfo(G, "3", "12").
        skuInfoList.add(
            new BoxMainInfo(sku.getGeneration(),
                String.valueOf(sku.getBoxAmount()),
                String.valueOf(sku.getBatteryAmount())));
      }
      batteryWidget.setData(skuInfoList);
    }
    AppMethodBeat.o(104652);
  }

  private void disableOrder() {
    AppMethodBeat.i(104649);
    RecycleDisableRequest request = new RecycleDisableRequest();
    // The operator is the signed-in user's guid from the session store, read at the moment of the
    // request.
    request.setOperator(DbUserSessionStore.getInstance().getUserInfo().getGuid());
    request.setOrderNo(orderNo);
    // No loading indicator is shown here, so neither callback needs to hide one.
    request.buildCmd(this, false, new AbstractOperatorCallback<OperatorResponse>() {
      @Override
      public void onSuccess(OperatorResponse data) {
        AppMethodBeat.i(104642);
        // Reloading fetches the new status, so updateStateView redraws the steps and hides the
        // button container for any status other than 0.
        loadOrderDetail();
        AppMethodBeat.o(104642);
      }

      @Override
      public void onError(int errorCode, String error) {
        AppMethodBeat.i(104643);
        // On failure the screen is left unchanged and only the error text is shown.
        ToastMaster.showToast(error);
        AppMethodBeat.o(104643);
      }
    }).execute();
    AppMethodBeat.o(104649);
  }

  /**
   * Maps the status to the step row: 0 shows only the first step, 3 the first two, and 1 and 2 all
   * three, with the third label naming the outcome. Any other value leaves the step views as the
   * previous call set them.
   */
  private void updateStateView(int status) {
    AppMethodBeat.i(104650);
    switch (status) {
      case 0: {
        stateTwoView.setVisibility(View.GONE);
        stateThreeView.setVisibility(View.GONE);
        stateLineTwo.setVisibility(View.GONE);
        stateLineThree.setVisibility(View.GONE);

        // The first step is highlighted with the same colour and circle_yellow drawable that case
        // 3 uses for its second step.
        stateView.setTextColor(Color.parseColor("#f77d00"));
        Drawable drawable = getResources()
            .getDrawable(R.drawable.business_changebattery_circle_yellow);
        stateView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        break;
      }
      // 已入库
      case 1: {

        stateTwoView.setVisibility(View.VISIBLE);
        stateThreeView.setVisibility(View.VISIBLE);
        stateLineTwo.setVisibility(View.VISIBLE);
        stateLineThree.setVisibility(View.VISIBLE);

        // The third step carries the highlight here, and the first two steps fall back to the dark
        // circle.
        stateThreeView.setTextColor(Color.parseColor("#209a38"));
        stateThreeView.setText(R.string.change_battery_has_in_store);
        Drawable mainDrawable = getResources()
            .getDrawable(R.drawable.business_changebattery_circle_green);
        stateThreeView.setCompoundDrawablesWithIntrinsicBounds(mainDrawable, null, null, null);
        Drawable subDrawable = getResources()
            .getDrawable(R.drawable.business_changebattery_work_order_circle_dark);
        stateView.setCompoundDrawablesWithIntrinsicBounds(subDrawable, null, null, null);
        stateTwoView.setCompoundDrawablesWithIntrinsicBounds(subDrawable, null, null, null);
        break;
      }
      // 作废
      case 2: {

        stateTwoView.setVisibility(View.VISIBLE);
        stateThreeView.setVisibility(View.VISIBLE);
        stateLineTwo.setVisibility(View.VISIBLE);
        stateLineThree.setVisibility(View.VISIBLE);

        // Unlike case 1, the void outcome puts the dark circle on all three steps and sets the
        // first label back to the dark text colour.
        stateThreeView.setText(R.string.change_battery_has_disable);
        Drawable drawable = getResources()
            .getDrawable(R.drawable.business_changebattery_work_order_circle_dark);
        stateView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        stateView.setTextColor(Color.parseColor("#4c4c4c"));
        stateTwoView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        stateThreeView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        break;
      }
      // Only two steps are shown: the second is highlighted and the first is dimmed, while the
      // third label and its line are hidden.
      case 3: {

        stateTwoView.setVisibility(View.VISIBLE);
        stateThreeView.setVisibility(View.GONE);
        stateLineTwo.setVisibility(View.VISIBLE);
        stateLineThree.setVisibility(View.GONE);

        stateTwoView.setTextColor(Color.parseColor("#f77d00"));
        Drawable mainDrawable = getResources()
            .getDrawable(R.drawable.business_changebattery_circle_yellow);
        stateTwoView.setCompoundDrawablesWithIntrinsicBounds(mainDrawable, null, null, null);
        Drawable subDrawable = getResources()
            .getDrawable(R.drawable.business_changebattery_work_order_circle_dark);
        stateView.setCompoundDrawablesWithIntrinsicBounds(subDrawable, null, null, null);
        break;
      }
      // Unknown statuses change no step views but still reach the button check below.
      default: {
      }
    }

    // The button container is shown only for status 0, so the void action is available only in
    // that state.
    if(status == 0) {
      findViewById(R.id.recycler_order_detail_button_container).setVisibility(View.VISIBLE);
    } else {
      findViewById(R.id.recycler_order_detail_button_container).setVisibility(View.GONE);
    }
    AppMethodBeat.o(104650);
  }
}
