/*
 * Shows one stock order that this page always marks as outgoing, using the same layout resource as
 * BatteryStoreInFirstPhaseActivity. The launcher puts the guid and type extras. getContainerLayout
 * binds the rows. setPageElementValue reads the extras, sets storeOut true and reveals the city,
 * courier and tracking rows only for BATTERY_TRANSFERS_OUT. showDifferences sets the top bar edit
 * action and bottom bar from delivery status and fills the rows from a StoreBatteryDetail.
 * getContainerLayout must run before setPageElementValue, which uses the rows it binds, and
 * setPageElementValue must run before showDifferences, which branches on orderType.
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
 * 一期出库单详情
 */
public class BatteryStoreOutFirstPhaseActivity extends BaseBatteriesStoreDetailActivity implements CombineShowInfoView.TextClickListener {

    /**
     * Bound once in getContainerLayout; showDifferences writes each row from one
     * StoreBatteryDetail field.
     */
    CombineShowInfoView civBatteriesList;
    CombineShowInfoView civReceiverStore;
    CombineShowInfoView civReceiverMan;
    CombineShowInfoView civReceiverDriver;
    CombineShowInfoView civReceiverDriverNo;
    CombineShowInfoView civReceiverCity;
    CombineShowInfoView civCarNo;

    /**
     * Made visible only for BATTERY_TRANSFERS_OUT, yet showDifferences sets their text for every
     * type.
     */
    CombineShowInfoView civExpressCompany;
    CombineShowInfoView civLogisticsNo;

    /**
     * The extra keys must match the ones setPageElementValue reads back.
     */
    public static void launchBatteryStoreOutFirstPhasePage(Context context, String batteryGuid, int batteryOrderType) {
        Intent intent = new Intent(context, BatteryStoreOutFirstPhaseActivity.class);
        intent.putExtra("batteryGuid", batteryGuid);
        intent.putExtra("batteryOrderType", batteryOrderType);
        context.startActivity(intent);
    }

    View getContainerLayout() {
        View layoutView = getLayoutInflater().inflate(R.layout.business_changebattery_layout_battery_store_out_give_out, null,false);
        civBatteriesList = layoutView.findViewById(R.id.civ_batteries_list);
        civReceiverStore = layoutView.findViewById(R.id.civ_receiver_store);
        civReceiverMan = layoutView.findViewById(R.id.civ_receiver_man);
        civReceiverDriver = layoutView.findViewById(R.id.civ_receiver_driver);
        civReceiverDriverNo = layoutView.findViewById(R.id.civ_receiver_driver_no);
        civReceiverCity = layoutView.findViewById(R.id.civ_receiver_city);
        civCarNo = layoutView.findViewById(R.id.civ_car_no);
        civExpressCompany = layoutView.findViewById(R.id.civ_express_company);
        civLogisticsNo = layoutView.findViewById(R.id.civ_logistics_number);
        return layoutView;
    }

    void setPageElementValue() {
        // Extras are read only when present, so a missing key keeps the inherited field's prior
        // value; a type extra that is not an int yields 0.
        if (getIntent().hasExtra("batteryGuid"))
            guid = getIntent().getStringExtra("batteryGuid");

        if (getIntent().hasExtra("batteryOrderType"))
            orderType = getIntent().getIntExtra("batteryOrderType", 0);

        // 一期均是出库单
        storeOut = true;
        // Only BATTERY_TRANSFERS_OUT reveals the extra rows; other types keep the layout's
        // visibility.
        if (NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType() == orderType) {
            civReceiverCity.setVisibility(View.VISIBLE);
            civExpressCompany.setVisibility(View.VISIBLE);
            civLogisticsNo.setVisibility(View.VISIBLE);
        }
    }

    void showDifferences(StoreBatteryDetail batteryDetail) {
        // Status 1 puts an edit action on the top bar and shows the bottom bar; any other status
        // clears the action and hides the bar.
        if (1 == batteryDetail.getDeliveryStatus()) {
            topBar.setRightAction(getString(R.string.change_battery_edit));
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            topBar.setRightAction("");
            layoutBottom.setVisibility(View.GONE);
        }

        civBatteriesList.getTvShow().setText(getLinesString(batteryDetail.getBatteryList()));
        // City text is written only for the type whose city row was made visible.
        if (NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType() == orderType) {
            civReceiverCity.getTvShow().setText(batteryDetail.getCityName());
        }

        // With status 2 and any of the four listed types, the battery row shows its arrow and
        // sends text taps to onTextClick. Otherwise this method attaches no listener.
        if (2 == batteryDetail.getDeliveryStatus()) {
            if (orderType == NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType()
                    || orderType == NewDeliveryType.BATTERY_WB_OUT.getDeliveryType()
                    || orderType == NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType()
                    || orderType == NewDeliveryType.BATTERY_CG_INNER.getDeliveryType()) {
                civBatteriesList.getIvRight().setVisibility(View.VISIBLE);
                civBatteriesList.setTextClickListener(this);
            }
        }
        // These rows, including the inherited sending-depot row, are filled for every type and
        // status.
        civReceiverStore.getTvShow().setText(batteryDetail.getToDepotName());
        civReceiverMan.getTvShow().setText(batteryDetail.getToUserName());
        civReceiverDriver.getTvShow().setText(batteryDetail.getDriverName());
        civReceiverDriverNo.getTvShow().setText(batteryDetail.getDriverPhone());
        civCarNo.getTvShow().setText(batteryDetail.getDriverCarNo());
        civSendOutStore.getTvShow().setText(batteryDetail.getFromDepotName());

        civExpressCompany.getTvShow().setText(batteryDetail.getDeliveryCompany());
        civLogisticsNo.getTvShow().setText(batteryDetail.getLogisticsNumber());
    }

    /**
     * Reached only through the battery row listener attached in showDifferences; it asks the
     * presenter to run requestStoreOutDetail.
     */
    @Override
    public void onTextClick() {
        presenter.requestStoreOutDetail();
    }

}
