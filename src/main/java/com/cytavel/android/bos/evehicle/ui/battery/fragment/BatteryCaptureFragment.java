/*
 * Turns a scanned QR code into a lock key for the activity's shared lock view model, on top of the
 * base capture screen. onViewCreated fetches the activity-scoped lock and battery view models,
 * sets the tip text and subscribes to the battery close event. After that, each scan goes through
 * onCodeScanned. The preview is restarted both after a failed parse and whenever the close event
 * fires, so scanning can resume.
 */
package com.cytavel.android.bos.evehicle.ui.battery.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;
import com.cytavel.android.bos.evehicle.equipment.lock.key.source.LockKeyFactory;
import com.cytavel.android.bos.evehicle.legacy.maintain.QrCodeParser;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.BaseCaptureFragment;
import com.cytavel.android.bos.evehicle.ui.battery.BatteryViewModel;
import com.cytavel.android.bos.evehicle.ui.lock.LockViewModel;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryCaptureFragment extends BaseCaptureFragment {
    private LockViewModel lockViewModel;
    private BatteryViewModel batteryViewModel;

    @Override
    protected int getSubTitleRes() {
        return R.string.evehicle_battery_scan_for_open_cushion;
    }

    private void registerLightSensor() {
        AppMethodBeat.i(124588);
        // The observer is bound to this fragment's lifecycle, and every emitted value, including
        // null, restarts the camera preview so another code can be read.
        batteryViewModel.getCloseEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean o) {
                AppMethodBeat.i(124585);
                restartPreviewAfterDelay();
                AppMethodBeat.o(124585);
            }
        });
        AppMethodBeat.o(124588);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        AppMethodBeat.i(124589);
        super.initToolbar(toolbar);
        // Clears whatever title the base toolbar setup applied, so the toolbar shows no title.
        toolbar.setTitle("");
        AppMethodBeat.o(124589);
    }

    @Override
    protected void onCodeScanned(String result) {
        AppMethodBeat.i(124590);
        try {
            // A parse failure skips key creation entirely. On success, the key goes to the
            // activity-scoped view model, which every fragment of the same activity that requests
            // it shares.
            LockKey lockKey = LockKeyFactory
                    .create(QrCodeParser.parseQrCode(getContext(), result),
                            1);
            lockViewModel.postKeyEvent(lockKey);
        } catch (QRCodeParseError qrCodeParseError) {
            showToastById(R.string.evehicle_battery_change_qr_code_error);
            // Restarts the preview so the user can scan again after the error toast.
            restartPreviewAfterDelay();
        }
        AppMethodBeat.o(124590);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124587);
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to the activity, and they must be fetched before
        // registerLightSensor, which dereferences batteryViewModel.
        lockViewModel = ViewModelProviders.of(getActivity()).get(LockViewModel.class);
        batteryViewModel = ViewModelProviders.of(getActivity()).get(BatteryViewModel.class);
        setTipText(R.string.evehicle_battery_bluetooth_recognition);
        registerLightSensor();
        AppMethodBeat.o(124587);
    }
}
