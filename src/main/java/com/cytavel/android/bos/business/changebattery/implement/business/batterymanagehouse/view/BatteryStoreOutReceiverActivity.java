/*
 * Shows the detail page of a battery receipt order going out of store, by filling three
 * receiver-specific fields into the body layout used by the inherited detail activity. The static
 * launcher packs the order guid and order type into intent extras. setPageElementValue copies them
 * into inherited fields and sets storeOut to true. getContainerLayout inflates the body and binds
 * its views, and showDifferences writes a StoreBatteryDetail into those views.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineShowInfoView;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 电池收件单详情
 */
public class BatteryStoreOutReceiverActivity extends BaseBatteriesStoreDetailActivity {
    private CombineShowInfoView civBatteriesList;
    //收货人
    private CombineShowInfoView civReceiverMan;
    private CombineShowInfoView civReceiverReason;
    /**
     * The extra keys written here must match the ones read back in setPageElementValue.
     */
    public static void launchBatteryStoreOutReceiverPage(Context context, String batteryGuid, int batteryOrderType) {
        AppMethodBeat.i(104114);
        Intent intent = new Intent(context, BatteryStoreOutReceiverActivity.class);
        intent.putExtra("batteryGuid", batteryGuid);
        intent.putExtra("batteryOrderType", batteryOrderType);
        context.startActivity(intent);
        AppMethodBeat.o(104114);
    }

    @Override
    View getContainerLayout() {
        AppMethodBeat.i(104115);
        // Inflated with a null parent, so the returned view is unattached. The view fields stay
        // null until they are bound here, and showDifferences depends on that.
        View view = getLayoutInflater().inflate(R.layout.business_changebattery_layout_battery_store_out_receiver, null, false);
        civBatteriesList = view.findViewById(R.id.civ_batteries_list);
        civReceiverMan = view.findViewById(R.id.civ_receiver_man);
        civReceiverReason = view.findViewById(R.id.civ_receiver_reason);
        AppMethodBeat.o(104115);
        return view;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    void setPageElementValue() {
        AppMethodBeat.i(104116);
        // Each extra is read only if present, so a missing one leaves the inherited guid or
        // orderType unchanged.
        if (getIntent().hasExtra("batteryGuid")) {
            guid = getIntent().getStringExtra("batteryGuid");
        }
        if (getIntent().hasExtra("batteryOrderType")) {
            orderType = getIntent().getIntExtra("batteryOrderType", 0);
        }
        storeOut = true;
        AppMethodBeat.o(104116);
    }

    @Override
    void showDifferences(StoreBatteryDetail batteryDetail) {
        AppMethodBeat.i(104117);
        // A delivery status of exactly 1 shows the edit action and the bottom bar. Any other value
        // clears the action text and hides the bar.
        if (1 == batteryDetail.getDeliveryStatus()) {
            topBar.setRightAction(getString(R.string.change_battery_edit));
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            topBar.setRightAction("");
            layoutBottom.setVisibility(View.GONE);
        }
        civBatteriesList.getTvShow().setText(getLinesString(batteryDetail.getBatteryList()));
        civReceiverMan.getTvShow().setText(batteryDetail.getReceiverName());
        civReceiverReason.getTvShow().setText(batteryDetail.getReceiverReason());
        // storeOut is always true on this page, so the shared depot row shows the source depot.
        civSendOutStore.getTvShow().setText(batteryDetail.getFromDepotName());
        AppMethodBeat.o(104117);
    }
}
