/*
 * Shows one outgoing order whose detail carries a lead user, an expected return time and a lead
 * reason, plus the battery list and sending depot. The launcher puts the guid and type extras.
 * setPageElementValue reads them and always sets storeOut true. showDifferences sets the edit
 * action and bottom bar from delivery status before filling the rows. orderType is read from the
 * Intent, but this page never branches on it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;

public class BatteryStoreOutLeadActivity extends BaseBatteriesStoreDetailActivity {

    private CombineShowInfoView civBatteriesList;
    private CombineShowInfoView civLeadMan;
    private CombineShowInfoView civExpectTime;
    private CombineShowInfoView civLeadReason;

    /**
     * The extra keys must match the ones setPageElementValue reads back.
     */
    public static void launchBatteryStoreOutLeadPage(Context context, String batteryGuid, int batteryOrderType) {
        Intent intent = new Intent(context, BatteryStoreOutLeadActivity.class);
        intent.putExtra("batteryGuid", batteryGuid);
        intent.putExtra("batteryOrderType", batteryOrderType);
        context.startActivity(intent);
    }

    View getContainerLayout() {
        View layoutView = getLayoutInflater().inflate(R.layout.business_changebattery_layout_battery_store_out_lead, null, false);
        civBatteriesList = layoutView.findViewById(R.id.civ_batteries_list);
        civLeadMan = layoutView.findViewById(R.id.civ_lead_man);
        civExpectTime = layoutView.findViewById(R.id.civ_expect_Time);
        civLeadReason = layoutView.findViewById(R.id.civ_lead_reason);
        return layoutView;
    }

    void setPageElementValue() {
        // Extras are read only when present; a missing key keeps the inherited field's prior
        // value.
        if (getIntent().hasExtra("batteryGuid"))
            guid = getIntent().getStringExtra("batteryGuid");

        if (getIntent().hasExtra("batteryOrderType"))
            orderType = getIntent().getIntExtra("batteryOrderType", 0);

        // Set regardless of orderType, so every order opened here is handled as outgoing.
        storeOut = true;
    }

    void showDifferences(StoreBatteryDetail batteryDetail) {
        // Status 1 offers editing through the top bar and shows the bottom bar; any other status
        // removes both.
        if (1 == batteryDetail.getDeliveryStatus()) {
            topBar.setRightAction(getString(R.string.change_battery_edit));
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            topBar.setRightAction("");
            layoutBottom.setVisibility(View.GONE);
        }

        civBatteriesList.getTvShow().setText(getLinesString(batteryDetail.getBatteryList()));
        civLeadMan.getTvShow().setText(batteryDetail.getLeadUserName());
        // The expected return time is formatted with a pattern taken from a string resource rather
        // than a literal in code.
        civExpectTime.getTvShow().setText(DateTimeUtils.formatDate(batteryDetail.getExpectReturnTime(), getString(R.string.change_battery_scrap_apply_item_date_time_format_yymmdd)));
        civLeadReason.getTvShow().setText(batteryDetail.getLeadReason());
        civSendOutStore.getTvShow().setText(batteryDetail.getFromDepotName());
    }


}
