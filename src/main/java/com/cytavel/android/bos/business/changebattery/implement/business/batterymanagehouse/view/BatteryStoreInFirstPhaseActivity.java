/*
 * Shows one stock order that this page always marks as incoming (storeOut false), with a single
 * bottom button while the order has delivery status 1. The static launcher puts the order guid and
 * type into the Intent. getContainerLayout inflates the body and binds its info rows.
 * setPageElementValue copies the extras into the inherited guid and orderType fields and reveals
 * the city, courier and tracking rows for BATTERY_TRANSFERS_INNER. showDifferences then fills the
 * rows from a StoreBatteryDetail. getContainerLayout must run before setPageElementValue, which
 * touches the rows it binds, and setPageElementValue must run before showDifferences, which
 * branches on orderType.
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
 * 一期入库单详情
 */
public class BatteryStoreInFirstPhaseActivity extends BaseBatteriesStoreDetailActivity implements CombineShowInfoView.TextClickListener {

    /**
     * Bound once in getContainerLayout; showDifferences writes each row's text from one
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
     * setPageElementValue makes these rows visible only for BATTERY_TRANSFERS_INNER, though
     * showDifferences sets their text for every type.
     */
    CombineShowInfoView civExpressCompany;
    CombineShowInfoView civLogisticsNo;

    /**
     * The two extra keys must match the ones setPageElementValue reads back, or the page keeps its
     * inherited guid and orderType.
     */
    public static void launchBatteryStoreInFirstPhasePage(Context context, String batteryGuid, int batteryOrderType) {
        Intent intent = new Intent(context, BatteryStoreInFirstPhaseActivity.class);
        intent.putExtra("batteryGuid", batteryGuid);
        intent.putExtra("batteryOrderType", batteryOrderType);
        context.startActivity(intent);
    }

    View getContainerLayout() {
        // Inflated with a null parent and attachToRoot false, so the returned view is not yet
        // attached anywhere.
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
        // Each extra is read only when present, so a missing key leaves the inherited field at its
        // prior value; a type extra that is not an int yields the default 0.
        if (getIntent().hasExtra("batteryGuid"))
            guid = getIntent().getStringExtra("batteryGuid");

        if (getIntent().hasExtra("batteryOrderType"))
            orderType = getIntent().getIntExtra("batteryOrderType", 0);

        storeOut = false;
        // Only BATTERY_TRANSFERS_INNER reveals the extra rows; every other type keeps the
        // visibility given in the layout.
        if (NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType() == orderType) {
            civReceiverCity.setVisibility(View.VISIBLE);
            civExpressCompany.setVisibility(View.VISIBLE);
            civLogisticsNo.setVisibility(View.VISIBLE);
        }

        // showDifferences on this page never touches the top bar, so the right action stays empty
        // for every status.
        topBar.setRightAction("");
    }

    void showDifferences(StoreBatteryDetail batteryDetail) {
        // Status 1 shows the bottom bar with one button, and its label depends on the type. For
        // example, a BATTERY_CG_INNER order gets the scan-in-store label, while any type other
        // than BATTERY_TRANSFERS_INNER and BATTERY_CG_INNER gets the confirm-stock-in label. The
        // divider and abandon button are hidden, then onUpdateBarStatus(false) is called.
        if (1 == batteryDetail.getDeliveryStatus()) {
            layoutBottom.setVisibility(View.VISIBLE);
            tvConfirmOutStore.setText(getString(orderType != NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType() && orderType != NewDeliveryType.BATTERY_CG_INNER.getDeliveryType() ? R.string.change_battery_msg_btn_confirm_stock_in_ok : R.string.change_battery_scan_in_store));
            ivVerticalLine.setVisibility(View.GONE);
            tvAbandon.setVisibility(View.GONE);
            onUpdateBarStatus(false);
        } else {
            // Any status other than 1 hides the whole bottom bar.
            layoutBottom.setVisibility(View.GONE);
        }

        // The battery list is joined into one text by the inherited getLinesString.
        civBatteriesList.getTvShow().setText(getLinesString(batteryDetail.getBatteryList()));
        if (NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType() == orderType) {
            // City text is written only for the type whose city row was made visible.
            civReceiverCity.getTvShow().setText(batteryDetail.getCityName());
        }

        // For status 2 with any of the four listed types, the battery row shows its right arrow
        // and routes text taps to onTextClick. In every other case this method attaches no
        // listener.
        if (2 == batteryDetail.getDeliveryStatus()) {
            if (orderType == NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType()
                    || orderType == NewDeliveryType.BATTERY_WB_OUT.getDeliveryType()
                    || orderType == NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType()
                    || orderType == NewDeliveryType.BATTERY_CG_INNER.getDeliveryType()) {
                civBatteriesList.getIvRight().setVisibility(View.VISIBLE);
                civBatteriesList.setTextClickListener(this);
            }
        }

        // These rows, including the inherited sending-depot row, are filled for every order type
        // and status.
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
     * Reached only through the battery row listener that showDifferences attaches; it asks the
     * inherited presenter to run requestStoreOutDetail.
     */
    @Override
    public void onTextClick() {
        presenter.requestStoreOutDetail();
    }

}
