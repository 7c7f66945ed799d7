/*
 * Runs the QR scanner screen for a new battery on top of BaseCaptureFragment and hands results to
 * the activity-scoped battery view model. A scanned code must pass isValidBikeNo; otherwise a
 * toast appears and the preview restarts. A valid code is parsed by QrCodeParser when possible,
 * stored in the view model's title and followed by startReplaceBattery, while manual number entry
 * calls startGetBatteryNo.
 */
package com.cytavel.android.bos.evehicle.ui.battery.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.BaseCaptureFragment;
import com.cytavel.android.bos.evehicle.legacy.maintain.QrCodeParser;
import com.cytavel.android.bos.evehicle.ui.battery.BatteryViewModel;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewBatteryCaptureFragment extends BaseCaptureFragment {
    /**
     * Fetched in onViewCreated from the activity's store without a factory, so an instance already
     * stored there is reused; it stays null until then.
     */
    private BatteryViewModel batteryViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_activity_equipment_battery_scanner;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        AppMethodBeat.i(124643);
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.evehicle_battery_title);
        AppMethodBeat.o(124643);
    }

    @Override
    protected void onCodeScanned(String code) {
        AppMethodBeat.i(124645);
        // Validation runs on the raw scanned text, before any parsing.
        if (!batteryViewModel.isValidBikeNo(code)) {
            showToastById(R.string.evehicle_battery_toast_not_available_battery_no);
            // Restarting the preview lets the user scan again after a rejected code.
            restartPreviewAfterDelay();
        } else {
            try {
                code = QrCodeParser.parseQrCode(getContext(), code);
            } catch (QRCodeParseError ignored) {
                // Keep the raw code when it can't be parsed.
            }
            // NewBatteryInfoFragment copies this title into its remark field, so the parsed or raw
            // code reaches that screen.
            batteryViewModel.getTitle().set(code);
            batteryViewModel.startReplaceBattery();
        }
        AppMethodBeat.o(124645);
    }

    @Override
    protected void openNumberInput() {
        AppMethodBeat.i(124644);
        batteryViewModel.startGetBatteryNo();
        AppMethodBeat.o(124644);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124642);
        super.onViewCreated(view, savedInstanceState);
        batteryViewModel = ViewModelProviders.of(getActivity()).get(BatteryViewModel.class);
        AppMethodBeat.o(124642);
    }

    @Override
    protected boolean shouldShowBluetooth() {
        return false;
    }

    @Override
    protected int getSubTitleRes() {
        return R.string.evehicle_battery_scan_new_battery_subtitle;
    }
}
