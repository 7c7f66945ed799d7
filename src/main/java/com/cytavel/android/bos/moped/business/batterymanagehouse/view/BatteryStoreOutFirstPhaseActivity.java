/*
 * Shows the detail page of an outbound battery delivery order, with rows for the receiving depot,
 * receiver, driver and vehicle, plus city and shipping rows for transfer orders. The static
 * launcher passes the order guid and type as Intent extras. setPageElementValue reads them into
 * the inherited fields, always marks the page as outbound and reveals the transfer-only rows.
 * showDifferences then fills every row from a StoreBatteryDetail. In status 2, for certain order
 * types, the battery list row becomes tappable, and a tap goes through onTextClick to ask the
 * presenter to refresh.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryStoreOutFirstPhaseActivity extends BaseBatteriesStoreDetailActivity implements CombineShowInfoView.OnTextClickListener {

  /**
   * These fields are package-private, unlike the other detail pages; all are bound in
   * getContainerLayout and stay null until it runs.
   */
  CombineShowInfoView civBatteriesList;
  CombineShowInfoView civReceiverStore;
  CombineShowInfoView civReceiverMan;
  CombineShowInfoView civReceiverDriver;
  CombineShowInfoView civReceiverDriverNo;
  CombineShowInfoView civReceiverCity;
  CombineShowInfoView civCarNo;
  CombineShowInfoView civExpressCompany;
  CombineShowInfoView civLogisticsNo;

  public static void launchBatteryStoreOutFirstPhasePage(Context context, String guid, int type) {
    AppMethodBeat.i(41249);
    Intent intent = new Intent(context, BatteryStoreOutFirstPhaseActivity.class);
    intent.putExtra("batteryGuid", guid);
    intent.putExtra("batteryOrderType", type);
    context.startActivity(intent);
    AppMethodBeat.o(41249);
  }

  @Override
  View getContainerLayout() {
    AppMethodBeat.i(41250);
    // Inflated without a parent and not attached here.
    View containerView = getLayoutInflater().inflate(R.layout.business_moped_layout_battery_store_out_give_out, null, false);
    civBatteriesList = containerView.findViewById(R.id.civ_batteries_list);
    civReceiverStore = containerView.findViewById(R.id.civ_receiver_store);
    civReceiverMan = containerView.findViewById(R.id.civ_receiver_man);
    civReceiverDriver = containerView.findViewById(R.id.civ_receiver_driver);
    civReceiverDriverNo = containerView.findViewById(R.id.civ_receiver_driver_no);
    civReceiverCity = containerView.findViewById(R.id.civ_receiver_city);
    civCarNo = containerView.findViewById(R.id.civ_car_no);
    civExpressCompany = containerView.findViewById(R.id.civ_express_company);
    civLogisticsNo = containerView.findViewById(R.id.civ_logistics_number);
    AppMethodBeat.o(41250);
    return containerView;
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  @Override
  void setPageElementValue() {
    AppMethodBeat.i(41251);
    // Missing extras leave guid and orderType at their current values.
    if (getIntent().hasExtra("batteryGuid")) {
      guid = getIntent().getStringExtra("batteryGuid");
    }
    if (getIntent().hasExtra("batteryOrderType")) {
      orderType = getIntent().getIntExtra("batteryOrderType", 0);
    }
    // Set whatever type was read above.
    storeOut = true;
    // Only BATTERY_TRANSFERS_OUT reveals the city, express company and logistics rows; for other
    // types they keep the visibility given in the layout.
    if (NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType() == orderType) {
      civReceiverCity.setVisibility(View.VISIBLE);
      civExpressCompany.setVisibility(View.VISIBLE);
      civLogisticsNo.setVisibility(View.VISIBLE);
    }
    AppMethodBeat.o(41251);
  }

  @Override
  void showDifferences(StoreBatteryDetail detail) {
    AppMethodBeat.i(41252);
    // Status 1 shows the edit action and the bottom bar; every other status hides both.
    if (1 == detail.getDeliveryStatus()) {
      topBar.setRightAction(getString(R.string.edit));
      layoutBottom.setVisibility(View.VISIBLE);
    } else {
      topBar.setRightAction("");
      layoutBottom.setVisibility(View.GONE);
    }
    civBatteriesList.getTvShow().setText(getLinesString(detail.getBatteryList()));
    // The city text is written only when its row was made visible, while the express company and
    // logistics text below is written for every type, even when those rows are hidden.
    if (NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType() == orderType) {
      civReceiverCity.getTvShow().setText(detail.getCityName());
    }
    // For example, a BATTERY_WB_OUT order in status 2 gets the right-hand arrow on the battery
    // list and this activity as its tap listener, while the same order in status 1 gets neither.
    if (2 == detail.getDeliveryStatus() && (orderType == NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType()
            || orderType == NewDeliveryType.BATTERY_WB_OUT.getDeliveryType()
            || orderType == NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType()
            || orderType == NewDeliveryType.BATTERY_CG_INNER.getDeliveryType())) {
      civBatteriesList.getIvRight().setVisibility(View.VISIBLE);
      civBatteriesList.setTextClickListener(this);
    }
    civReceiverStore.getTvShow().setText(detail.getToDepotName());
    civReceiverMan.getTvShow().setText(detail.getToUserName());
    civReceiverDriver.getTvShow().setText(detail.getDriverName());
    civReceiverDriverNo.getTvShow().setText(detail.getDriverPhone());
    civCarNo.getTvShow().setText(detail.getDriverCarNo());
    civSendOutStore.getTvShow().setText(detail.getFromDepotName());
    civExpressCompany.getTvShow().setText(detail.getDeliveryCompany());
    civLogisticsNo.getTvShow().setText(detail.getLogisticsNumber());
    AppMethodBeat.o(41252);
  }

  @Override
  public void onTextClick() {
    AppMethodBeat.i(41253);
    presenter.refresh();
    AppMethodBeat.o(41253);
  }
}
