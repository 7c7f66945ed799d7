/*
 * Shows the detail page of an outbound battery order handed to a named receiver, with receiver and
 * reason rows. The static launcher passes the order guid and type as Intent extras.
 * setPageElementValue reads them back and always marks the page outbound. showDifferences writes
 * the detail values into the rows bound in getContainerLayout, so that binding must happen first.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryStoreOutReceiverActivity extends BaseBatteriesStoreDetailActivity {

  private CombineShowInfoView civBatteriesList;
  private CombineShowInfoView civReceiverMan;
  private CombineShowInfoView civReceiverReason;

  /**
   * The guid and type put here are read back under the same keys in setPageElementValue.
   */
  public static void launchBatteryStoreOutReceiverPage(Context context, String guid, int type) {
    AppMethodBeat.i(41262);
    Intent intent = new Intent(context, BatteryStoreOutReceiverActivity.class);
    intent.putExtra("batteryGuid", guid);
    intent.putExtra("batteryOrderType", type);
    context.startActivity(intent);
    AppMethodBeat.o(41262);
  }

  @Override
  View getContainerLayout() {
    AppMethodBeat.i(41263);
    // Inflated without a parent and left unattached.
    View containerView = getLayoutInflater().inflate(R.layout.business_moped_layout_battery_store_out_receiver, null, false);
    civBatteriesList = containerView.findViewById(R.id.civ_batteries_list);
    civReceiverMan = containerView.findViewById(R.id.civ_receiver_man);
    civReceiverReason = containerView.findViewById(R.id.civ_receiver_reason);
    AppMethodBeat.o(41263);
    return containerView;
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  @Override
  void setPageElementValue() {
    AppMethodBeat.i(41264);
    // A missing extra leaves the inherited field at its prior value; a missing type is not set to
    // 0, because getIntExtra is reached only when the key exists.
    if (getIntent().hasExtra("batteryGuid")) {
      guid = getIntent().getStringExtra("batteryGuid");
    }
    if (getIntent().hasExtra("batteryOrderType")) {
      orderType = getIntent().getIntExtra("batteryOrderType", 0);
    }
    storeOut = true;
    AppMethodBeat.o(41264);
  }

  @Override
  void showDifferences(StoreBatteryDetail detail) {
    AppMethodBeat.i(41265);
    // Status 1 shows the edit action and the bottom bar; other statuses hide both.
    if (1 == detail.getDeliveryStatus()) {
      topBar.setRightAction(getString(R.string.edit));
      layoutBottom.setVisibility(View.VISIBLE);
    } else {
      topBar.setRightAction("");
      layoutBottom.setVisibility(View.GONE);
    }
    civBatteriesList.getTvShow().setText(getLinesString(detail.getBatteryList()));
    civReceiverMan.getTvShow().setText(detail.getReceiverName());
    civReceiverReason.getTvShow().setText(detail.getReceiverReason());
    civSendOutStore.getTvShow().setText(detail.getFromDepotName());
    AppMethodBeat.o(41265);
  }
}
