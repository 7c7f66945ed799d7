/*
 * Read-only detail screen for one up-shelf or down-shelf record. launch puts the record's guid
 * into the intent under GUID_EXTRA, and init looks up the views and starts a ChargeDetailContract
 * presenter. setData then fills the five fields from a ChargeDetailModel.
 */
package com.cytavel.android.bos.moped.business.batteryupload.view;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batteryupload.model.bean.BatteryUpDownConfig;
import com.cytavel.android.bos.moped.business.batteryupload.model.bean.ChargeDetailModel;
import com.cytavel.android.bos.moped.business.batteryupload.presenter.ChargeDetailPresenter;
import com.cytavel.android.bos.moped.business.batteryupload.contract.ChargeDetailContract;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryUploadDetailActivity extends BaseBackActivity
        implements ChargeDetailContract.ChargeDetailView {

    /**
     * Intent extra key for the record guid that launch supplies.
     */
    public static final String GUID_EXTRA = "guid";

    //=====================控件=================================
    private TextView tvOperationType;
    private TextView tvBatteryType;
    private TextView tvBelongOpt;
    private TextView tvUpCount;
    private TextView tvOperator;

    private ChargeDetailContract presenter;

    private void configView() {
        AppMethodBeat.i(41678);
        tvOperationType = findViewById(R.id.tv_operation_type);
        tvBelongOpt = findViewById(R.id.tv_belong_opt);
        tvBatteryType = findViewById(R.id.tv_battery_type);
        tvUpCount = findViewById(R.id.tv_up_count);
        tvOperator = findViewById(R.id.tv_operator);
        AppMethodBeat.o(41678);
    }

    @Override
    protected int getContentView() {
        return R.layout.businesss_moped_activity_battery_upload_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(41677);
        super.init();
        // configView must come before presenter.onCreate, since setData writes into the views that
        // it looks up.
        configView();
        presenter = new ChargeDetailPresenter(this, this);
        presenter.onCreate();
        AppMethodBeat.o(41677);
    }

    /**
     * Uses plain startActivity, so no result comes back to the caller.
     */
    public static void launch(Context context, String guid) {
        AppMethodBeat.i(41676);
        Intent intent = new Intent(context, BatteryUploadDetailActivity.class);
        intent.putExtra(GUID_EXTRA, guid);
        context.startActivity(intent);
        AppMethodBeat.o(41676);
    }


    @Override
    public void setData(ChargeDetailModel model) {
        AppMethodBeat.i(41679);
        tvOperator.setText(model.getOperator());
        tvBelongOpt.setText(model.getBelongToDepot());
        tvBatteryType.setText(model.getBatteryType());
        tvUpCount.setText(getString(R.string.business_moped_placeholder_butter, model.getBatteryCount()));
        tvOperationType.setText(
                model.getOperationType() == BatteryUpDownConfig.BATTERY_DOWN_SHELF ?
                        R.string.business_moped_battery_down_shelf :
                        R.string.business_moped_battery_up_shelf);
        AppMethodBeat.o(41679);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
