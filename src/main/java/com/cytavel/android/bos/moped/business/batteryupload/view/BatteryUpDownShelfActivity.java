/*
 * Screen for recording a battery up-shelf or down-shelf operation: launch picks the mode through
 * an intent extra, and init reads it back so that configView can set the title, labels and button
 * text to match. Each user action is handed to a ShelfOperateContract presenter. The OperateView
 * methods let that presenter fill in the operator, depot and battery type and read back the
 * entered type and count. Battery type and depot are picked from action sheets whose last row is
 * treated as cancel, and leaving by back or the left action asks for confirmation first.
 */
package com.cytavel.android.bos.moped.business.batteryupload.view;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batteryupload.model.bean.BatteryUpDownConfig;
import com.cytavel.android.bos.moped.business.batteryupload.presenter.BatteryUpDownPresenter;
import com.cytavel.android.bos.moped.business.batteryupload.contract.ShelfOperateContract;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.widget.ActionSheetDialog;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;

public class BatteryUpDownShelfActivity extends BaseBackActivity implements ShelfOperateContract.OperateView {

    /**
     * Intent extra key for the page mode; the value is compared only with
     * BatteryUpDownConfig.BATTERY_UP_SHELF, and every other value selects the down-shelf texts.
     */
    public final static String PAGE_TYPE = "page_type";
    //=====================控件=================================
    private TextView tvOperator;
    private TextView tvBelongOpt;
    private TextView tvBatteryType;
    private EditText etBatteryCount;

    /**
     * Created in init with this activity as both context and view; every click handler and dialog
     * callback below delegates to it.
     */
    private ShelfOperateContract presenter;

    /**
     * Shared by all instances and built once when the class is first loaded, from the battery-type
     * string array whose final entry is the cancel row.
     */
    private static ArrayList<String> batteryTypeList = new ArrayList<>(
            Arrays.asList(ResourceUtils.getStringArray2(R.array.business_moped_battery_type_cancel)));


    /**
     * Starts the screen for a result, so the caller receives requestCode back in its
     * onActivityResult.
     */
    public static void launch(Activity activity, int pageType, int requestCode) {
        // Matrix trace markers: every AppMethodBeat.i in this class is paired with an o carrying
        // the same id on each exit path, as provideCount does before its early return.
        AppMethodBeat.i(41637);
        Intent intent = new Intent(activity, BatteryUpDownShelfActivity.class);
        intent.putExtra(PAGE_TYPE, pageType);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(41637);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_battery_up_down_shelf;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(41638);
        super.init();

        presenter = new BatteryUpDownPresenter(this, this);

        // A missing extra defaults to up-shelf, so launching without PAGE_TYPE still shows a
        // complete up-shelf page.
        final int pageType = getIntent().getIntExtra(PAGE_TYPE, BatteryUpDownConfig.BATTERY_UP_SHELF);
        setTitle(getString(pageType == BatteryUpDownConfig.BATTERY_UP_SHELF ?
                R.string.business_moped_battery_up_shelf : R.string.business_moped_battery_down_shelf));

        // configView must run before presenter.onCreate, because the OperateView methods
        // dereference the views that configView looks up.
        configView(pageType);

        presenter.onCreate();
        AppMethodBeat.o(41638);
    }


    private void configView(int pageType) {
        AppMethodBeat.i(41639);
        final TextView tvBatteryCountTag = findViewById(R.id.tv_battery_count_tag);
        final TextView btnActions = findViewById(R.id.btn_actions);

        tvBatteryCountTag.setText(pageType == BatteryUpDownConfig.BATTERY_UP_SHELF ?
                R.string.business_moped_battery_up_shelf_count : R.string.business_moped_battery_down_shelf_count);

        btnActions.setText(pageType == BatteryUpDownConfig.BATTERY_UP_SHELF
                ? R.string.business_moped_battery_confirm_up_shelf : R.string.business_moped_battery_confirm_down_shelf);

        final TextView tvOptType = findViewById(R.id.tv_operation_type);
        tvOptType.setText(getString(pageType == BatteryUpDownConfig.BATTERY_UP_SHELF
                ? R.string.business_moped_battery_up_shelf : R.string.business_moped_battery_down_shelf));

        tvOperator = findViewById(R.id.tv_operator);
        tvBelongOpt = findViewById(R.id.tv_belong_opt);
        tvBatteryType = findViewById(R.id.tv_battery_type);

        etBatteryCount = findViewById(R.id.et_up_count);
        // An empty array replaces every InputFilter on the field, including any length limit
        // declared in the layout.
        etBatteryCount.setFilters(new InputFilter[]{});
        AppMethodBeat.o(41639);
    }

