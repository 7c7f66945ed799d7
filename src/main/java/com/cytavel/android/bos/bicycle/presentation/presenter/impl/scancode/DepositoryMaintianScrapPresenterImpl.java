/*
 * Runs the warehouse scrap check. A bike number from a scan or from the manual-entry screen is
 * sent to the server with the device position, the last used city and how the number was entered.
 * The answer either opens the dismantle-and-scrap screen and closes this one, or shows a failure
 * message. inputType is the state shared between the two entry paths and checkBikeScrap, so each
 * path sets it before calling the check.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.business.dismantle.view.BikeDismantleScrapActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.CheckBikeScrapRequest;
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.CheckBikeScrapResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract.LockModeView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DepositoryMaintianScrapPresenterImpl extends BaseScanQRCodePresenterImpl {
    // 1: scanned, 2: typed in by hand
    private int inputType = 1;

    public DepositoryMaintianScrapPresenterImpl(Context context, LockModeView view) {
        super(context, view);
    }

    /**
     * The city guid is read from preferences under last_city_guid, with an empty string as
     * fallback. Only the success path is handled here, and other outcomes go to the
     * PresenterCallback built around this presenter.
     */
    private void checkBikeScrap(final String bikeNo) {
        AppMethodBeat.i(90751);
        this.view.showLoading(true, false);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        new CheckBikeScrapRequest().setBikeNo(bikeNo).setInputType(this.inputType).setLat(latLng.latitude).setLng(latLng.longitude)
                .setCityGuid(PreferencesHelper.getPreferences(context).getString("last_city_guid", "")).buildCmd(context, new PresenterCallback<CheckBikeScrapResponse>(this) {
            @Override
            public void onSuccess(CheckBikeScrapResponse response) {
                AppMethodBeat.i(90747);
                DepositoryMaintianScrapPresenterImpl.this.view.hideLoading();
                // The scrap screen receives the same inputType that went into the request, and
                // this screen is then finished.
                if (response.getData().isScrap()) {
                    BikeDismantleScrapActivity.openAct(DepositoryMaintianScrapPresenterImpl.this.context, bikeNo, DepositoryMaintianScrapPresenterImpl.this.inputType);
                    DepositoryMaintianScrapPresenterImpl.this.view.finish();
                } else {
                    DepositoryMaintianScrapPresenterImpl.this.view.showError(ResourceUtils.getString(R.string.business_bicycle_dismantle_failed));
                }
                AppMethodBeat.o(90747);
            }
        }).execute();
        AppMethodBeat.o(90751);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(90753);
        // Any result other than RESULT_OK leaves inputType unchanged.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(90753);
            return;
        }
        if (requestCode == 1001 && data != null) {
            String scan = data.getStringExtra("bikeNo");
            // Set before the check so that both the request and the scrap screen record a manual
            // entry.
            this.inputType = 2;
            checkBikeScrap(scan);
        }
        AppMethodBeat.o(90753);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(90749);
        super.handleIntent(intent);
        this.view.setCodeVisible(true);
        // An empty warning clears whatever the base showed, and the lock button text becomes the
        // scrap action.
        this.view.setWarning("");
        this.view.setLockText(ResourceUtils.getString(R.string.business_bicycle_action_scrap));
        setStrictParse(true);
        AppMethodBeat.o(90749);
    }

    @Override
    protected void onCodeParsed(String code) {
        AppMethodBeat.i(90750);
        super.onCodeParsed(code);
        // Reset to 1 here because an earlier manual entry may have left it at 2.
        this.inputType = 1;
        checkBikeScrap(code);
        AppMethodBeat.o(90750);
    }

    @Override
    public void selectLockMode() {
        AppMethodBeat.i(90752);
        // This is the same manual-entry launch as the maintenance scan. Request 1001 is what
        // handleResult waits for, and dealBikeType is "1" only for code type 3.
        InputCodeActivity.startWithParams((Activity) context, 3, 1001, "dealBikeType", String.valueOf(this.codeType == 3 ? 1 : 0));
        AppMethodBeat.o(90752);
    }
}
