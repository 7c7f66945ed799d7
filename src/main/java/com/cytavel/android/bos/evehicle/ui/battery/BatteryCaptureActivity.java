/*
 * Drives the battery-swap screen by showing one fragment at a time inside a single container,
 * chosen by tag strings that batteryViewModel emits. onCreate gets three view models from the
 * injected factory, sets the lock view model to keyless cushion-lock mode, and subscribes to them
 * before the first fragment is shown. A scanned or typed bike key goes to lockViewModel. Its
 * result passes through handleBleResult and handleLockState into batteryViewModel.triggerBikeNo.
 * The bike-info result in handleBleStatus then dispatches the stored lock operation, and
 * handleOperateResult finally starts battery scanning. The isReplacing flag, shared by
 * switchFragment and handleBleStatus, holds back a fragment change until fresh bike info arrives.
 */
package com.cytavel.android.bos.evehicle.ui.battery;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;
import com.cytavel.android.bos.evehicle.equipment.lock.key.source.LockKeyFactory;
import com.cytavel.android.bos.evehicle.equipment.lock.type.LockType;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputBikeCodeFragment;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeLauncher;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeViewModel;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.lib.common.util.SystemUiHelper;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.battery.EVehicleChangeBatteryBikeInfo;
import com.cytavel.android.bos.evehicle.ui.battery.fragment.BatteryCaptureFragment;
import com.cytavel.android.bos.evehicle.ui.battery.fragment.BatteryInfoFragment;
import com.cytavel.android.bos.evehicle.ui.battery.fragment.InputBatteryNoFragment;
import com.cytavel.android.bos.evehicle.ui.battery.fragment.NewBatteryCaptureFragment;
import com.cytavel.android.bos.evehicle.ui.battery.fragment.NewBatteryInfoFragment;
import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;
import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlows;
import com.cytavel.android.bos.evehicle.ui.lock.LockOperation;
import com.cytavel.android.bos.evehicle.ui.lock.LockViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.syvoro.blelibrary.packet.BleDevice;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

/**
 * 功能描述：换电组件扫码界面
 */
@RouterUri(path = "/eb/battery")
public class BatteryCaptureActivity extends InjectableActivity {

    /**
     * Filled by injection; onCreate passes it to ViewModelProviders for the battery and lock view
     * models and to the Bluetooth flow, so it must be set before then.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private BatteryViewModel batteryViewModel;
    private LockViewModel lockViewModel;
    private BluetoothRecognitionFlowViewModel bluetoothViewModel;

    /**
     * Set when the flow returns to battery scanning with a non-empty back stack. While it is true,
     * switchFragment skips its commit, and handleBleStatus later commits BatteryInfoFragment and
     * clears the flag. The error branch also clears it.
     */
    private boolean isReplacing = false;


    /**
     * Must run after onCreate has assigned all three view models, because every observer below
     * dereferences them.
     */
    private void observeViewModels() {
        AppMethodBeat.i(124524);

        BluetoothRecognitionFlows.observeViewModel(bluetoothViewModel, this);
        // Each BLE device update from the Bluetooth flow is forwarded to lockViewModel as a BLE
        // event.
        bluetoothViewModel.getBleState().observe(this, new Observer<BleDevice>() {
            @Override
            public void onChanged(@Nullable BleDevice bleDevice) {
                AppMethodBeat.i(124521);
                lockViewModel.postBleEvent(bleDevice);
                AppMethodBeat.o(124521);
            }

        });

        // Configures the shared view model of the manual-code fragment (step_input_code), so a
        // typed code arrives in onBikeCodeInput.
        InputCodeViewModel inputCodeViewModel = InputCodeLauncher.obtainViewModel(this);
        inputCodeViewModel.setTitle(getString(R.string.evehicle_battery_title_open_cushion_lock_by_hand));
        inputCodeViewModel.getCodeEvent().observe(this, this::onBikeCodeInput);
        // Tag events choose the fragment; bike info, cushion-lock results and lock-operate results
        // continue the key-to-battery chain described at the top.
        batteryViewModel.getTagEvent().observe(this, this::navigateTo);
        batteryViewModel.getBikeInfo().observe(this, this::handleBleStatus);
        lockViewModel.getCushionLockResult().observe(this, this::handleOperateResult);
        lockViewModel.getOperateResult().observe(this, this::handleBleResult);
        // Subscribed only so this LiveData has an active observer; every value it emits is dropped
        // by ignoreResult.
        batteryViewModel.getResultMediator()
                .observe(this, resource -> ignoreResult(resource));
        AppMethodBeat.o(124524);
    }

    private static void ignoreResult(Resource<?> resource) {
        // ignore the result
    }

