/*
 * Drives the single-bike scan screen, where a scanned code, a typed bike number or a typed frame
 * number leads to a registration check and then the bike detail screen. A scanned or converted
 * code goes through onCodeParsed to SimpleInfoCommand, and onSimpleInfoLoaded then runs
 * CheckRegisteredBikeCommand. The onSettingChanged result decides whether to warn before
 * openBikeDetail. Typed input comes back through handleResult, under request code 1001 for a bike
 * number or 1003 for a frame number. The scanState field records which path was taken and is
 * passed to the detail screen.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.command.bikeinfo.SimpleInfoView;
import com.cytavel.android.bos.bicycle.command.checkregistered.CheckRegisteredBikeCommand;
import com.cytavel.android.bos.bicycle.command.operating.SimpleInfoCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.setting.SettingCommand;
import com.cytavel.android.bos.bicycle.helper.BikeNoConverter;
import com.cytavel.android.bos.bicycle.model.entity.SimpleInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputFrameNoActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.jetbrains.annotations.Nullable;

public class SingleBikeScanPresenterImpl extends BaseScanQRCodePresenterImpl
        implements SettingCommand.SettingCallback, SimpleInfoView.SimpleInfoCallback {
    /**
     * Starts at 0; onCodeParsed sets it to 1 and a bike number returned from manual entry sets it
     * to 2, and openBikeDetail hands the current value to the detail screen.
     */
    private int scanState = 0;

    public SingleBikeScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view, true);
    }

    private void queryBikeInfo(int bikeType) {
        AppMethodBeat.i(91150);
        // Checks the current scannedCode with this presenter as callback, so callers must set that
        // field to the bike number before calling.
        new CheckRegisteredBikeCommand(context, scannedCode, this).execute();
        AppMethodBeat.o(91150);
    }

    private void openBikeDetail() {
        AppMethodBeat.i(91152);
        // Starts the detail screen under request code 1002 and resets the scanner without waiting
        // for its result; an OK result for 1002 later closes this screen in handleResult.
        BikeDetailActivity2.startForResultWithPos((Activity) this.context, this.scannedCode, false, true, 1002, scanState);
        resetScanState();
        AppMethodBeat.o(91152);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent intent) {
        AppMethodBeat.i(91153);
        // Any result other than RESULT_OK, including back, clears the warning for every
        // request code.
        if (resultCode != Activity.RESULT_OK) {
            view.setWarning(null);
            resetScanState();
        } else {
            // An OK from the detail screen (1002) closes the scan screen too.
            if (requestCode == 1002) {
                view.finish();
            }

            // 1001 is the manual bike-number entry started by selectLockMode; the returned number
            // replaces scannedCode and goes straight to the registration check, skipping
            // SimpleInfoCommand.
            if (requestCode == 1001 && intent != null) {
                scanState = 2;
                scannedCode = intent.getStringExtra("bikeNo");
                int bikeType = intent.getIntExtra("bikeType", 0);
                view.setWarning(scannedCode);
                queryBikeInfo(bikeType);
            }

            // 1003 is the frame-number entry started by onLockSelected; a non-empty frame number
            // is converted in onPreParsed, while an empty one leaves the screen unchanged.
            if (requestCode == 1003) {
                String frameNo = intent.getStringExtra("frame_no");

                if (!TextUtils.isEmpty(frameNo)) {
                    onPreParsed(frameNo);
                }
            }
        }
        AppMethodBeat.o(91153);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(91143);
        view.setLockModeEnabled(true);
        view.setCodeVisible(true);

        String type = intent.getStringExtra("scanBikeQrCodeType");

        // The default applies when the extra is missing, empty or not an integer; for example "3"
        // gives 3 and "abc" stays 1.
        int codeType = 1;

        if (!TextUtils.isEmpty(type)) {
            try {
                codeType = Integer.valueOf(type);
            } catch (Throwable e) {
                // not a number: keep the default type
            }
        }

        setStrictParse(true);
        setCodeType(codeType);
        AppMethodBeat.o(91143);
    }

    @Override
    public void onSimpleInfoLoaded(SimpleInfo simpleInfo) {
        AppMethodBeat.i(91149);
        // Moves on to the registration check once basic info for the scanned code has loaded.
        queryBikeInfo(simpleInfo.getBikeType());
        AppMethodBeat.o(91149);
    }

    @Override
    public void onSettingChanged(boolean changed) {
        AppMethodBeat.i(91154);
        view.hideLoading();

        // When changed is true the notify_bike_is_registered alert appears, where confirming still
        // opens the detail screen and cancelling resets the scanner; otherwise the detail screen
        // opens directly.
        if (changed) {
            view.showAlert("", getStringById(R.string.prompt),
                    getStringById(R.string.notify_bike_is_registered),
                    getStringById(R.string.msg_go_to_detail),
                    getStringById(R.string.know),
                    1,
                    new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            AppMethodBeat.i(91141);
                            openBikeDetail();
                            AppMethodBeat.o(91141);
                        }
                    }, new AlertView.CancelListener() {
                        @Override
                        public void onCancel() {
                            AppMethodBeat.i(91142);
                            resetScanState();
                            AppMethodBeat.o(91142);
                        }
                    }, null);
        } else {
            openBikeDetail();
        }
        AppMethodBeat.o(91154);
    }

    @Override
    protected void onCodeParsed(String code) {
        AppMethodBeat.i(91144);
        // The loading shown here stays up until onSettingChanged or onSimpleInfoCleared hides it.
        view.showLoading();
        scanState = 1;
        new SimpleInfoCommand(context, code, this).execute();
        AppMethodBeat.o(91144);
    }

    @Override
    public void selectLockMode() {
        AppMethodBeat.i(91147);
        // Starts manual entry for request 1001 with the current code type, and sends dealBikeType
        // "1" only when codeType is 3; for example, codeType 1 sends "1" and "0".
        InputCodeActivity.startWithParams((Activity) this.context, 3, 1001, "scanBikeQrCodeType", String.valueOf(codeType), "dealBikeType", String.valueOf(codeType == 3 ? 1 : 0));
        UbtReporter.recordClickEvent(context, BosUbtEvents.bikeScanDetailTypeinClick);
        UbtReporter.recordClickEvent(context, UbtPageConfig.bikeOpScanInputNumber);
        AppMethodBeat.o(91147);
    }

    @Override
    public void setLockEnabled(boolean enabled) {
        AppMethodBeat.i(91148);
        // Only records the flash open or close event matching enabled.
        UbtReporter.recordClickEvent(context, enabled ? UbtPageConfig.bikeOpScanOpenFlash :
                UbtPageConfig.bikeOpScanCloseFlash);
        AppMethodBeat.o(91148);
    }

    @Override
    protected void onPreParsed(String frameNo) {
        AppMethodBeat.i(91145);
        BikeNoConverter.INSTANCE.convertBikeNo(frameNo, new BikeNoConverter.ConvertCallback() {
            @Override
            public void onError(int code, @Nullable String msg) {
                AppMethodBeat.i(91140);
                // On conversion failure the converter's message is shown together with the
                // permission dialog.
                view.showMessage(msg);
                view.showPermissionDialog();
                AppMethodBeat.o(91140);
            }

            @Override
            public void onBikeNoFound(String bikeNo, String frameNo) {
                AppMethodBeat.i(91139);
                // scannedCode is set before onCodeParsed because the later registration check
                // reads that field, not the code argument.
                scannedCode = bikeNo;
                SingleBikeScanPresenterImpl.this.onCodeParsed(bikeNo);
                AppMethodBeat.o(91139);
            }

        });
        AppMethodBeat.o(91145);
    }

    @Override
    public void onLockSelected() {
        AppMethodBeat.i(91146);
        // Opens frame-number entry under request code 1003, whose result handleResult passes to
        // onPreParsed.
        InputFrameNoActivity.InputFrameNoStarter.start((Activity) this.context, 1003);
        AppMethodBeat.o(91146);
    }

    @Override
    public void onSimpleInfoCleared() {
        AppMethodBeat.i(91151);
        // Hides the loading started in onCodeParsed and reports the code as unparsable.
        view.hideLoading();
        view.showError(getStringById(R.string.qrcode_parse_error));
        view.showPermissionDialog();
        AppMethodBeat.o(91151);
    }
}