    public void onConfirmClick(View view) {
        AppMethodBeat.i(41640);
        presenter.reset();
        AppMethodBeat.o(41640);
    }

    public void onOptClick(View view) {
        AppMethodBeat.i(41641);
        presenter.submit();
        AppMethodBeat.o(41641);
    }

    /**
     * With a four-entry array, positions 0 to 2 reach presenter.resetBattery with their text and
     * index, and position 3, the cancel row, does nothing.
     */
    public void onBatteryTypeClick(View view) {
        AppMethodBeat.i(41642);
        ActionSheetDialog.newInstance(batteryTypeList)
                .setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {
                    @Override
                    public void onItemClick(String str, int position) {
                        AppMethodBeat.i(41633);
                        // the last entry is the cancel item
                        if (position != batteryTypeList.size() - 1) {
                            presenter.resetBattery(str, position);
                        }
                        AppMethodBeat.o(41633);
                    }
                }).showDialog(getSupportFragmentManager());
        AppMethodBeat.o(41642);
    }

    @Override
    public void setOperatorName(String operatorName) {
        AppMethodBeat.i(41649);
        tvOperator.setSelected(true);
        tvOperator.setText(operatorName);
        AppMethodBeat.o(41649);
    }

    @Override
    public void setBatteryType(String batteryType) {
        AppMethodBeat.i(41650);
        tvBatteryType.setSelected(true);
        tvBatteryType.setText(batteryType);
        AppMethodBeat.o(41650);
    }

    @Override
    public String provideBatteryType() {
        AppMethodBeat.i(41647);
        String batteryType = tvBatteryType.getText().toString();
        AppMethodBeat.o(41647);
        return batteryType;
    }

    @Override
    public int provideCount() {
        AppMethodBeat.i(41648);
        if (TextUtils.isEmpty(etBatteryCount.getText().toString())) {
            AppMethodBeat.o(41648);
            return -1;
        }
        int count = -1;
        try {
            count = Integer.valueOf(etBatteryCount.getText().toString());
        } catch (Exception e) {
            // not a number: count stays -1
        }
        AppMethodBeat.o(41648);
        return count;
    }

    @Override
    public void storeHouseSelect(String depotName) {
        AppMethodBeat.i(41644);
        tvBelongOpt.setSelected(true);
        tvBelongOpt.setText(depotName);
        AppMethodBeat.o(41644);
    }

    @Override
    public void showDepotDialog(final ArrayList<String> storeList) {
        AppMethodBeat.i(41643);
        ActionSheetDialog.newInstance(storeList)
                .setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {
                    @Override
                    public void onItemClick(String str, int position) {
                        AppMethodBeat.i(41634);
                        // the last entry is the cancel item
                        if (position != storeList.size() - 1) {
                            presenter.submitBattery(str, position);
                        }
                        AppMethodBeat.o(41634);
                    }
                }).showDialog(getSupportFragmentManager());
        AppMethodBeat.o(41643);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(41646);
        showAlert("", "", getString(R.string.business_moped_cancel_confirm),
                getString(R.string.confirm), getString(R.string.cancel)
                , new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(41636);
                        BatteryUpDownShelfActivity.super.onBackPressed();
                        AppMethodBeat.o(41636);
                    }
                }, null);
        AppMethodBeat.o(41646);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(41645);
        showAlert("", "", getString(R.string.business_moped_cancel_confirm),
                getString(R.string.confirm), getString(R.string.cancel)
                , new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(41635);
                        BatteryUpDownShelfActivity.super.onLeftAction();
                        AppMethodBeat.o(41635);
                    }
                }, null);
        AppMethodBeat.o(41645);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
