/*
 * Shows the detail page of a lost-battery order: outbound for BATTERY_DS_OUT and BATTERY_BLP_OUT,
 * inbound for BATTERY_BLP_INNER. setPageElementValue reads the guid and type passed by the static
 * launcher and sets storeOut from the type. showDifferences uses that flag to choose which depot
 * name the shared depot row shows. For inbound orders setPageElementValue relabels the shared row,
 * so it must run after the base views are bound.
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

public class BatteryStoreOutLostActivity extends BaseBatteriesStoreDetailActivity {

  private CombineShowInfoView civBatteriesList;

  public static void launchBatteryStoreOutLostPage(Context context, String guid, int type) {
    AppMethodBeat.i(41258);
    Intent intent = new Intent(context, BatteryStoreOutLostActivity.class);
    intent.putExtra("batteryGuid", guid);
    intent.putExtra("batteryOrderType", type);
    context.startActivity(intent);
    AppMethodBeat.o(41258);
  }

  @Override
  View getContainerLayout() {
    AppMethodBeat.i(41260);
    View containerView = getLayoutInflater().inflate(R.layout.business_moped_layout_battery_store_out_lost, null, false);
    civBatteriesList = containerView.findViewById(R.id.civ_batteries_list);
    AppMethodBeat.o(41260);
    return containerView;
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  @Override
  void setPageElementValue() {
    AppMethodBeat.i(41259);
    if (getIntent().hasExtra("batteryGuid")) {
      guid = getIntent().getStringExtra("batteryGuid");
    }
    if (getIntent().hasExtra("batteryOrderType")) {
      orderType = getIntent().getIntExtra("batteryOrderType", 0);
    }
    // Any other type takes neither branch, so storeOut keeps whatever value it already held.
    if (NewDeliveryType.BATTERY_DS_OUT.getDeliveryType() == orderType
            || NewDeliveryType.BATTERY_BLP_OUT.getDeliveryType() == orderType) {
      storeOut = true;
    } else if (NewDeliveryType.BATTERY_BLP_INNER.getDeliveryType() == orderType) {
      storeOut = false;
      // The inherited depot row normally names the sending depot; for the inbound type its label
      // switches to the receiving depot, to match the toDepotName written in showDifferences.
      civSendOutStore.getTvTag().setText(getString(R.string.text_receiver_store));
    }
    AppMethodBeat.o(41259);
  }

  @Override
  void showDifferences(StoreBatteryDetail detail) {
    AppMethodBeat.i(41261);
    if (1 == detail.getDeliveryStatus()) {
      topBar.setRightAction(getString(R.string.edit));
      layoutBottom.setVisibility(View.VISIBLE);
    } else {
      topBar.setRightAction("");
      layoutBottom.setVisibility(View.GONE);
    }
    civBatteriesList.getTvShow().setText(getLinesString(detail.getBatteryList()));
    // Example: a BATTERY_BLP_INNER order has storeOut false, so the row shows
    // detail.getToDepotName(), while a BATTERY_DS_OUT order shows detail.getFromDepotName().
    if (storeOut) {
      civSendOutStore.getTvShow().setText(detail.getFromDepotName());
    } else {
      civSendOutStore.getTvShow().setText(detail.getToDepotName());
    }
    AppMethodBeat.o(41261);
  }
}
