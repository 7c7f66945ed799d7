/*
 * Registers a battery by pairing the manufacturer number from the launching intent with a scanned
 * or typed code, and saves the pair through EntryBatteryRequest. onCreate loads the city code and
 * name from preferences, and every request carries them. The first attempt goes out without force
 * update. For certain error codes the user is asked whether to replace the manufacturer code, and
 * confirming resends the same fields with force update on. Success shows a message, sets RESULT_OK
 * and closes; other failures show the error and restart scanning. Codes typed on the input screen
 * come back through onActivityResult and follow the same path as scans.
 */
package com.cytavel.android.bos.moped.business.scanbattery.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

import com.cytavel.android.bos.moped.business.scanbattery.presenter.inter.BatteryScanPresenter;
import com.cytavel.android.bos.moped.business.scanbattery.model.request.EntryBatteryRequest;
import com.cytavel.android.bos.moped.business.scanbattery.view.NewInputCodeNoActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EntryBatteryPresenter extends BaseScanPresenter implements BatteryScanPresenter {

    private BatteryScanView view;
    private String cityCode;
    private String cityName;
    /**
     * Kept in fields rather than locals because confirmManufacturerReplace rebuilds the request
     * from them after the first attempt fails.
     */
    private String manufactureNo;
    private String helloNo;

    public EntryBatteryPresenter(Context context, BatteryScanView batteryScanView) {
        super(context, batteryScanView, 6, false);
        this.view = batteryScanView;
    }

    @Override
    protected void onScanSuccessAction(String data) {
        AppMethodBeat.i(46260);
        view.showLoading();
        // Read from the intent again on every attempt; it is null if the launcher did not supply
        // it.
        manufactureNo = view.getIntent().getStringExtra("battery_no");
        helloNo = data;
        EntryBatteryRequest request = new EntryBatteryRequest();
        request.setManufactureNo(manufactureNo);
        request.setHelloNo(helloNo);
        request.setBizType(5);
        request.setCityName(cityName);
        request.setCityCode(cityCode);
        // The first attempt is sent with force update off; only the confirm path below sends true.
        request.setForceUpdate(false);

        request.buildCmd(context, false, new PresenterCommandCallback(this) {
            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(46254);
                onRecordSaved((EmptyApiResponse) response);
                AppMethodBeat.o(46254);
            }

            public void onRecordSaved(EmptyApiResponse data) {
                AppMethodBeat.i(46252);
                view.hideLoading();
                view.showMessage(getString(R.string.ebike_record_success), Gravity.CENTER);
                view.setResult(Activity.RESULT_OK);
                view.finish();
                AppMethodBeat.o(46252);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(46253);
                view.hideLoading();
                // These four codes lead to the replace prompt, which shows the server's message.
                // Any other code shows the message and restarts the scanner, so the user can scan
                // again.
                if (errorCode == 210104004 || errorCode == 210104009 || errorCode == 210104010 || errorCode == 210104999) {
                    confirmManufacturerReplace(errorMsg);
                } else {
                    view.showMessage(errorMsg);
                    view.restartScan();
                }
                AppMethodBeat.o(46253);
            }
        }).execute();
        AppMethodBeat.o(46260);
    }

    private void confirmManufacturerReplace(String message) {
        AppMethodBeat.i(46261);
        // The dialog has an empty title and shows the server's error text as its message. The
        // first label includes the current manufacturer number.
        view.showAlert("", message,
                getString(R.string.business_moped_battery_current_manufacturer_code, manufactureNo), getString(R.string.business_moped_battery_replace_manufacturer_code), getString(R.string.cancel),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(46257);
                        view.showLoading();
                        EntryBatteryRequest request = new EntryBatteryRequest();
                        request.setManufactureNo(manufactureNo);
                        request.setHelloNo(helloNo);
                        request.setBizType(5);
                        request.setCityCode(cityCode);
                        request.setCityName(cityName);
                        request.setForceUpdate(true);
                        // The forced retry overrides only success, so a failure here gets
                        // PresenterCommandCallback's default handling and never raises the replace
                        // prompt a second time.
                        request.buildCmd(context, false, new PresenterCommandCallback(EntryBatteryPresenter.this) {
                            public void onRecordSaved(EmptyApiResponse data) {
                                AppMethodBeat.i(46255);
                                view.hideLoading();
                                view.showMessage(getString(R.string.ebike_record_success), Gravity.CENTER);
                                view.setResult(Activity.RESULT_OK);
                                view.finish();
                                AppMethodBeat.o(46255);
                            }

                            @Override
                            public void onApiSuccess(BaseApiResponse response) {
                                AppMethodBeat.i(46256);
                                onRecordSaved((EmptyApiResponse) response);
                                AppMethodBeat.o(46256);
                            }
                        }).execute();
                        AppMethodBeat.o(46257);
                    }
                }, new AlertView.CancelListener() {
                    @Override
                    public void onCancel() {
                        AppMethodBeat.i(46258);
                        // Cancelling leaves the record unsaved and resumes scanning.
                        view.restartScan();
                        AppMethodBeat.o(46258);
                    }
                });
        AppMethodBeat.o(46261);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(46259);
        super.onCreate();
        // Empty strings are the defaults when no city has been stored, and the requests then carry
        // empty city fields.
        cityCode = PreferenceUtil.getMaintainPrefs(context).getString("last_city_code", "");
        cityName = PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", "");
        AppMethodBeat.o(46259);
    }

    @Override
    public void onIdentifyClick() {
        AppMethodBeat.i(46263);
        // Opens the input screen with request code 11, the code onActivityResult matches below.
        NewInputCodeNoActivity.launch((Activity) context, 11, 0);
        AppMethodBeat.o(46263);
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        AppMethodBeat.i(46262);
        // super runs first, so the base class sees every result, including ones this presenter
        // ignores.
        super.onActivityResult(intent, requestCode, resultCode);
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            // The typed code comes back under "bikeNo" and goes through onScanSuccessAction
            // exactly as a scanned code would.
            onScanSuccessAction(intent.getStringExtra("bikeNo"));
        }
        AppMethodBeat.o(46262);
    }
}
