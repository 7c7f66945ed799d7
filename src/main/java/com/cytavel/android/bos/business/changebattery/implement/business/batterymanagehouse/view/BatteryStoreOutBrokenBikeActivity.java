/*
 * Shows one stock order for the two GZC types, with the direction and the bar state chosen by
 * orderType. The launcher puts the guid and type extras. getContainerLayout binds the battery
 * list, receiving depot and receiving person rows. setPageElementValue reads the extras and sets
 * storeOut true for BATTERY_GZC_OUT or false for BATTERY_GZC_INNER. showDifferences picks the top
 * bar and bottom bar state from the same type plus delivery status, then fills the rows. Any other
 * type leaves storeOut as inherited and skips both bar branches.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineShowInfoView;

/**
 * 瑕疵车出入库单详情
 */
public class BatteryStoreOutBrokenBikeActivity extends BaseBatteriesStoreDetailActivity {

    private CombineShowInfoView civBatteriesList;
    private CombineShowInfoView civGetStore;
    private CombineShowInfoView civGetMan;

    /**
     * The extra keys must match the ones setPageElementValue reads back.
     */
    public static void launchBatteryStoreBrokenBikePage(Context context, String batteryGuid, int batteryOrderType) {
        Intent intent = new Intent(context, BatteryStoreOutBrokenBikeActivity.class);
        intent.putExtra("batteryGuid", batteryGuid);
        intent.putExtra("batteryOrderType", batteryOrderType);
        context.startActivity(intent);
    }

    View getContainerLayout() {
        View layoutView = getLayoutInflater().inflate(R.layout.business_changebattery_layout_battery_store_out_broken_bike, null, false);
        civBatteriesList = layoutView.findViewById(R.id.civ_batteries_list);
        civGetStore = layoutView.findViewById(R.id.civ_get_store);
        civGetMan = layoutView.findViewById(R.id.civ_get_man);
        return layoutView;
    }

    void setPageElementValue() {
        // Extras are read only when present; a missing key keeps the inherited field's prior
        // value.
        if (getIntent().hasExtra("batteryGuid"))
            guid = getIntent().getStringExtra("batteryGuid");

        if (getIntent().hasExtra("batteryOrderType"))
            orderType = getIntent().getIntExtra("batteryOrderType", 0);

        // Only the two GZC types are matched. The inbound type also clears the top bar's right
        // action before any detail arrives.
        if (NewDeliveryType.BATTERY_GZC_OUT.getDeliveryType() == orderType)
            storeOut = true;
        else if (NewDeliveryType.BATTERY_GZC_INNER.getDeliveryType() == orderType) {
            storeOut = false;
            topBar.setRightAction("");
        }
    }

    void showDifferences(StoreBatteryDetail batteryDetail) {
        // For BATTERY_GZC_OUT, status 1 offers the edit action and the bottom bar, and every other
        // status removes both.
        if (NewDeliveryType.BATTERY_GZC_OUT.getDeliveryType() == orderType) {
            if (1 == batteryDetail.getDeliveryStatus()) {
                topBar.setRightAction(getString(R.string.change_battery_edit));
                layoutBottom.setVisibility(View.VISIBLE);
            } else {
                topBar.setRightAction("");
                layoutBottom.setVisibility(View.GONE);
            }
        } else if (NewDeliveryType.BATTERY_GZC_INNER.getDeliveryType() == orderType) {
            // For BATTERY_GZC_INNER, status 1 shows the bottom bar with only the confirm-stock-in
            // button, hiding the divider and abandon button, then calls onUpdateBarStatus(false).
            // Other statuses hide the bar.
            if (1 == batteryDetail.getDeliveryStatus()) {
                layoutBottom.setVisibility(View.VISIBLE);
                tvConfirmOutStore.setText(getString(R.string.change_battery_msg_btn_confirm_stock_in_ok));
                ivVerticalLine.setVisibility(View.GONE);
                tvAbandon.setVisibility(View.GONE);
                onUpdateBarStatus(false);
            } else {
                layoutBottom.setVisibility(View.GONE);
            }
        }

        // These four rows are filled for every order type, including types that matched neither
        // branch above.
        civBatteriesList.getTvShow().setText(getLinesString(batteryDetail.getBatteryList()));
        civGetStore.getTvShow().setText(batteryDetail.getToDepotName());
        civGetMan.getTvShow().setText(batteryDetail.getToUserName());
        civSendOutStore.getTvShow().setText(batteryDetail.getFromDepotName());
    }


}
