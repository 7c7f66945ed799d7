/*
 * Shows the detail page of an outbound battery lead order, with who took the batteries, the
 * expected return time and the reason. The static launcher passes the order guid and type as
 * Intent extras. setPageElementValue reads them back and always marks the page outbound.
 * showDifferences then fills the rows bound in getContainerLayout from a StoreBatteryDetail.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryStoreOutLeadActivity extends BaseBatteriesStoreDetailActivity {

  private CombineShowInfoView civBatteriesList;
  private CombineShowInfoView civLeadMan;
  private CombineShowInfoView civExpectTime;
  private CombineShowInfoView civLeadReason;

  /**
   * The extra keys must stay in step with the ones read in setPageElementValue.
   */
  public static void launchBatteryStoreOutLeadPage(Context context, String guid, int type) {
    AppMethodBeat.i(41254);
    Intent intent = new Intent(context, BatteryStoreOutLeadActivity.class);
    intent.putExtra("batteryGuid", guid);
    intent.putExtra("batteryOrderType", type);
    context.startActivity(intent);
    AppMethodBeat.o(41254);
  }

  @Override
  View getContainerLayout() {
    AppMethodBeat.i(41255);
    View containerView = getLayoutInflater().inflate(R.layout.business_moped_layout_battery_store_out_lead, null, false);
    civBatteriesList = containerView.findViewById(R.id.civ_batteries_list);
    civLeadMan = containerView.findViewById(R.id.civ_lead_man);
    civExpectTime = containerView.findViewById(R.id.civ_expect_Time);
    civLeadReason = containerView.findViewById(R.id.civ_lead_reason);
    AppMethodBeat.o(41255);
    return containerView;
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  @Override
  void setPageElementValue() {
    AppMethodBeat.i(41256);
    // Absent extras leave the inherited guid and orderType untouched; the order type is stored,
    // but this page does not branch on it.
    if (getIntent().hasExtra("batteryGuid")) {
      guid = getIntent().getStringExtra("batteryGuid");
    }
    if (getIntent().hasExtra("batteryOrderType")) {
      orderType = getIntent().getIntExtra("batteryOrderType", 0);
    }
    // Set for every order type.
    storeOut = true;
    AppMethodBeat.o(41256);
  }

  @Override
  void showDifferences(StoreBatteryDetail detail) {
    AppMethodBeat.i(41257);
    // Status 1 is the only status that offers the edit action and the bottom bar.
    if (1 == detail.getDeliveryStatus()) {
      topBar.setRightAction(getString(R.string.edit));
      layoutBottom.setVisibility(View.VISIBLE);
    } else {
      topBar.setRightAction("");
      layoutBottom.setVisibility(View.GONE);
    }
    civBatteriesList.getTvShow().setText(getLinesString(detail.getBatteryList()));
    civLeadMan.getTvShow().setText(detail.getLeadUserName());
    // The expected return time is formatted with the pattern held in the string resource, so
    // changing that resource changes the date format shown here.
    civExpectTime.getTvShow().setText(DateTimeUtils.formatTime(detail.getExpectReturnTime(),
        getString(R.string.scrap_apply_item_date_time_format_yymmdd)));
    civLeadReason.getTvShow().setText(detail.getLeadReason());
    civSendOutStore.getTvShow().setText(detail.getFromDepotName());
    AppMethodBeat.o(41257);
  }
}
