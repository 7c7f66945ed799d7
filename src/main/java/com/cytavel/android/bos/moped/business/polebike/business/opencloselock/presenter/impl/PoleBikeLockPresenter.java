/*
 * Issues unlock, lock or open-pile commands for a scanned pole bike or pile, choosing the command
 * by the lockMode that the view selects through onBikeSelected. A scan enters scanQRCodeFinish,
 * which records the bike type and either decodes the code itself or defers to the base class.
 * onScanSuccessAction then checks location, reads the current position and dispatches to
 * unlockBike, lockBike or openPile. Loading is shown before dispatch. Each command's success
 * callback shows a message, restarts scanning and hides loading. The noAssist flag, toggled by the
 * view, is sent only with the unlock command.
 */
package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.presenter.impl;

import android.content.Context;
import android.view.Gravity;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.model.request.LockPileBikeRequest;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.model.request.OpenPileRequest;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.model.request.UnlockPileBikeRequest;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view2.AssistPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.model.config.helper.RideHelper;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview.ScanCodeResult;
import com.cytavel.mapbundle.LocationManager;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PoleBikeLockPresenter extends BaseScanPresenter implements AssistPresenter {
    private AssistPresenter.AssistView view;

    /**
     * scanQRCodeFinish sets this on every scan, and unlockBike reads it to decide which request
     * field carries the scanned number.
     */
    private int bikeType;

    /**
     * Starts false, and only toggleNoAssist flips it; it is not reset between scans. Only unlock
     * requests carry it.
     */
    private boolean noAssist;
    /*
    * 0,单车开车，1，单车关车，2，开桩。
    * */
    private int lockMode;

    public PoleBikeLockPresenter(Context context, AssistPresenter.AssistView assistView) {
        super(context, assistView);
        AppMethodBeat.i(45607);
        noAssist = false;
        this.view = assistView;
        setAsyncCheck(true, 3);
        AppMethodBeat.o(45607);
    }

    @Override
    public void scanQRCodeFinish(ScanCodeResult scanCodeResult) {
        AppMethodBeat.i(45608);
        this.bikeType = RideHelper.checkBikeType(scanCodeResult.getResult());
        // Codes of type 4 skip the base handling: the number is decoded from the URL-form code and
        // dispatched directly. Other types go to the base class, but bikeType is still recorded
        // for unlockBike.
        if (this.bikeType == 4) {
            onScanSuccessAction(RideHelper.decodeBikeCodeFromUrl(scanCodeResult.getResult()));
            AppMethodBeat.o(45608);
            return;
        }
        super.scanQRCodeFinish(scanCodeResult);
        AppMethodBeat.o(45608);
    }

    private void openPile(String str) {
        AppMethodBeat.i(45609);
        OpenPileRequest openPileRequest = new OpenPileRequest();
        openPileRequest.setSpileNo(str);
        // Opening a pile sends only the pile number. Unlike the bike commands it carries no
        // coordinates, although onScanSuccessAction still requires a location first.
        openPileRequest.buildCmd(this.context, false, new PresenterCommandCallback(this) {
            public void onSuccess(EmptyApiResponse st) {
                AppMethodBeat.i(45601);
                PoleBikeLockPresenter.this.view.showMessage(PoleBikeLockPresenter.this.getString(R.string.already_issued_open_lock_command), Gravity.CENTER);
                PoleBikeLockPresenter.this.view.restartScan();
                PoleBikeLockPresenter.this.view.hideLoading();
                AppMethodBeat.o(45601);
            }

            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(45602);
                onSuccess((EmptyApiResponse) baseApiResponse);
                AppMethodBeat.o(45602);
            }
        }).execute();
        AppMethodBeat.o(45609);
    }

    private void lockBike(String str, LatLng latLng) {
        AppMethodBeat.i(45610);
        LockPileBikeRequest lockPileBikeRequest = new LockPileBikeRequest();
        lockPileBikeRequest.setBikeNo(str);
        // Coordinates are sent as decimal strings taken from the LatLng that onScanSuccessAction
        // fetched.
        lockPileBikeRequest.setLat(String.valueOf(latLng.latitude));
        lockPileBikeRequest.setLng(String.valueOf(latLng.longitude));
        lockPileBikeRequest.buildCmd(this.context, false, new PresenterCommandCallback(this) {
            public void onSuccess(EmptyApiResponse st) {
                AppMethodBeat.i(45603);
                PoleBikeLockPresenter.this.view.showMessage(PoleBikeLockPresenter.this.getString(R.string.already_issued_close_lock_command), Gravity.CENTER);
                PoleBikeLockPresenter.this.view.restartScan();
                PoleBikeLockPresenter.this.view.hideLoading();
                AppMethodBeat.o(45603);
            }

            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(45604);
                onSuccess((EmptyApiResponse) baseApiResponse);
                AppMethodBeat.o(45604);
            }
        }).execute();
        AppMethodBeat.o(45610);
    }

    private void unlockBike(String str, int i, LatLng latLng) {
        AppMethodBeat.i(45611);
        UnlockPileBikeRequest unlockPileBikeRequest = new UnlockPileBikeRequest();
        // The scanned number goes into a different field by type: type 5 fills bikeNo, type 4
        // fills spileNo, and any other type sets neither while still sending noAssist and the
        // location. For example, a type 4 code decoded in scanQRCodeFinish is sent as spileNo.
        if (i == 5) {
            unlockPileBikeRequest.setBikeNo(str);
        } else if (i == 4) {
            unlockPileBikeRequest.setSpileNo(str);
        }
        unlockPileBikeRequest.setNoAssist(this.noAssist);
        unlockPileBikeRequest.setLng(String.valueOf(latLng.longitude));
        unlockPileBikeRequest.setLat(String.valueOf(latLng.latitude));
        unlockPileBikeRequest.buildCmd(this.context, false, new PresenterCommandCallback(this) {
            public void onSuccess(EmptyApiResponse st) {
                AppMethodBeat.i(45605);
                PoleBikeLockPresenter.this.view.showMessage(PoleBikeLockPresenter.this.getString(R.string.already_issued_open_lock_command), Gravity.CENTER);
                PoleBikeLockPresenter.this.view.restartScan();
                PoleBikeLockPresenter.this.view.hideLoading();
                AppMethodBeat.o(45605);
            }

            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(45606);
                onSuccess((EmptyApiResponse) baseApiResponse);
                AppMethodBeat.o(45606);
            }
        }).execute();
        AppMethodBeat.o(45611);
    }

    @Override
    protected void onScanSuccessAction(String str) {
        AppMethodBeat.i(45612);
        // The number is shown on the view before the location check, so it appears even when no
        // command is sent.
        this.view.setBikeNo(getString(R.string.bike_number, new Object[]{str}));
        this.view.showLoading();
        // Every command runs only when a location is available, and lockMode selects which one
        // runs. lockMode defaults to 0, so if onBikeSelected was never called, a scan sends an
        // unlock.
        if (LocationHelper.isLocationAvailable()) {
            LatLng latLng = LocationManager.getInstance().getLatLng();
            switch (this.lockMode) {
                case 0:
                    unlockBike(str, this.bikeType, latLng);
                    break;
                case 1:
                    lockBike(str, latLng);
                    break;
                case 2:
                    openPile(str);
                    break;
                default:
                    break;

            }
            AppMethodBeat.o(45612);
            return;
        }
        // Without a location, the invalid location dialog is shown, and its callback resumes
        // scanning through resumeScan. Loading is hidden at once because no request was sent.
        LocationHelper.showInvalidLocationDialog(this.context, () -> resumeScan());
        this.view.hideLoading();
        AppMethodBeat.o(45612);
    }

    @Override
    public void toggleNoAssist() {
        AppMethodBeat.i(45613);
        // The view's middle text selection mirrors the new flag value, so the user can see the
        // current assist state.
        this.noAssist = !this.noAssist;
        this.view.selectMiddleTv(this.noAssist);
        AppMethodBeat.o(45613);
    }

    @Override
    public void onBikeSelected(int i) {
        AppMethodBeat.i(45614);
        // Assist options are shown only for mode 0, the only mode whose request carries noAssist.
        // The mode is stored after the view is updated.
        if (i != 0) {
            this.view.hideAssistMode();
        } else {
            this.view.showAssistMode();
        }
        this.lockMode = i;
        AppMethodBeat.o(45614);
    }

    private void resumeScan() {
        AppMethodBeat.i(45615);
        // This is the callback of the invalid location dialog; it restarts scanning with false.
        this.view.restartScan(false);
        AppMethodBeat.o(45615);
    }
}
