/*
 * Shows the detail of a borrow-type battery stock-in record by filling the hooks of
 * BaseBatteriesStoreDetailActivity. launchBatteryStoreInBorrowPage puts a guid and an order type
 * into the intent, and setPageElementValue reads them back into the inherited guid and orderType.
 * getContainerLayout inflates the page body, and showDifferences fills it from a
 * StoreBatteryDetail. When enabled, a tap on the battery list asks the presenter to refresh.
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

public class BatteryStoreInBorrowActivity
  extends BaseBatteriesStoreDetailActivity
  implements CombineShowInfoView.OnTextClickListener
{
  private CombineShowInfoView civBatteriesList;
  private CombineShowInfoView civBorrowMan;
  
  public static void launchBatteryStoreInBorrowPage(Context context, String guid, int orderType)
  {
    AppMethodBeat.i(41204);
    Intent intent = new Intent(context, BatteryStoreInBorrowActivity.class);
    intent.putExtra("batteryGuid", guid);
    intent.putExtra("batteryOrderType", orderType);
    context.startActivity(intent);
    AppMethodBeat.o(41204);
  }
  
  @Override
  View getContainerLayout()
  {
    AppMethodBeat.i(41205);
    // Inflated with no parent, so the root's layout_ attributes are not applied. The two rows
    // captured here are the ones showDifferences fills.
    View view = getLayoutInflater().inflate(R.layout.business_moped_layout_battery_store_in_borrow, null, false);
    this.civBatteriesList = ((CombineShowInfoView)view.findViewById(R.id.civ_batteries_list));
    this.civBorrowMan = ((CombineShowInfoView)view.findViewById(R.id.civ_borrow_man));
    AppMethodBeat.o(41205);
    return view;
  }
  
  @Override
  public void onTextClick()
  {
    AppMethodBeat.i(41208);
    // Reachable only after showDifferences has registered this activity as the batteries row's
    // click listener.
    this.presenter.refresh();
    AppMethodBeat.o(41208);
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
    AppMethodBeat.i(41206);
    // Each value is overwritten only when its extra is present; otherwise guid and orderType keep
    // what they already held.
    if (getIntent().hasExtra("batteryGuid")) {
      this.guid = getIntent().getStringExtra("batteryGuid");
    }
    if (getIntent().hasExtra("batteryOrderType")) {
      this.orderType = getIntent().getIntExtra("batteryOrderType", 0);
    }
    this.storeOut = false;
    // The shared civSendOutStore row is relabelled here as the receiving store, and
    // showDifferences later fills it with the destination depot name.
    this.civSendOutStore.getTvTag().setText(getString(R.string.text_receiver_store));
    AppMethodBeat.o(41206);
  }
  
  @Override
  void showDifferences(StoreBatteryDetail detail)
  {
    AppMethodBeat.i(41207);
    // Status 1 shows the edit action and the bottom bar. The button reads scan-in for
    // transfers-inner and CG-inner orders, and confirm-stock-in for every other type. Any other
    // status clears the action and hides the bar.
    if (1 == detail.getDeliveryStatus())
    {
      this.topBar.setRightAction(getString(R.string.edit));
      this.layoutBottom.setVisibility(View.VISIBLE);
      int textResId;
      if ((this.orderType == NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType()) || (this.orderType == NewDeliveryType.BATTERY_CG_INNER.getDeliveryType())) {
        textResId = R.string.business_moped_scan_in_store;
      } else {
        textResId = R.string.msg_btn_confirm_stock_in_ok;
      }
      this.tvConfirmOutStore.setText(getString(textResId));
    }
    else
    {
      this.topBar.setRightAction("");
      this.layoutBottom.setVisibility(View.GONE);
    }
    // For example, status 2 with a transfers-out order shows the arrow and makes the list
    // clickable. Status 2 with a type outside these four, or any other status, leaves the arrow
    // and listener as they were.
    if ((2 == detail.getDeliveryStatus()) && ((this.orderType == NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType()) || (this.orderType == NewDeliveryType.BATTERY_WB_OUT.getDeliveryType()) || (this.orderType == NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType()) || (this.orderType == NewDeliveryType.BATTERY_CG_INNER.getDeliveryType())))
    {
      this.civBatteriesList.getIvRight().setVisibility(View.VISIBLE);
      this.civBatteriesList.setTextClickListener(this);
    }
    this.civBatteriesList.getTvShow().setText(getLinesString(detail.getBatteryList()));
    this.civBorrowMan.getTvShow().setText(detail.getLeadUserName());
    this.civSendOutStore.getTvShow().setText(detail.getToDepotName());
    AppMethodBeat.o(41207);
  }
}
