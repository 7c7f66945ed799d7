/*
 * Shows the detail page of a battery store-in borrow order on top of
 * BaseBatteriesStoreDetailActivity. The subclass supplies its own content view, reads the order
 * guid and type from the intent, and fills the rows only this page has. The launcher writes the
 * same extra keys that setPageElementValue reads back. showDifferences uses the delivery status to
 * decide whether the edit action and the confirm bar appear.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineShowInfoView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryStoreInBorrowActivity extends BaseBatteriesStoreDetailActivity {

    /**
     * Row that shows the order's battery list, one entry per line through getLinesString.
     */
    private CombineShowInfoView civBatteriesList;

    private CombineShowInfoView civBorrowMan;

    /**
     * Puts the guid and order type under the "batteryGuid" and "batteryOrderType" keys that
     * setPageElementValue reads.
     */
    public static void launchBatteryStoreInBorrowPage(Context context, String guid, int orderType) {
        AppMethodBeat.i(104088);
        Intent intent = new Intent(context, BatteryStoreInBorrowActivity.class);
        intent.putExtra("batteryGuid", guid);
        intent.putExtra("batteryOrderType", orderType);
        context.startActivity(intent);
        AppMethodBeat.o(104088);
    }

    @Override
    View getContainerLayout() {
        AppMethodBeat.i(104089);
        // Inflated without a parent. The two combined views are cached here for showDifferences to
        // fill later.
        View view = getLayoutInflater().inflate(R.layout.business_changebattery_layout_battery_store_in_borrow, null, false);
        civBatteriesList = view.findViewById(R.id.civ_batteries_list);
        civBorrowMan = view.findViewById(R.id.civ_borrow_man);
        AppMethodBeat.o(104089);
        return view;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    void setPageElementValue() {
        AppMethodBeat.i(104090);
        // Each extra is read only if present, so guid and orderType keep their current values when
        // it is missing. orderType falls back to 0 if the value is not an int.
        if (getIntent().hasExtra("batteryGuid")) {
            guid = getIntent().getStringExtra("batteryGuid");
        }
        if (getIntent().hasExtra("batteryOrderType")) {
            orderType = getIntent().getIntExtra("batteryOrderType", 0);
        }
        // Sets the inherited storeOut flag to false and relabels the shared depot row with the
        // receiver-store tag.
        storeOut = false;
        civSendOutStore.getTvTag().setText(getString(R.string.change_battery_text_receiver_store));
        AppMethodBeat.o(104090);
    }

    @Override
    void showDifferences(StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(104091);
        // Delivery status 1 shows the edit action and the bottom bar with stock-in confirm text.
        // Any other status clears the action text and hides the bar.
        if (1 == storeBatteryDetail.getDeliveryStatus()) {
            topBar.setRightAction(getString(R.string.change_battery_edit));
            layoutBottom.setVisibility(View.VISIBLE);
            tvConfirmOutStore.setText(getString(R.string.change_battery_msg_btn_confirm_stock_in_ok));
        } else {
            topBar.setRightAction("");
            layoutBottom.setVisibility(View.GONE);
        }
        // The battery list, borrower name and destination depot are filled whatever the delivery
        // status.
        civBatteriesList.getTvShow().setText(getLinesString(storeBatteryDetail.getBatteryList()));
        civBorrowMan.getTvShow().setText(storeBatteryDetail.getLeadUserName());
        civSendOutStore.getTvShow().setText(storeBatteryDetail.getToDepotName());
        AppMethodBeat.o(104091);
    }
}
