/*
 * Drives a scan screen that opens or closes an electric bike lock from a scanned code. onNewIntent
 * reads the business type and lays out the screen, while onScanStart, onScanResume and
 * onStateChanged move between assist-open, close and no-assist modes through assistState and
 * assistStep. A resolved code is matched against the expected bike, reported with the user's
 * position and checked with the server. A bike that is in an order gets an alert that closes the
 * screen; any other bike goes to openLock, which sends an open request in the open modes or a
 * close command otherwise. Success and failure both end by returning to scanning.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.auth.LocationPermissionHelper;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.business.bikelock.api.AddUserPositionHelper;
import com.cytavel.android.bos.scenicspot.business.bikelock.api.CheckBikeStateHelper;
import com.cytavel.android.bos.scenicspot.business.bikelock.command.CloseElectronicBikeLockCommand;
import com.cytavel.android.bos.scenicspot.business.bikelock.command.inter.BikeLockStateCommand;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.entity.CheckBikeStateResult;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.request.OpenElectricBikeLockRequest;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.AddUserPositionResponse;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.CheckBikeStateResponse;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.presenter.BaseScanPresenter;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.presenter.ScanView;
import com.cytavel.mapbundle.MapLocationManager;
import com.cytavel.resources.AppResources;
import com.syvoro.blelibrary.codec.TimeoutTimer;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeLockPresenter extends BaseScanPresenter {
    /**
     * Current mode: 0 none chosen (a resolved code just closes the screen), 1 assist open, 2 scan
     * to close, 3 open without assist. isAssistMode treats 1 and 3 as open modes, and
     * updateStatusText picks the subtitle from this value.
     */
    private int assistState = 0;
    /**
     * Sub-step kept alongside assistState: 3 after onNewIntent unless already in mode 3, 2 after
     * onScanStart or onScanResume, 1 once onStateChanged switches to no-assist mode. Step 1
     * together with mode 3 makes the open request carry noAssist true, and step 1 also stops
     * onStateChanged from switching again.
     */
    private int assistStep = 0;
    /**
     * Receives the result of the close-lock command that openLock sends when not in an open mode.
     * Completion is reported from onFinish, which hides loading, shows the close-sent message and
     * returns to scanning; failure goes through the base presenter and also returns to scanning.
     */
    private BikeLockStateCommand.StateCallback commandCallback = new BikeLockStateCommand.StateCallback() {
        @Override
        public void onNotLoggedIn() {
            AppMethodBeat.i(2032);
            ElectricBikeLockPresenter.super.onNotLoggedIn();
            AppMethodBeat.o(2032);
        }

        @Override
        public void onSuccess(String str) {
        }

        @Override
        public void onFinish() {
            AppMethodBeat.i(2033);
            ElectricBikeLockPresenter.this.scanUi.hideLoading();
            ElectricBikeLockPresenter.this.scanUi.showMessage(ElectricBikeLockPresenter.this.getString(AppResources.string.business_scenic_close_lock_command_send_success));
            ElectricBikeLockPresenter.this.finishCloseLock();
            AppMethodBeat.o(2033);
        }

        @Override
        public void onFailed(int i, String str) {
            AppMethodBeat.i(2031);
            ElectricBikeLockPresenter.super.onFailed(i, str);
            ElectricBikeLockPresenter.this.showLockedState();
            AppMethodBeat.o(2031);
        }
    };
    /**
     * Bike number passed in the intent; when it is non-empty, only a scanned code equal to it is
     * accepted.
     */
    private String currentBikeNo;
    /**
     * Server state stored when the bike turns out to be in an order.
     */
    private CheckBikeStateResult bikeState;

    /**
     * Business type parsed from the intent extra; 1, 2 and 3 each lay out the screen differently,
     * and any other value leaves it as it is.
     */
    private int bizType;
    /**
     * Number from the last accepted code, used by checkBikeOrder and openLock.
     */
    private String bikeNo;
    /**
     * Cancelled and cleared in onDestroy when set.
     */
    private TimeoutTimer bleClient;
    /**
     * Read once in the constructor, so a city saved later is not seen by this presenter; empty
     * when none is saved.
     */
    private String cityGuid;

    /**
     * Turns on code-type handling in the base presenter with type 11 before any scan arrives.
     */
    public ElectricBikeLockPresenter(Context context, ScanView.ScanViewUi scanViewUi){
        super(context, scanViewUi);
        AppMethodBeat.i(2044);
        setUseCodeType(true);
        setCodeType(11);
        this.cityGuid = MaintainPreferences.getElectricPreferences(context).getString("last_city_guid", "");
        AppMethodBeat.o(2044);
    }

    /**
     * Maps assistState to the subtitle: 1 the assist pattern text, 2 the scan-to-close text, 3 the
     * no-assist text, and any other value an empty subtitle.
     */
    private void updateStatusText() {
        AppMethodBeat.i(2048);
        String string10;
        switch (this.assistState) {
            case 1:
                string10 = getString(AppResources.string.business_scenic_assist_open_lock_pattern);
                break;
            case 2:
                string10 = getString(AppResources.string.business_scenic_scan_code_close_lock);
                break;
            case 3:
                string10 = getString(AppResources.string.business_scenic_not_have_assist_open_lock_pattern);
                break;
            default:
                string10 = "";
                break;
        }
        this.scanUi.setSubtitle(string10);
        AppMethodBeat.o(2048);
    }

    /**
     * Runs after a code is accepted. The helper shows loading, and for an empty bikeNo it returns
     * without a request, so nothing further happens.
     */
    private void checkBikeOrder() {
        AppMethodBeat.i(2051);
        CheckBikeStateHelper.checkBikeState(this.context, this.scanUi, this.bikeNo, new ApiCallbackAdapter<CheckBikeStateResponse>(this) {
            public void handleResponse(CheckBikeStateResponse checkBikeStateResponse) {
                AppMethodBeat.i(2037);
                // A bike in an order cannot be operated: loading is hidden, and the alert's only
                // button closes the screen. Otherwise loading stays on and openLock takes over.
                if (checkBikeStateResponse.getData().isOrder()) {
                    ElectricBikeLockPresenter.this.scanUi.hideLoading();
                    ElectricBikeLockPresenter.this.bikeState = checkBikeStateResponse.getData();
                    // The alert text says the bike is not idle and cannot be locked or unlocked.
                    ElectricBikeLockPresenter.this.scanUi.showAlert("", "", "非闲置车辆，无法进行开关锁操作!", "确认", "", new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            AppMethodBeat.i(2036);
                            ElectricBikeLockPresenter.this.scanUi.finish();
                            AppMethodBeat.o(2036);
                        }
                    }, null);
                } else {
                    ElectricBikeLockPresenter.this.openLock();
                }
                AppMethodBeat.o(2037);
            }

            @Override
            public void handleSuccess(CheckBikeStateResponse checkBikeStateResponse) {
                AppMethodBeat.i(2038);
                handleResponse(checkBikeStateResponse);
                AppMethodBeat.o(2038);
            }
        });
        AppMethodBeat.o(2051);
    }

    /**
     * Needs location. Without it, an alert is shown, loading is hidden, and scanning is set to
     * false when the alert is dismissed.
     */
    private void openLock() {
        AppMethodBeat.i(2052);
        if (LocationPermissionHelper.isLocationEnabled()) {
            this.scanUi.showLoading();
            // Modes 1 and 3 send an open request; mode 2 and any other value fall through to the
            // close command.
            if (isAssistMode()) {
                LatLng latLng = MapLocationManager.getInstance().getLatLng();
                String formatAddress = MapLocationManager.getInstance().getFormatAddress();
                // Sends the address and coordinates as strings. noAssist is true only in mode 3 at
                // step 1, which is the state onStateChanged sets. Success shows the open-sent
                // message and returns to scanning; failure reports through the base presenter and
                // then also returns to scanning.
                new OpenElectricBikeLockRequest().setBikeNo(this.bikeNo).setCityGuid(this.cityGuid).setAddress(formatAddress).setLat(String.valueOf(latLng.latitude)).setLng(String.valueOf(latLng.longitude)).setNoAssist((this.assistState == 3 && this.assistStep == 1) ? true : false).setOpenLockMode(1).buildCmd(this.context, false, new ApiCallbackAdapter<ObjectApiResponse>(this) {
                    @Override
                    public void onNotLoggedIn() {
                        AppMethodBeat.i(2042);
                        ElectricBikeLockPresenter.super.onNotLoggedIn();
                        AppMethodBeat.o(2042);
                    }

                    public void handleResponse(ObjectApiResponse objectApiResponse) {
                        AppMethodBeat.i(2040);
                        ElectricBikeLockPresenter.this.scanUi.hideLoading();
                        ElectricBikeLockPresenter.this.scanUi.showMessage(ElectricBikeLockPresenter.this.getString(AppResources.string.business_scenic_open_lock_command_send_success));
                        ElectricBikeLockPresenter.this.finishCloseLock();
                        AppMethodBeat.o(2040);
                    }

                    @Override
                    public void handleSuccess(ObjectApiResponse objectApiResponse) {
                        AppMethodBeat.i(2043);
                        handleResponse(objectApiResponse);
                        AppMethodBeat.o(2043);
                    }

                    @Override
                    public void onFailed(int i, String str) {
                        AppMethodBeat.i(2041);
                        ElectricBikeLockPresenter.super.onFailed(i, str);
                        ElectricBikeLockPresenter.this.showLockedState();
                        AppMethodBeat.o(2041);
                    }
                }).execute();
            } else {
                LatLng latLng2 = MapLocationManager.getInstance().getLatLng();
                String formatAddress2 = MapLocationManager.getInstance().getFormatAddress();
                // Close command carrying the same location data; its outcome arrives in
                // commandCallback.
                new CloseElectronicBikeLockCommand(this.context, this.bikeNo, latLng2.latitude, latLng2.longitude, true, this.cityGuid, 1, formatAddress2, this.commandCallback).execute();
            }
        } else {
            LocationPermissionHelper.showInvalidLocationAlert(this.context, new AlertView.DismissListener() {
                @Override
                public void onDismiss() {
                    AppMethodBeat.i(2039);
                    ElectricBikeLockPresenter.this.scanUi.setScanning(false);
                    AppMethodBeat.o(2039);
                }
            });
            this.scanUi.hideLoading();
        }
        AppMethodBeat.o(2052);
    }

    /**
     * Shared end state for success and failure: hides loading and resumes scanning so that another
     * code can be read.
     */
    private void showLockedState() {
        AppMethodBeat.i(2053);
        this.scanUi.hideLoading();
        this.scanUi.setScanning(true);
        AppMethodBeat.o(2053);
    }

    private void finishCloseLock() {
        AppMethodBeat.i(2054);
        showLockedState();
        AppMethodBeat.o(2054);
    }

    /**
     * True in modes 1 and 3, the two modes that send an open request.
     */
    private boolean isAssistMode() {
        return this.assistState == 1 || this.assistState == 3;
    }

    /**
     * Sets up the screen from the intent. The business type and expected bike number are read
     * first. A one-time notice about opening without assist is shown on first use, and its flag is
     * written back with apply so the notice does not appear again.
     */
    @Override
    public void onNewIntent(Intent intent) {
        AppMethodBeat.i(2045);
        this.scanUi.setTextColor(ResourceUtils.getColor(AppResources.color.color_green));
        this.bizType = DecimalUtils.parseIntValue(intent.getStringExtra("dealLockBizType"));
        this.currentBikeNo = intent.getStringExtra("currentBikeNo");
        if (MaintainPreferences.getElectricPreferences(this.context).getBoolean("key_first_use_not_have_assist_open_lock", true)) {
            this.scanUi.showAlert("", "", getString(AppResources.string.business_scenic_not_have_assist_open_lock_alert_msg), getString(AppResources.string.business_scenic_i_got_it), "", null, null);
            MaintainPreferences.getElectricEditor(this.context).putBoolean("key_first_use_not_have_assist_open_lock", false).apply();
        }
        // Types 1 and 2 hide the scan result, scan line, action and light, then enter mode 1 or 2.
        // Type 3 shows the full scan layout with its icons and texts, then enters mode 1.
        switch (this.bizType) {
            case 1:
                this.scanUi.setResultVisible(false);
                this.scanUi.setScanLineVisible(false);
                this.scanUi.setActionVisible(false);
                this.scanUi.setLightVisible(false);
                this.assistState = 1;
                updateStatusText();
                break;
            case 2:
                this.scanUi.setResultVisible(false);
                this.scanUi.setScanLineVisible(false);
                this.scanUi.setActionVisible(false);
                this.scanUi.setLightVisible(false);
                this.assistState = 2;
                updateStatusText();
                break;
            case 3:
                this.scanUi.setScanLineVisible(true);
                this.scanUi.setResultVisible(true);
                this.scanUi.setIcon(ResourceUtils.createCornerGradientDrawable(ResourceUtils.getColor(AppResources.color.color_B), 0, 0, 0, this.context.getResources().getDimensionPixelSize(AppResources.dimen.padding_15)));
                this.scanUi.setTipText(getString(AppResources.string.business_scenic_scan_code_open_lock));
                this.scanUi.setLightVisible(true);
                this.scanUi.setActionVisible(true);
                this.scanUi.setImage(ResourceUtils.createCornerGradientDrawable(ResourceUtils.getColor(AppResources.color.color_orange), 0, 0, 0, this.context.getResources().getDimensionPixelSize(AppResources.dimen.padding_15)));
                this.scanUi.setFooterText(getString(AppResources.string.business_scenic_scan_code_close_lock));
                this.scanUi.setIconWithSize(ResourceUtils.getDrawable(AppResources.drawable.business_scenic_icon_oval_correct), this.context.getResources().getDimensionPixelSize(AppResources.dimen.padding_12));
                this.scanUi.setImageWithSize(null, 0);
                this.assistState = 1;
                updateStatusText();
                break;
            default:
                break;
        }
        // Unless the screen is already in no-assist mode, step becomes 3 and back is disabled. For
        // types 1, 2 and 3 this always applies, because those cases have just set mode 1 or 2.
        if (this.assistState != 3) {
            this.assistStep = 3;
            this.scanUi.setBackEnabled(false);
        }
        AppMethodBeat.o(2045);
    }

    /**
     * Handles a decoded code after the base presenter has seen it. With no mode chosen, the screen
     * closes. Without location, an alert is shown and scanning is set to false on dismiss.
     */
    @Override
    protected void onCodeResolved(String str) {
        AppMethodBeat.i(2050);
        super.onCodeResolved(str);
        if (this.assistState == 0) {
            this.scanUi.finish();
        } else if (!LocationPermissionHelper.isLocationEnabled()) {
            LocationPermissionHelper.showInvalidLocationAlert(this.context, new AlertView.DismissListener() {
                @Override
                public void onDismiss() {
                    AppMethodBeat.i(2034);
                    ElectricBikeLockPresenter.this.scanUi.setScanning(false);
                    AppMethodBeat.o(2034);
                }
            });
        } else if (TextUtils.isEmpty(this.currentBikeNo) || TextUtils.equals(this.currentBikeNo, str)) {
            this.bikeNo = str;
            if (!TextUtils.isEmpty(str)) {
                // The position report goes out with scan type 3 and its response is ignored;
                // checkBikeOrder does not wait for it.
                AddUserPositionHelper.addUserPosition(this.context, str, 3, new ApiCallbackAdapter<AddUserPositionResponse>(this) {
                    public void handleResponse(AddUserPositionResponse addUserPositionResponse) {
                    }

                    @Override
                    public void handleSuccess(AddUserPositionResponse addUserPositionResponse) {
                        AppMethodBeat.i(2035);
                        handleResponse(addUserPositionResponse);
                        AppMethodBeat.o(2035);
                    }
                });
            }
            checkBikeOrder();
        } else {
            this.scanUi.showMessage(getString(AppResources.string.business_scenic_please_scan_current_bike));
            this.scanUi.setScanning(false);
        }
        AppMethodBeat.o(2050);
    }

    /**
     * Reacts to a state flag from the base presenter. At step 1, a false flag re-enables back. At
     * any other step, a true flag clears the icon and image and switches to mode 3, step 1. Every
     * other combination does nothing.
     */
    @Override
    public void onStateChanged(boolean z) {
        AppMethodBeat.i(2049);
        super.onStateChanged(z);
        if (this.assistStep == 1 && !z) {
            this.scanUi.setBackEnabled(true);
            AppMethodBeat.o(2049);
        } else if (this.assistStep == 1 || !z) {
            AppMethodBeat.o(2049);
        } else {
            this.scanUi.setIconWithSize(null, 0);
            this.scanUi.setImageWithSize(null, 0);
            this.assistState = 3;
            this.assistStep = 1;
            updateStatusText();
            AppMethodBeat.o(2049);
        }
    }

    /**
     * After the base presenter's own cleanup, cancels the timer held in bleClient if there is one.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(2055);
        super.onDestroy();
        if (this.bleClient != null) {
            this.bleClient.cancel();
            this.bleClient = null;
        }
        AppMethodBeat.o(2055);
    }

    /**
     * Scan start selects mode 1, step 2: the icon is shown, the image is cleared, back is disabled
     * and the subtitle is refreshed.
     */
    @Override
    public void onScanStart() {
        AppMethodBeat.i(2046);
        super.onScanStart();
        this.scanUi.setIconWithSize(ResourceUtils.getDrawable(AppResources.drawable.business_scenic_icon_oval_correct), this.context.getResources().getDimensionPixelSize(AppResources.dimen.padding_12));
        this.scanUi.setImageWithSize(null, 0);
        this.assistState = 1;
        this.assistStep = 2;
        this.scanUi.setBackEnabled(false);
        updateStatusText();
        AppMethodBeat.o(2046);
    }

    /**
     * Resuming selects mode 2, step 2, swapping which of the image and the icon carries the
     * drawable.
     */
    @Override
    public void onScanResume() {
        AppMethodBeat.i(2047);
        super.onScanResume();
        this.scanUi.setImageWithSize(ResourceUtils.getDrawable(AppResources.drawable.business_scenic_icon_oval_correct), this.context.getResources().getDimensionPixelSize(AppResources.dimen.padding_12));
        this.scanUi.setIconWithSize(null, 0);
        this.assistState = 2;
        this.assistStep = 2;
        this.scanUi.setBackEnabled(false);
        updateStatusText();
        AppMethodBeat.o(2047);
    }
}