    /**
     * Handles the result of a lock key operation: 4 shows a cancellable loading dialog, 1 passes
     * the LockOperation on, and 2 toasts the message and closes the flow through notifyClose.
     * Other statuses are ignored.
     */
    private void handleBleResult(com.cytavel.android.bos.evehicle.ui.common.Resource<?> resource) {
        AppMethodBeat.i(124530);
        switch (resource.getStatus()) {
            case 4: // loading
                showLoadingDialog(R.string.evehicle_loading, true, null);
                break;

            case 1: // success
                handleLockState((LockOperation) resource.getData());
                break;

            case 2: // error
                dismissLoadingDialog();
                toastShort(resource.getMessage());
                batteryViewModel.notifyClose();
                break;

            default:
                break;
        }
        AppMethodBeat.o(124530);
    }

    /**
     * A null operation ends here; AppMethodBeat.o is called before the early return so the entry
     * and exit marks stay paired.
     */
    private void handleLockState(LockOperation lockOperation) {
        AppMethodBeat.i(124525);
        if (lockOperation == null) {
            AppMethodBeat.o(124525);
            return;
        }
        // A locked result needs the user's confirmation in a dialog before continuing. Otherwise
        // it continues at once with the same two steps that onConfirmLock runs.
        if (lockOperation.isLocked()) {
            dismissLoadingDialog();
            new AlertDialog.Builder(this).setView(R.layout.business_evehicle_confimation_dialog)
                    .setMessage(R.string.evehicle_qr_lock_open_cushion_lock_in_rent)
                    .setPositiveButton(R.string.evehicle_confiramtion_ok, (dialog, which) -> onConfirmLock(lockOperation, dialog, which))
                    .setNegativeButton(R.string.evehicle_confiramtion_cancel, (dialog, which) -> onCancelDialog(dialog, which)).show();
        } else {
            // The operation is stored first because handleBleStatus later reads it back through
            // getScanCallback and dispatches it once the bike info for this bike number succeeds.
            batteryViewModel.setScanCallback(lockOperation);
            batteryViewModel.triggerBikeNo(lockOperation.getBikeNo());
        }

        AppMethodBeat.o(124525);
    }

    /**
     * Cancelling records the dialog click and closes the flow through notifyClose, so no bike info
     * is requested.
     */
    @Instrumented
    private void onCancelDialog(DialogInterface dialog, int which) {
        AppMethodBeat.i(124528);
        ClickTracker.trackDialogClick(dialog, which);
        batteryViewModel.notifyClose();
        AppMethodBeat.o(124528);
    }

    /**
     * Runs the same two steps as the unlocked branch of handleLockState.
     */
    private void onConfirmLock(LockOperation lockOperation, DialogInterface dialog, int which) {
        AppMethodBeat.i(124529);
        batteryViewModel.setScanCallback(lockOperation);
        batteryViewModel.triggerBikeNo(lockOperation.getBikeNo());
        AppMethodBeat.o(124529);
    }


