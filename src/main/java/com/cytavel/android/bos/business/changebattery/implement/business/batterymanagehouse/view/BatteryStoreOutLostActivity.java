/*
 * Shows one stock order for the DS and BLP types. It reuses the inherited sending-depot row for
 * whichever depot matches the direction. setPageElementValue sets storeOut true for BATTERY_DS_OUT
 * or BATTERY_BLP_OUT. For BATTERY_BLP_INNER it sets storeOut false and relabels that row as the
 * receiving depot. showDifferences then writes the from-depot or to-depot name into the row
 * according to storeOut.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineShowInfoView;

public class BatteryStoreOutLostActivity extends BaseBatteriesStoreDetailActivity {

    private CombineShowInfoView civBatteriesList;

    /**
     * The extra keys must match the ones setPageElementValue reads back.
     */
    public static void launchBatteryStoreOutLostPage(Context context, String batteryGuid, int batteryOrderType) {
        Intent intent = new Intent(context, BatteryStoreOutLostActivity.class);
        intent.putExtra("batteryGuid", batteryGuid);
        intent.putExtra("batteryOrderType", batteryOrderType);
        context.startActivity(intent);
    }

    View getContainerLayout() {
        View layoutView = getLayoutInflater().inflate(R.layout.business_changebattery_layout_battery_store_out_lost, null, false);
        civBatteriesList = layoutView.findViewById(R.id.civ_batteries_list);
        return layoutView;
    }

    void setPageElementValue() {
        if (getIntent().hasExtra("batteryGuid"))
            guid = getIntent().getStringExtra("batteryGuid");

        if (getIntent().hasExtra("batteryOrderType"))
            orderType = getIntent().getIntExtra("batteryOrderType", 0);

        // Any other type leaves storeOut at its inherited value, which still decides which depot
        // name showDifferences shows.
        if (NewDeliveryType.BATTERY_DS_OUT.getDeliveryType() == orderType || NewDeliveryType.BATTERY_BLP_OUT.getDeliveryType() == orderType)
            storeOut = true;
        else if (NewDeliveryType.BATTERY_BLP_INNER.getDeliveryType() == orderType) {
            storeOut = false;
            // Only the row's label changes here; its value is chosen later in showDifferences.
            civSendOutStore.getTvTag().setText(getString(R.string.change_battery_text_receiver_store));
        }
    }

    void showDifferences(StoreBatteryDetail batteryDetail) {
        // Status 1 offers the edit action and bottom bar; any other status removes both.
        if (1 == batteryDetail.getDeliveryStatus()) {
            topBar.setRightAction(getString(R.string.change_battery_edit));
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            topBar.setRightAction("");
            layoutBottom.setVisibility(View.GONE);
        }

        civBatteriesList.getTvShow().setText(getLinesString(batteryDetail.getBatteryList()));
        // Example: a BATTERY_BLP_INNER order has storeOut false, so the relabelled row shows
        // getToDepotName, while a BATTERY_DS_OUT order shows getFromDepotName.
        if (storeOut)
            civSendOutStore.getTvShow().setText(batteryDetail.getFromDepotName());
        else
            civSendOutStore.getTvShow().setText(batteryDetail.getToDepotName());
    }


}
