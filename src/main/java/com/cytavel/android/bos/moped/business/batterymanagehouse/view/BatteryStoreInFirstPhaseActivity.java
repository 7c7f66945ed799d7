/*
 * Shows the detail of a first-phase battery stock-in record, using the same hooks of
 * BaseBatteriesStoreDetailActivity but with nine rows covering store, receiver, driver, car, city
 * and shipping data. The launcher writes guid and order type extras. setPageElementValue reads
 * them, sets storeOut to false, reveals the city and shipping rows for transfers-inner orders and
 * clears the top bar action. showDifferences then sets the bottom bar from the delivery status and
 * copies the detail's fields into the rows. Once enabled, a tap on the battery list refreshes
 * through the presenter.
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

public class BatteryStoreInFirstPhaseActivity
  extends BaseBatteriesStoreDetailActivity
  implements CombineShowInfoView.OnTextClickListener
{
  /**
   * Rows filled by showDifferences. All of them are assigned in getContainerLayout, which has to
   * run before setPageElementValue or showDifferences touches them.
   */
  CombineShowInfoView civBatteriesList;
  CombineShowInfoView civCarNo;
  CombineShowInfoView civExpressCompany;
  CombineShowInfoView civLogisticsNo;
  CombineShowInfoView civReceiverCity;
  CombineShowInfoView civReceiverDriver;
  CombineShowInfoView civReceiverDriverNo;
  CombineShowInfoView civReceiverMan;
  CombineShowInfoView civReceiverStore;
  
  public static void launchBatteryStoreInFirstPhasePage(Context context, String guid, int orderType)
  {
    AppMethodBeat.i(41209);
    Intent intent = new Intent(context, BatteryStoreInFirstPhaseActivity.class);
    intent.putExtra("batteryGuid", guid);
    intent.putExtra("batteryOrderType", orderType);
    context.startActivity(intent);
    AppMethodBeat.o(41209);
  }
  
  @Override
  View getContainerLayout()
  {
    AppMethodBeat.i(41210);
    // Inflated without a parent, so the root's layout_ attributes are ignored. Each row id is
    // expected to exist in this layout.
    View view = getLayoutInflater().inflate(R.layout.business_moped_layout_battery_store_out_give_out, null, false);
    this.civBatteriesList = ((CombineShowInfoView)view.findViewById(R.id.civ_batteries_list));
    this.civReceiverStore = ((CombineShowInfoView)view.findViewById(R.id.civ_receiver_store));
    this.civReceiverMan = ((CombineShowInfoView)view.findViewById(R.id.civ_receiver_man));
    this.civReceiverDriver = ((CombineShowInfoView)view.findViewById(R.id.civ_receiver_driver));
    this.civReceiverDriverNo = ((CombineShowInfoView)view.findViewById(R.id.civ_receiver_driver_no));
    this.civReceiverCity = ((CombineShowInfoView)view.findViewById(R.id.civ_receiver_city));
    this.civCarNo = ((CombineShowInfoView)view.findViewById(R.id.civ_car_no));
    this.civExpressCompany = ((CombineShowInfoView)view.findViewById(R.id.civ_express_company));
    this.civLogisticsNo = ((CombineShowInfoView)view.findViewById(R.id.civ_logistics_number));
    AppMethodBeat.o(41210);
    return view;
  }
  
  @Override
  public void onTextClick()
  {
    AppMethodBeat.i(41213);
    this.presenter.refresh();
    AppMethodBeat.o(41213);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
  
  @Override
  void setPageElementValue()
  {
    AppMethodBeat.i(41211);
    // Each extra is applied only when present; otherwise guid and orderType keep their earlier
    // values.
    if (getIntent().hasExtra("batteryGuid")) {
      this.guid = getIntent().getStringExtra("batteryGuid");
    }
    if (getIntent().hasExtra("batteryOrderType")) {
      this.orderType = getIntent().getIntExtra("batteryOrderType", 0);
    }
    this.storeOut = false;
    // Only transfers-inner orders reveal the city, express company and logistics rows. For other
    // types, those rows keep whatever visibility the layout gives them.
    if (NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType() == this.orderType)
    {
      this.civReceiverCity.setVisibility(View.VISIBLE);
      this.civExpressCompany.setVisibility(View.VISIBLE);
      this.civLogisticsNo.setVisibility(View.VISIBLE);
    }
    // On this page the top bar gets no right action, whatever the status.
    this.topBar.setRightAction("");
    AppMethodBeat.o(41211);
  }
  
  @Override
  void showDifferences(StoreBatteryDetail detail)
  {
    AppMethodBeat.i(41212);
    // Status 1 shows the bottom bar with only the confirm button: the divider and the abandon
    // button are hidden, and onUpdateBarStatus(false) is called. The button reads scan-in for
    // transfers-inner and CG-inner orders and confirm-stock-in otherwise. Any other status hides
    // the bar.
    if (1 == detail.getDeliveryStatus())
    {
      this.layoutBottom.setVisibility(View.VISIBLE);
      int textResId;
      if ((this.orderType == NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType()) || (this.orderType == NewDeliveryType.BATTERY_CG_INNER.getDeliveryType())) {
        textResId = R.string.business_moped_scan_in_store;
      } else {
        textResId = R.string.msg_btn_confirm_stock_in_ok;
      }
      this.tvConfirmOutStore.setText(getString(textResId));
      this.ivVerticalLine.setVisibility(View.GONE);
      this.tvAbandon.setVisibility(View.GONE);
      onUpdateBarStatus(false);
    }
    else
    {
      this.layoutBottom.setVisibility(View.GONE);
    }
    this.civBatteriesList.getTvShow().setText(getLinesString(detail.getBatteryList()));
    // The city is written only for transfers-inner orders, the same type that made this row
    // visible.
    if (NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType() == this.orderType) {
      this.civReceiverCity.getTvShow().setText(detail.getCityName());
    }
    // Status 2 with one of these four order types turns the batteries row into a refresh trigger
    // with a visible arrow.
    if ((2 == detail.getDeliveryStatus()) && ((this.orderType == NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType()) || (this.orderType == NewDeliveryType.BATTERY_WB_OUT.getDeliveryType()) || (this.orderType == NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType()) || (this.orderType == NewDeliveryType.BATTERY_CG_INNER.getDeliveryType())))
    {
      this.civBatteriesList.getIvRight().setVisibility(View.VISIBLE);
      this.civBatteriesList.setTextClickListener(this);
    }
    this.civReceiverStore.getTvShow().setText(detail.getToDepotName());
    this.civReceiverMan.getTvShow().setText(detail.getToUserName());
    this.civReceiverDriver.getTvShow().setText(detail.getDriverName());
    this.civReceiverDriverNo.getTvShow().setText(detail.getDriverPhone());
    this.civCarNo.getTvShow().setText(detail.getDriverCarNo());
    // Here civSendOutStore holds the source depot. The express company and logistics number are
    // written for every order type, even when their rows stay hidden.
    this.civSendOutStore.getTvShow().setText(detail.getFromDepotName());
    this.civExpressCompany.getTvShow().setText(detail.getDeliveryCompany());
    this.civLogisticsNo.getTvShow().setText(detail.getLogisticsNumber());
    AppMethodBeat.o(41212);
  }
}
