/*
 * Shows the detail page for one battery warehouse order, filling the base detail screen with a
 * battery list, logistics company, tracking number and producer. The static launcher puts the
 * order guid and order type into the Intent, and setPageElementValue reads them back into the
 * inherited guid and orderType fields. The order type sets storeOut, which later decides whether
 * the shared store row shows the source or the destination depot. showDifferences fills the views
 * bound in getContainerLayout, so that layout must be inflated before detail data arrives.
 * Clicking the battery list row asks the presenter to reload the page.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryStoreOutSupportActivity extends BaseBatteriesStoreDetailActivity
        implements CombineShowInfoView.OnTextClickListener{
    private CombineShowInfoView civBatteriesList;
    private CombineShowInfoView civLogisticsCompany;
    private CombineShowInfoView civLogisticsNumber;
    private CombineShowInfoView civFactoryName;

    /**
     * The extra keys here must match the ones setPageElementValue reads back.
     */
    public static void launchBatteryStoreOutSupportPage(Context context, String batteryGuid, int batteryOrderType){
        AppMethodBeat.i(41271);
        Intent intent = new Intent(context,BatteryStoreOutSupportActivity.class);
        intent.putExtra("batteryGuid",batteryGuid);
        intent.putExtra("batteryOrderType",batteryOrderType);
        context.startActivity(intent);
        AppMethodBeat.o(41271);
    }

    @Override
    View getContainerLayout() {
        AppMethodBeat.i(41272);
        // The four CombineShowInfoView fields are bound here and used later by showDifferences.
        View view = getLayoutInflater().inflate(R.layout.business_moped_layout_battery_store_out_support,null,false);
        civBatteriesList = (CombineShowInfoView) view.findViewById(R.id.civ_batteries_list);
        civLogisticsCompany = (CombineShowInfoView) view.findViewById(R.id.civ_logistics_company);
        civLogisticsNumber = (CombineShowInfoView) view.findViewById(R.id.civ_logistics_number);
        civFactoryName = (CombineShowInfoView) view.findViewById(R.id.civ_factory_name);
        AppMethodBeat.o(41272);
        return view;
    }

    @Override
    void setPageElementValue() {
        AppMethodBeat.i(41273);
        // Each extra is read only if present, so a missing one leaves the inherited field's
        // existing value.
        if (getIntent().hasExtra("batteryGuid")) {
            guid=getIntent().getStringExtra("batteryGuid");
        }

        if (getIntent().hasExtra("batteryOrderType")) {
            orderType=getIntent().getIntExtra("batteryOrderType",0);
        }

        // Only these order types set storeOut; any other type leaves storeOut at whatever value it
        // already holds.
        if (NewDeliveryType.BATTERY_WB_OUT.getDeliveryType() == orderType){//外部调拨
            storeOut=true;
        }else if (NewDeliveryType.CREATE_INNER.getDeliveryType()==orderType ||
                NewDeliveryType.BATTERY_CG_INNER.getDeliveryType()==orderType){
            storeOut=false;
            // For inner orders the shared store row is relabelled as the receiving store, to match
            // the destination depot shown in showDifferences.
            civSendOutStore.getTvTag().setText(getString(R.string.text_receiver_store));
        }
        AppMethodBeat.o(41273);
    }

    @Override
    public void onTextClick() {
        AppMethodBeat.i(41275);
        // Refreshing through the presenter reloads the detail, which calls showDifferences again
        // with fresh data.
        presenter.refresh();
        AppMethodBeat.o(41275);
    }

    @Override
    void showDifferences(StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(41274);
        // Status 1 shows the edit action and the bottom bar; any other status hides both.
        if (1 == storeBatteryDetail.getDeliveryStatus()){
            topBar.setRightAction(getString(R.string.edit));
            layoutBottom.setVisibility(View.VISIBLE);
        }else {
            topBar.setRightAction("");
            layoutBottom.setVisibility(View.GONE);
        }
        // The arrow and click listener are added only when the status is 2 and the order type is
        // one of these four.
        if (2 == storeBatteryDetail.getDeliveryStatus() &&
                (orderType == NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType() ||
                        orderType == NewDeliveryType.BATTERY_WB_OUT.getDeliveryType() ||
                        orderType == NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType() ||
                        orderType == NewDeliveryType.BATTERY_CG_INNER.getDeliveryType())){
            civBatteriesList.getIvRight().setVisibility(View.VISIBLE);
            civBatteriesList.setTextClickListener(this);
        }
        // The battery list is joined into lines by the inherited getLinesString before it is
        // shown.
        civBatteriesList.getTvShow().setText(getLinesString(storeBatteryDetail.getBatteryList()));
        civLogisticsCompany.getTvShow().setText(storeBatteryDetail.getLogisticsCompanyName());
        civLogisticsNumber.getTvShow().setText(storeBatteryDetail.getTrackingNo());
        civFactoryName.getTvShow().setText(storeBatteryDetail.getBatteryProducer());

        // The same row shows the from-depot for outgoing orders and the to-depot otherwise, as set
        // up in setPageElementValue.
        if (storeOut){//出库
            civSendOutStore.getTvShow().setText(storeBatteryDetail.getFromDepotName());
        }else {
            civSendOutStore.getTvShow().setText(storeBatteryDetail.getToDepotName());
        }
        AppMethodBeat.o(41274);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
