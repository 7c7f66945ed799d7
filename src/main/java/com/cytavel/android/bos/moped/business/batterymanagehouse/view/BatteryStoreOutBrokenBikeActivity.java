/*
 * Shows the detail page of a battery delivery order for two order types: the outbound
 * NewDeliveryType.BATTERY_GZC_OUT and the inbound BATTERY_GZC_INNER. The static launcher puts the
 * order guid and type into the Intent. setPageElementValue reads them back into the inherited
 * guid, orderType and storeOut fields. showDifferences later fills the rows bound in
 * getContainerLayout from a StoreBatteryDetail. The row fields are non-null only after
 * getContainerLayout has run, so showDifferences must come after it.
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

public class BatteryStoreOutBrokenBikeActivity extends BaseBatteriesStoreDetailActivity {

  private CombineShowInfoView civBatteriesList;
  private CombineShowInfoView civGetStore;
  private CombineShowInfoView civGetMan;

  /**
   * The extra keys here must match the ones read in setPageElementValue, and type is expected to
   * be a NewDeliveryType delivery type value.
   */
  public static void launchBatteryStoreBrokenBikePage(Context context, String guid, int type) {
    AppMethodBeat.i(41245);
    Intent intent = new Intent(context, BatteryStoreOutBrokenBikeActivity.class);
    intent.putExtra("batteryGuid", guid);
    intent.putExtra("batteryOrderType", type);
    context.startActivity(intent);
    AppMethodBeat.o(41245);
  }

  @Override
  View getContainerLayout() {
    AppMethodBeat.i(41246);
    // Inflated with no parent and not attached here, so the returned view has no parent layout
    // params until something adds it.
    View containerView = getLayoutInflater()
        .inflate(R.layout.business_moped_layout_battery_store_out_broken_bike, null, false);
    civBatteriesList = containerView.findViewById(R.id.civ_batteries_list);
    civGetStore = containerView.findViewById(R.id.civ_get_store);
    civGetMan = containerView.findViewById(R.id.civ_get_man);
    AppMethodBeat.o(41246);
    return containerView;
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  @Override
  void setPageElementValue() {
    AppMethodBeat.i(41247);
    // When an extra is absent, the inherited field keeps its current value; a type that matches
    // neither branch below leaves storeOut and the top bar as they were.
    if (getIntent().hasExtra("batteryGuid")) {
      guid = getIntent().getStringExtra("batteryGuid");
    }
    if (getIntent().hasExtra("batteryOrderType")) {
      orderType = getIntent().getIntExtra("batteryOrderType", 0);
    }
    if (NewDeliveryType.BATTERY_GZC_OUT.getDeliveryType() == orderType) {
      storeOut = true;
    } else if (NewDeliveryType.BATTERY_GZC_INNER.getDeliveryType() == orderType) {
      storeOut = false;
      // Inbound orders never offer the edit action here, and this call assumes topBar is already
      // bound.
      topBar.setRightAction("");
    }
    AppMethodBeat.o(41247);
  }

  @Override
  void showDifferences(StoreBatteryDetail detail) {
    AppMethodBeat.i(41248);
    if (NewDeliveryType.BATTERY_GZC_OUT.getDeliveryType() == orderType) {
      // Status 1 is the only state that shows the edit action and the bottom bar; any other status
      // hides both.
      if (1 == detail.getDeliveryStatus()) {
        topBar.setRightAction(getString(R.string.edit));
        layoutBottom.setVisibility(View.VISIBLE);
      } else {
        topBar.setRightAction("");
        layoutBottom.setVisibility(View.GONE);
      }
    } else if (NewDeliveryType.BATTERY_GZC_INNER.getDeliveryType() == orderType) {
      // For an inbound order in status 1, the bottom bar becomes a single stock-in confirm button:
      // its label changes, and the divider and abandon button are hidden.
      if (1 == detail.getDeliveryStatus()) {
        layoutBottom.setVisibility(View.VISIBLE);
        tvConfirmOutStore.setText(getString(R.string.msg_btn_confirm_stock_in_ok));
        ivVerticalLine.setVisibility(View.GONE);
        tvAbandon.setVisibility(View.GONE);
        onUpdateBarStatus(false);
      } else {
        layoutBottom.setVisibility(View.GONE);
      }
    }
    // These rows are filled for every order type, including types that match neither branch above.
    civBatteriesList.getTvShow().setText(getLinesString(detail.getBatteryList()));
    civGetStore.getTvShow().setText(detail.getToDepotName());
    civGetMan.getTvShow().setText(detail.getToUserName());
    civSendOutStore.getTvShow().setText(detail.getFromDepotName());
    AppMethodBeat.o(41248);
  }
}
