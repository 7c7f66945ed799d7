/*
 * Hosts a two-step battery asset confirmation screen for one order, whose GUID arrives as an
 * intent extra set by start. Step 17 shows a scan-list fragment and step 18 an unusual-list
 * fragment, both held through ScanListContract, and each showStep call swaps the fragment into the
 * container and asks it to load the order. Pressing confirm asks the current fragment to submit,
 * and if it reports that the unusual list should be shown, the presenter sends the confirmation.
 * Presenter success moves to step 18, and presenter failure finishes with RESULT_OK. Back from
 * step 18 returns to step 17; otherwise it cancels.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.contract.ScanListContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.MopedBatteryAssertScanListFragment;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.MopedBatteryAssertUnusualListFragment;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.presenter.ConfirmPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.presenter.ConfirmView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.BatteryRecordScanActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MopedBatteryAssertConfirmActivity extends BusinessChangeBatteryBaseBackActivity implements View.OnClickListener, ConfirmView.ConfirmCallback {

    private TextView confirmButton, phoneScanButton;
    private ScanListContract fragment;
    /**
     * Starts as an empty string, but init overwrites it with the extra, which is null when a
     * non-null intent lacks that key.
     */
    private String orderGuid = "";
    /**
     * Typed as the ConfirmView interface but built in init as a ConfirmPresenter, with this
     * activity passed for both arguments.
     */
    private ConfirmView presenter;

    /**
     * Uses code as the request code. The caller later sees RESULT_CANCELED on back from step 17,
     * or RESULT_OK from onConfirmFailure.
     */
    public static void start(Activity activity, String orderGuid, int code) {
        AppMethodBeat.i(103628);
        Intent intent = new Intent();
        intent.setClass(activity, MopedBatteryAssertConfirmActivity.class);
        intent.putExtra("params_order_guid_k", orderGuid);
        activity.startActivityForResult(intent, code);
        AppMethodBeat.o(103628);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_batteryasert_platform_confirm;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(103629);
        super.init();
        confirmButton = findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(this);
        phoneScanButton = (TextView) findViewById(R.id.cb_phone_scan);
        phoneScanButton.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            // The GUID must be read before showStep, because showStep passes it to the fragment's
            // loadOrder.
            orderGuid = intent.getStringExtra("params_order_guid_k");
        }
        showStep(17);
        presenter = new ConfirmPresenter(this, this);
        AppMethodBeat.o(103629);
    }

    // step 17: scan list, step 18: unusual list
    private void showStep(int step) {
        AppMethodBeat.i(103635);
        // Any step other than 17 or 18 leaves the current fragment in place and still reloads the
        // order into it at the end.
        if (step == 17) {
            //扫描订单
            fragment = (ScanListContract) FragmentManagementUtil
                    .showFragmentByClass(this, getSupportFragmentManager(), R.id.contain_id,
                            MopedBatteryAssertScanListFragment.class,
                            false);
            setTitle(getString(R.string.business_changebattery_confirm_scan_code_battery));
            // The right action label matches onRightAction, which forwards to the fragment's
            // openBluetoothSettings.
            setRightAction(getString(R.string.business_changebattery_confirm_setting_bluetooth));
            // The cast assumes the fragment class is a support Fragment as well as a
            // ScanListContract; setRetainInstance keeps the instance across configuration changes.
            Fragment scanFragment = (Fragment) fragment;
            scanFragment.setRetainInstance(true);
            Log.d(MopedBatteryAssertScanListFragment.class.getSimpleName(),
                    "showFragment, fragment:" + scanFragment.hashCode());
        } else if (step == 18) {
            //异常列表
            fragment = (ScanListContract) FragmentManagementUtil
                    .showFragmentByClass(this, getSupportFragmentManager(), R.id.contain_id,
                            MopedBatteryAssertUnusualListFragment.class, false);

            setTitle(getString(R.string.business_changebattery_unusual_bike_battery));
        }
        // This runs for both steps, so going back from 18 to 17 loads the order again into the
        // scan fragment.
        fragment.loadOrder(orderGuid);
        AppMethodBeat.o(103635);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(103636);
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities started with this activity, such as the phone scan, arrive here,
        // so they are handed to every fragment the manager holds.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        AppMethodBeat.o(103636);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(103630);
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.confirm_btn) {
            // 确认扫码列表
            if (fragment != null) {
                fragment.submitConfirm(new ScanListContract.ConfirmCallback() {
                    @Override
                    public void onConfirmed(boolean shouldShowUnusualList, List<ImageItem> images) {
                        AppMethodBeat.i(103627);
                        // When the fragment reports false, nothing is sent and the screen stays on
                        // its current step.
                        if (shouldShowUnusualList) {
                            presenter.submitConfirm(orderGuid, images);
                        }
                        AppMethodBeat.o(103627);
                    }
                });
            }
        } else if (v.getId() == R.id.cb_phone_scan) {
            //手机扫码
            BatteryRecordScanActivity.launchForResult(this, orderGuid, 0, 11);
            if (fragment != null) {
                fragment.startPhoneScan();
            }
        }
        AppMethodBeat.o(103630);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(103631);
        super.onLeftAction();
        // The instanceof test tells which step is showing: step 18 goes back to the scan list
        // instead of leaving the screen.
        if (this.fragment instanceof MopedBatteryAssertUnusualListFragment) {
            showStep(17);
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
        AppMethodBeat.o(103631);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(103632);
        super.onRightAction();
        if (fragment != null) {
            fragment.openBluetoothSettings();
        }
        AppMethodBeat.o(103632);
    }

    @Override
    public void onConfirmSuccess() {
        AppMethodBeat.i(103633);
        //扫码后异常列表
        showStep(18);
        AppMethodBeat.o(103633);
    }

    @Override
    public void onConfirmFailure() {
        AppMethodBeat.i(103634);
        // Closes the screen and reports RESULT_OK to the caller of start.
        setResult(Activity.RESULT_OK);
        finish();
        AppMethodBeat.o(103634);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes window focus changes to the tracer along with this activity.
        AppMethodBeat.at(this, hasFocus);
    }
}
