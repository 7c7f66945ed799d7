/*
 * Runs a two-step flow for each bike. A scanned or typed number is first sent through
 * EliminateZeroVoltageCommandImpl, and a non-empty reply message enables the action button,
 * labelled with the open-battery-lock text. submitBikeNo stores the number in the inherited bikeNo
 * field that locateAndSubmit later reads, so both steps act on the same bike. Each call to
 * dismissLoading runs locateAndSubmit, which sends OpenBatteryLockCommand with the current map
 * position or shows an invalid-location dialog. Completion, failure and cancellation all disable
 * the action button again.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.recycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl.BaseBatteryLockPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl.OpenBatteryLockCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.LockActionContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl.OpenBatteryLockCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.entity.ElectricBikeMarkEliminateZeroVoltageResult;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract.EliminateZeroVoltageCommand;
import com.cytavel.android.bos.business.changebattery.implement.audio.LocationChecker;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.MapLocationManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EliminateZeroVoltagePresenter extends BaseBatteryLockPresenter
        implements OpenBatteryLockCommand.ActionListener, EliminateZeroVoltageCommand.Callback {
    public EliminateZeroVoltagePresenter(Context context, LockActionContract.LockActionView lockActionView) {
        super(context, lockActionView, 3, true);
    }

    @Override
    protected void showBikeNo(String str) {
        AppMethodBeat.i(107269);
        submitBikeNo(str);
        AppMethodBeat.o(107269);
    }

    @Override
    public void dismissLoading() {
        AppMethodBeat.i(107274);
        super.dismissLoading();
        // The lock command is attempted after every dismissLoading, once the base handling has
        // run.
        locateAndSubmit();
        AppMethodBeat.o(107274);
    }

    @Override
    public void onFailed(int i, String str) {
        AppMethodBeat.i(107272);
        // Disabling the action afterwards keeps the button from staying enabled for a bike whose
        // request failed.
        super.handleFailure(i, str, false);
        this.view.onActionEnableChanged(false);
        AppMethodBeat.o(107272);
    }

    @Override
    public void onCanceled() {
        AppMethodBeat.i(107273);
        super.onCanceled();
        this.view.restartScan(false);
        this.view.onActionEnableChanged(false);
        AppMethodBeat.o(107273);
    }

    @Override
    public void closeScan() {
        AppMethodBeat.i(107277);
        super.closeScan();
        InputCodeActivity.openActivity((Activity) this.context, 1, 1001, new String[]{"dealBikeType", String.valueOf(1)});
        AppMethodBeat.o(107277);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(107268);
        super.handleIntent(intent);
        this.view.onInputCodeBtnVisibleChanged(true);
        this.view.onHintMsgTextColorChanged(ResourceUtils.getColor(R.color.color_green));
        this.view.onActionTextChanged(getString(R.string.change_battery_open_battery_lock));
        // The action starts disabled and is enabled only by a non-empty zero-voltage reply.
        this.view.onActionEnableChanged(false);
        AppMethodBeat.o(107268);
    }

    @Override
    public void handleActivityResult(int i, int i2, Intent intent) {
        AppMethodBeat.i(107278);
        // Only RESULT_OK (-1) for request 1001 with a non-null intent submits the typed number.
        if (i2 != -1) {
            AppMethodBeat.o(107278);
            return;
        }
        if (i == 1001 && intent != null) {
            submitBikeNo(intent.getStringExtra("bikeNo"));
        }
        AppMethodBeat.o(107278);
    }

    @Override
    public void onActionDone() {
        AppMethodBeat.i(107276);
        this.view.hideLoading();
        this.view.restartScan();
        // After the lock command reports done, the scanner restarts and asks for the next bike
        // with the action disabled.
        this.view.onHintMsgChanged(getString(R.string.change_battery_please_scan_next_car));
        this.view.onActionEnableChanged(false);
        AppMethodBeat.o(107276);
    }

    private void submitBikeNo(String str) {
        AppMethodBeat.i(107270);
        // The inherited bikeNo is written before the command runs, because locateAndSubmit reads
        // it when sending the lock command.
        this.bikeNo = str;
        this.view.onBikeNoChanged(str);
        this.view.onHintMsgChanged("");
        this.view.onActionEnableChanged(false);
        this.view.showLoading();
        new EliminateZeroVoltageCommandImpl(this.context, this.bikeNo, this).execute();
        AppMethodBeat.o(107270);
    }

    private void locateAndSubmit() {
        AppMethodBeat.i(107275);
        // The position is read from MapLocationManager at send time; without a ready map no
        // command is sent, and dismissing the dialog restarts the scan.
        if (LocationChecker.isMapReady()) {
            this.view.showLoading();
            LatLng latLng = MapLocationManager.getInstance().getLatLng();
            new OpenBatteryLockCommand(this.context, this.bikeNo, latLng.latitude, latLng.longitude, this).execute();
        } else {
            LocationChecker.showInvalidLocationDialog(this.context, new DialogView.DismissListener() {
                @Override
                public void onDismiss() {
                    AppMethodBeat.i(107267);
                    EliminateZeroVoltagePresenter.this.view.restartScan(false);
                    AppMethodBeat.o(107267);
                }
            });
        }
        AppMethodBeat.o(107275);
    }

    @Override
    public void onEliminateZeroVoltageResult(ElectricBikeMarkEliminateZeroVoltageResult electricBikeMarkEliminateZeroVoltageResult) {
        AppMethodBeat.i(107271);
        this.view.hideLoading();
        // A null result or an empty message means there is nothing to act on, so the scan
        // restarts; otherwise the message is shown and the action is enabled for this bike.
        if (electricBikeMarkEliminateZeroVoltageResult == null || TextUtils.isEmpty(electricBikeMarkEliminateZeroVoltageResult.getMessage())) {
            this.view.restartScan(false);
        } else {
            this.view.onHintMsgChanged(electricBikeMarkEliminateZeroVoltageResult.getMessage());
            this.view.onActionEnableChanged(true);
        }
        AppMethodBeat.o(107271);
    }
}