    /**
     * Maps a tag to a fragment and commits it with slide animations. Only "tag_start_scan_bike"
     * stays off the back stack, so that bike-scan screen is the stack's base.
     */
    private void switchFragment(String tag) {
        AppMethodBeat.i(124526);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        boolean noStack = "tag_start_scan_bike".equals(tag);

        // Returning to bike scanning with history pops back to the first entry inclusive, which
        // leaves the base fragment and returns without a new transaction. Example: stack [input
        // code, battery info] becomes empty, showing the bike-scan fragment.
        if (supportFragmentManager.getBackStackEntryCount() > 0 && noStack) {
            supportFragmentManager.popBackStackImmediate(supportFragmentManager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
            AppMethodBeat.o(124526);
            return;
        }

        // Returning to battery scanning with history clears the stack the same way, then requests
        // bike info again. The new BatteryInfoFragment is committed by handleBleStatus once that
        // info succeeds, not here.
        if ("tag_start_scan_battery".equals(tag)
                && supportFragmentManager.getBackStackEntryCount() > 0) {
            supportFragmentManager
                    .popBackStackImmediate(supportFragmentManager.getBackStackEntryAt(0).getId(),
                            FragmentManager.POP_BACK_STACK_INCLUSIVE);
            isReplacing = true;
            batteryViewModel.triggerBikeNo(batteryViewModel.getBikeNo());
        }

        BaseFragment fragment = null;
        switch (tag) {
            case "tag_start_scan_bike":
                fragment = new BatteryCaptureFragment();
                break;

            case "tag_start_get_battery_no":
                fragment = new InputBatteryNoFragment();
                break;

            case "step_start_scan_new_battery":
                fragment = new NewBatteryCaptureFragment();
                break;

            case "tag_start_scan_battery":
                fragment = new BatteryInfoFragment();
                break;

            case "tag_start_replace_battery":
                fragment = new NewBatteryInfoFragment();
                break;

            case "step_input_code":
                fragment = new InputBikeCodeFragment();
                break;

            default:
                break;
        }

        // When isReplacing is true, this transaction is built but never committed, so the fragment
        // created above is discarded.
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        if (!noStack) {
            transaction.addToBackStack(tag);
        }

        if (!isReplacing) {
            transaction.setCustomAnimations(R.anim.business_evehicle_fragment_slide_in,
                    R.anim.business_evehicle_fragment_slide_out,
                    R.anim.business_evehicle_fragment_pop_slide_in,
                    R.anim.business_evehicle_fragment_pop_slide_out);
            transaction
                    .replace(R.id.business_evehicle_fragment_container, fragment);
            transaction.commit();
        }

        AppMethodBeat.o(124526);
    }

    /**
     * Handles the bike-info result with the same status codes. On success it either finishes the
     * deferred battery-info screen from switchFragment or dispatches the stored lock operation to
     * open the cushion lock.
     */
    private void handleBleStatus(Resource<EVehicleChangeBatteryBikeInfo> resource) {
        AppMethodBeat.i(124532);
        switch (resource.getStatus()) {
            case 1: // success
                if (isReplacing) {
                    isReplacing = false;
                    // This commit adds no back-stack entry, because switchFragment has just
                    // cleared the stack.
                    FragmentTransaction transaction = getSupportFragmentManager()
                            .beginTransaction();
                    transaction.setCustomAnimations(R.anim.business_evehicle_fragment_slide_in,
                            R.anim.business_evehicle_fragment_slide_out,
                            R.anim.business_evehicle_fragment_pop_slide_in,
                            R.anim.business_evehicle_fragment_pop_slide_out);
                    transaction.replace(R.id.business_evehicle_fragment_container,
                            new BatteryInfoFragment());
                    transaction.commit();
                    break;
                }
                lockViewModel.dispatchOperate(batteryViewModel.getScanCallback());
                break;

            // isReplacing is reset so later navigation commits normally again.
            case 2: // error
                dismissLoadingDialog();
                toastShort(resource.getMessage());
                batteryViewModel.notifyClose();
                isReplacing = false;
                break;

            default:
                break;
        }
        AppMethodBeat.o(124532);
    }

    /**
     * Handles the cushion-lock result: on success it toasts the resolved key if one is present,
     * dismisses the dialog and moves batteryViewModel to battery scanning. On error it toasts and
     * closes the flow.
     */
    private void handleOperateResult(com.cytavel.android.bos.evehicle.ui.common.Resource<LockKey> resource) {
        AppMethodBeat.i(124531);
        switch (resource.getStatus()) {
            case 4: // loading
                showLoadingDialog(R.string.evehicle_loading, true, null);
                break;

            case 1: // success
                if (resource.getData() != null && !TextUtils.isEmpty(resource.getData().getResolvedKey())) {
                    toastShort(resource.getData().getResolvedKey());
                }
                dismissLoadingDialog();
                batteryViewModel.startScanBattery();
                break;

            case 2: // error
                dismissLoadingDialog();
                toastShort(resource.getMessage());
                batteryViewModel.notifyClose();
                break;

            default:
                break;
        }
        AppMethodBeat.o(124531);
    }

    private void navigateTo(String tag) {
        AppMethodBeat.i(124533);
        switchFragment(tag);
        AppMethodBeat.o(124533);
    }

    /**
     * Wraps the typed code in a LockKey through LockKeyFactory with the value 2 as shown and posts
     * it to lockViewModel.
     */
    private void onBikeCodeInput(String setKey) {
        AppMethodBeat.i(124534);
        LockKey lockKey = LockKeyFactory.create(setKey, 2);
        lockViewModel.postKeyEvent(lockKey);
        AppMethodBeat.o(124534);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(124527);
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK ends this activity; any other result leaves the flow
        // where it is.
        if (1 == requestCode
                && resultCode == RESULT_OK) {
            finish();
        }
        AppMethodBeat.o(124527);
    }

    /**
     * Order matters here: the layout supplies the fragment container, the view models must exist
     * before observeViewModels, and the lock settings are applied before any key or BLE event can
     * arrive.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124523);
        super.onCreate(savedInstanceState);
        SystemUiHelper.enterFullscreen(this);
        setContentView(R.layout.business_evehicle_activity_battery_flow);

        batteryViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(BatteryViewModel.class);
        lockViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LockViewModel.class);

        lockViewModel.setKeylessEnabled(true);
        lockViewModel.setLockType(LockType.CUSHION);
        bluetoothViewModel = BluetoothRecognitionFlows.getViewModel(this, viewModelFactory);

        observeViewModels();

        // The bike-scan fragment is added only when batteryViewModel holds no tag yet, so a view
        // model that already has a tag is not reset to the first step.
        String tag = batteryViewModel.getTagEvent().getValue();
        if (tag == null) {
            switchFragment("tag_start_scan_bike");
        }
        AppMethodBeat.o(124523);
    }

    /**
     * Reports each window-focus change to AppMethodBeat after the normal handling.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
