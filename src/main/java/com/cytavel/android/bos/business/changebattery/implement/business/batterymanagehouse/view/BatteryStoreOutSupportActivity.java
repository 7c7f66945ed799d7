/*
 * Shows the detail page of a battery supply order, whose depot row names either the source or the
 * destination depot depending on order type. The launcher passes the order guid and type as intent
 * extras. setPageElementValue copies them into inherited fields, derives storeOut from the type
 * and relabels the depot row for inbound types. showDifferences fills the battery list, logistics
 * company, tracking number and producer, then picks the depot name by storeOut. getContainerLayout
 * inflates the body and binds its four views.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineShowInfoView;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 电池供货单详情
 */
public class BatteryStoreOutSupportActivity extends BaseBatteriesStoreDetailActivity {
    private CombineShowInfoView civBatteriesList;
    private CombineShowInfoView civLogisticsCompany;
    private CombineShowInfoView civLogisticsNumber;
    private CombineShowInfoView civFactoryName;
    public static void launchBatteryStoreOutSupportPage(Context context, String batteryGuid, int batteryOrderType) {
        AppMethodBeat.i(104123);
        Intent intent = new Intent(context, BatteryStoreOutSupportActivity.class);
        intent.putExtra("batteryGuid", batteryGuid);
        intent.putExtra("batteryOrderType", batteryOrderType);
        context.startActivity(intent);
        AppMethodBeat.o(104123);
    }

    @Override
    View getContainerLayout() {
        AppMethodBeat.i(104124);
        View view = getLayoutInflater().inflate(R.layout.business_changebattery_layout_battery_store_out_support, null, false);
        civBatteriesList = view.findViewById(R.id.civ_batteries_list);
        civLogisticsCompany = view.findViewById(R.id.civ_logistics_company);
        civLogisticsNumber = view.findViewById(R.id.civ_logistics_number);
        civFactoryName = view.findViewById(R.id.civ_factory_name);
        AppMethodBeat.o(104124);
        return view;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    void setPageElementValue() {
        AppMethodBeat.i(104125);
        // Extras are read only when present, so a missing one keeps the inherited guid or
        // orderType.
        if (getIntent().hasExtra("batteryGuid")) {
            guid = getIntent().getStringExtra("batteryGuid");
        }
        if (getIntent().hasExtra("batteryOrderType")) {
            orderType = getIntent().getIntExtra("batteryOrderType", 0);
        }
        // Only BATTERY_WB_OUT sets storeOut to true, and only CREATE_INNER or BATTERY_CG_INNER set
        // it to false. Any other type leaves both storeOut and the depot label as inherited. The
        // inherited civSendOutStore must already be bound when this runs, because the inbound
        // branch writes its tag.
        if (NewDeliveryType.BATTERY_WB_OUT.getDeliveryType() == orderType) {
            storeOut = true;
        } else if (NewDeliveryType.CREATE_INNER.getDeliveryType() == orderType || NewDeliveryType.BATTERY_CG_INNER.getDeliveryType() == orderType) {
            storeOut = false;
            civSendOutStore.getTvTag().setText(getString(R.string.change_battery_text_receiver_store));
        }
        AppMethodBeat.o(104125);
    }

    @Override
    void showDifferences(StoreBatteryDetail batteryDetail) {
        AppMethodBeat.i(104126);
        // A delivery status of 1, and no other value, enables the edit action and the bottom bar.
        if (1 == batteryDetail.getDeliveryStatus()) {
            topBar.setRightAction(getString(R.string.change_battery_edit));
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            topBar.setRightAction("");
            layoutBottom.setVisibility(View.GONE);
        }
        civBatteriesList.getTvShow().setText(getLinesString(batteryDetail.getBatteryList()));
        civLogisticsCompany.getTvShow().setText(batteryDetail.getLogisticsCompanyName());
        civLogisticsNumber.getTvShow().setText(batteryDetail.getTrackingNo());
        civFactoryName.getTvShow().setText(batteryDetail.getBatteryProducer());
        // The flag set in setPageElementValue decides the depot. True shows the source depot, and
        // false shows the destination depot, matching the relabelled tag.
        if (storeOut) {
            civSendOutStore.getTvShow().setText(batteryDetail.getFromDepotName());
        } else {
            civSendOutStore.getTvShow().setText(batteryDetail.getToDepotName());
        }
        AppMethodBeat.o(104126);
    }
}
