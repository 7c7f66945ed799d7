/*
 * Runs a maintenance flow that replaces a bike's QR code: the user first names the old bike, then
 * scans the new code, and the presenter sends a change or rebind request. The old bike can come
 * from a scan, a typed bike number or a frame number, and each of these passes through a confirm
 * dialog. After confirmation, queryBikeCampusStatus sets isCampusBike and isRebind. Those flags
 * decide whether the next scan opens the school lock screen, sends ChangeSmartLockRequest or sends
 * RebindSmartLockRequest. Fields such as oldBikeNo, historyBikeNo, bikeFrameNo and entryType carry
 * state between these asynchronous steps.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.business.depositorymaintain.model.api.request.ChangeSmartLockRequest;
import com.cytavel.android.bos.bicycle.business.depositorymaintain.model.api.request.GetBikeTypeSchoolOrNotRequest;
import com.cytavel.android.bos.bicycle.business.depositorymaintain.model.api.request.RebindSmartLockRequest;
import com.cytavel.android.bos.bicycle.business.depositorymaintain.model.api.response.GetBikeTypeSchoolOrNotResponse;
import com.cytavel.android.bos.bicycle.business.depositorymaintain.view.DepositoryReplaceSchoolLockActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.BikeNoConverter;
import com.cytavel.android.bos.bicycle.helper.DeviceKey;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.events.MaintainEvents;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputFrameNoActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainHistoryActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.ConfirmDialog;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

public class MaintenanceChangeQrCodeScanPresenterImpl extends BaseScanQRCodePresenterImpl {
    /**
     * Set to 1 when the old bike comes from the scanner and 2 when it comes from a manual input
     * screen; it is sent as fromType.
     */
    private int entryType;
    /**
     * Filled by locateCurrentAddress; a zero latitude or longitude, or an empty address, makes the
     * submit methods ask for a location again.
     */
    private String address;
    private double latitude;
    private double longitude;
    /**
     * Set only when the old bike was identified through a frame number.
     */
    private String bikeFrameNo;
    private String oldBikeNo;
    /**
     * The new code most recently submitted, kept so that the error dialog can retry with it.
     */
    private String bikeNo;
    /**
     * Campus number found from a frame number; only the rebind request sends it.
     */
    private String historyBikeNo;
    private boolean isCampusBike = false;
    private int bikeForm;
    /**
     * onCodeParsed resets this to 1 before each scanned code is routed, and that value is what
     * reaches the school lock screen.
     */
    private int scanMode;
    private boolean isRebind;
    private String campusServiceId = "";
    private String campusServiceName = "";
    private int bikeStatusCode;

    /**
     * Read from the "fromType" extra; 1 opens the maintain history after success, and 2 enables a
     * click tracking event in selectLockMode.
     */
    private int sourceType;

    /**
     * Starts in scanner mode 1 and on the plain change path, not the rebind path.
     */
    public MaintenanceChangeQrCodeScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view, true);
        scanMode = 1;
        isRebind = false;
    }

    /**
     * Nothing is stored unless the user confirms. On confirm the view switches to the new code
     * stage, and the campus lookup runs with rebind false, so a campus result keeps isCampusBike
     * set for the next scan.
     */
    private void showOldQrCodeConfirm(final String qrCode, final int entryType) {
        view.showAlert("", "", getString(R.string.msg_old_qr_code_confirm, qrCode), getStringById(R.string.confirm), "", new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                oldBikeNo = qrCode;
                MaintenanceChangeQrCodeScanPresenterImpl.this.entryType = entryType;
                view.setSubtitle(getStringById(R.string.hint_msg_scan_new_qr_code));
                view.setCodeVisible(false);
                view.setLockModeEnabled(false);
                view.setHeader(getStringById(R.string.bike_no_hint));
                view.setWarning(oldBikeNo);
                view.setCodeVisible(false);
                queryBikeCampusStatus(qrCode, false);
            }
        }, null);
    }

    /**
     * The local view is the inflated dialog layout and hides the presenter's view field, which is
     * why onCancel uses the qualified this.view. Confirm retries whichever request type isRebind
     * selects, with the same bikeNo. The change code button dismisses the dialog and resets
     * scanning instead, so another new code can be scanned.
     */
    private void showChangeQrCodeError(String errorMessage, final String bikeNo) {
        View view = LayoutInflater.from(context).inflate(R.layout.business_bicycle_dialog_change_qrcode_error, null);
        TextView tvMessage = view.findViewById(R.id.error_message);
        TextView tvDesc = view.findViewById(R.id.desc);
        tvMessage.setText(errorMessage);
        tvDesc.setText(getString(R.string.msg_alert_maintain_change_qr_code, bikeNo));
        final ConfirmDialog dialog = new ConfirmDialog((Activity) context, view);
        dialog.setListener(new ConfirmDialog.ConfirmButtonListener() {
            @Override
            public void onCancel() {
                MaintenanceChangeQrCodeScanPresenterImpl.this.view.finish();
            }

            @Override
            public void onConfirm() {
                if (isRebind) {
                    rebindSmartLock(bikeNo);
                } else {
                    changeSmartLock(bikeNo);
                }
            }
        });
        view.findViewById(R.id.change_code).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                dialog.dismiss();
                resetScanState();
            }
        });
        dialog.show();
    }

    /**
     * rebind is true only on the frame number path when the frame maps to a campus number alone.
     * Failure is not overridden here and is left to PresenterCallback.
     */
    private void queryBikeCampusStatus(String bikeNo, final boolean rebind) {
        view.showLoading();
        GetBikeTypeSchoolOrNotRequest request = new GetBikeTypeSchoolOrNotRequest();
        request.setBikeNo(bikeNo);
        request.buildCmd(context, new PresenterCallback<GetBikeTypeSchoolOrNotResponse>(this) {
            @Override
            public void onSuccess(GetBikeTypeSchoolOrNotResponse data) {
                view.hideLoading();
                isCampusBike = data.getData().getCampusBikeFlag();

                // On the rebind path a campus bike cannot be handled, so all old bike state is
                // cleared and the screen returns to its first step. A non campus bike instead
                // turns on isRebind, which later sends RebindSmartLockRequest.
                if (rebind) {
                    if (isCampusBike) { //校园
                        bikeFrameNo = "";
                        oldBikeNo = "";
                        historyBikeNo = "";
                        isCampusBike = false;
                        entryType = 0;
                        // oldBikeNo was cleared just above, so this always chooses the scan old
                        // bike or frame number prompt.
                        view.setSubtitle(TextUtils.isEmpty(oldBikeNo) ?
                                getStringById(R.string.please_scan_old_bike_or_frame_no) : getStringById(R.string.hint_msg_scan_new_qr_code));
                        view.setCodeVisible(TextUtils.isEmpty(oldBikeNo));
                        view.setLockModeEnabled(true);
                        view.setHeader(getStringById(R.string.bike_no_hint));
                        view.setCodeVisible(true);
                        view.showMessage(getStringById(R.string.business_bicycle_frame_no_bind));
                        return;
                    } else {
                        isRebind = true;
                    }
                }
                campusServiceId = data.getData().getCampusServiceId();
                campusServiceName = data.getData().getCampusServiceName();
                bikeStatusCode = data.getData().getBikeStatusCode();

                // The accepted code prefixes follow the bike kind: only "u" for a campus bike, and
                // "n" or "m" otherwise.
                if (isCampusBike) {
                    setAllowedPrefixes("u");
                } else {
                    setAllowedPrefixes("n", "m");
                }

                setNotNormalMessage(ResourceUtils.getString(R.string.business_bicycle_school_replace_change_bike_isnot_same));
            }
        }).execute();
    }

    /**
     * locateCurrentAddress sets latitude and longitude before returning, but address only when its
     * geocode callback runs. The request below is built at once from the fields as they stand at
     * that point. City values fall back to "" when no city was saved.
     */
    private void changeSmartLock(String bikeNo) {
        view.showLoading();
        if (TextUtils.isEmpty(address) || latitude == 0 || longitude == 0) {
            locateCurrentAddress();
        }
        String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        String cityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "");
        // Stored before sending so that onRequestFailed and the retry in the error dialog refer to
        // this new code.
        this.bikeNo = bikeNo;
        new ChangeSmartLockRequest()
                .setOldBikeNo(oldBikeNo)
                .setBikeFrameNo(bikeFrameNo)
                .setBikeNo(bikeNo)
                .setCityGuid(cityGuid)
                .setCityName(cityName)
                .setFromType(entryType)
                .setLat(latitude)
                .setLng(longitude)
                .setAddress(address)
                .setDeviceId(DeviceKey.getDeviceKey(context))
                .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onSuccess(EmptyApiResponse apiResponse) {
                        onChangeSucceeded();
                    }

                    @Override
                    public void onFailed(int errCode, String msg) {
                        onRequestFailed(msg);
                    }
                }).execute();
    }

    /**
     * The frame number must resolve to a bike before anything is stored. If conversion fails, the
     * user sees the message and the permission dialog.
     */
    private void showFrameNoConfirm(final String frameNo, final int entryType) {
        view.showAlert("", "", getString(R.string.msg_frame_no_confirm, frameNo), getStringById(R.string.confirm), "", new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                BikeNoConverter.INSTANCE.convertBikeNoOrToast(frameNo, false, new BikeNoConverter.ConvertCallback() {
                    @Override
                    public void onError(int errCode, @Nullable String errorMessage) {
                        view.showMessage(errorMessage);
                        view.showPermissionDialog();
                    }

                    @Override
                    public void onBikeNoFound(String ordinaryNo, String campusNo) {
                        // A frame with neither number is not bound to a bike, so code entry stays
                        // visible and no state changes.
                        if (TextUtils.isEmpty(ordinaryNo) && TextUtils.isEmpty(campusNo)) {
                            view.showMessage(getStringById(R.string.business_bicycle_frame_no_bind));
                            view.setCodeVisible(true);
                            return;
                        }

                        bikeFrameNo = frameNo;
                        oldBikeNo = ordinaryNo;
                        historyBikeNo = campusNo;
                        MaintenanceChangeQrCodeScanPresenterImpl.this.entryType = entryType;
                        view.setSubtitle(getStringById(R.string.hint_msg_scan_new_qr_code));
                        view.setCodeVisible(false);
                        view.setLockModeEnabled(false);
                        view.setHeader(getStringById(R.string.bike_frame_no_hint));
                        view.setWarning(frameNo);
                        view.setCodeVisible(false);

                        // An ordinary number is preferred and takes the plain change path. For
                        // example, ordinaryNo "" and campusNo "X" lead to
                        // queryBikeCampusStatus("X", true), the rebind check.
                        if (!TextUtils.isEmpty(ordinaryNo)) {
                            queryBikeCampusStatus(ordinaryNo, false);
                        } else if (!TextUtils.isEmpty(campusNo)) {
                            queryBikeCampusStatus(campusNo, true);
                        }
                    }
                });
            }
        }, null);
    }

    /**
     * The event carries oldBikeNo so that listeners can refresh that bike. The screen always
     * closes, after the history page is opened for the new bikeNo when sourceType is 1.
     */
    private void onChangeSucceeded() {
        view.showMessage(getStringById(R.string.msg_operating_success));
        MaintainEvents.OnChangeQrCodeOrSitePutSuccessEvent event = new MaintainEvents.OnChangeQrCodeOrSitePutSuccessEvent(oldBikeNo);
        EventBus.getDefault().post(event);
        view.hideLoading();
        if (sourceType == 1) {
            MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(bikeNo, 0, null, null, true, 0, bikeForm);
            MaintainHistoryActivity.start(context, parcel);
        }
        view.finish();
    }

    /**
     * Built in the same way as changeSmartLock, but it also sends historyBikeNo, the campus number
     * found from the frame number.
     */
    private void rebindSmartLock(String bikeNo) {
        view.showLoading();
        if (TextUtils.isEmpty(address) || latitude == 0 || longitude == 0) {
            locateCurrentAddress();
        }
        String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        String cityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "");
        this.bikeNo = bikeNo;
        new RebindSmartLockRequest()
                .setOldBikeNo(oldBikeNo)
                .setBikeFrameNo(bikeFrameNo)
                .setBikeNo(bikeNo)
                .setCityGuid(cityGuid)
                .setCityName(cityName)
                .setFromType(entryType)
                .setLat(latitude)
                .setLng(longitude)
                .setAddress(address)
                .setHistoryBikeNo(historyBikeNo)
                .setDeviceId(DeviceKey.getDeviceKey(context))
                .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onSuccess(EmptyApiResponse apiResponse) {
                        onChangeSucceeded();
                    }

                    @Override
                    public void onFailed(int errCode, String msg) {
                        onRequestFailed(msg);
                    }
                }).execute();

    }

    /**
     * bikeNo is the field set by the submit method, so the dialog offers a retry for the same new
     * code.
     */
    private void onRequestFailed(String errMessage) {
        view.hideLoading();
        showChangeQrCodeError(errMessage, bikeNo);
    }

    /**
     * A zero in either coordinate is treated as having no fix: the method returns and keeps the
     * earlier values. The address is replaced only when reverse geocoding gives a non-empty
     * formatted address.
     */
    private void locateCurrentAddress() {
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            return;
        }
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(latitude, longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result) {
                if (result == null || result.getRegeocodeAddress() == null || TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                    return;
                }
                address = result.getRegeocodeAddress().getFormatAddress();
            }
        });
    }

    /**
     * The base class sees every result first; only RESULT_OK results are handled here.
     */
    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        super.handleResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;

        // 1001 is the request code from selectLockMode: the typed bike number is offered as the
        // old bike with entryType 2. Unlike the frame path, an empty value is not filtered out.
        if (requestCode == 1001 && data != null) {
            String bikeNo = data.getStringExtra("bikeNo");
            scanMode = 2;
            showOldQrCodeConfirm(bikeNo, 2);
        }
        // 1002 is the request code from onLockSelected; an empty frame number is ignored.
        if (requestCode == 1002 && data != null) {
            String frameNo = data.getStringExtra("frame_no");
            if (!TextUtils.isEmpty(frameNo)) {
                showFrameNoConfirm(frameNo, 2);
            }
        }
    }

    /**
     * Numeric extras arrive as strings and are parsed with DecimalUtils. When bikeOldNo is
     * present, the old bike step is skipped: the subtitle asks for the new code and code entry is
     * hidden.
     */
    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        oldBikeNo = intent.getStringExtra("bikeOldNo");
        entryType = DecimalUtils.parseIntValue(intent.getStringExtra("entryType"));
        bikeForm = DecimalUtils.parseIntValue(intent.getStringExtra("bikeForm"));
        sourceType = DecimalUtils.parseIntValue(intent.getStringExtra("fromType"));
        if (!TextUtils.isEmpty(oldBikeNo)) {
            view.setWarning(oldBikeNo);
        }
        view.setHintRes(context.getResources().getColor(R.color.color_green));
        view.setWarningVisible(true);
        view.setContainerHeight(context.getResources().getDimensionPixelOffset(R.dimen.text_size_H1));
        view.setSubtitle(getStringById(TextUtils.isEmpty(oldBikeNo) ? R.string.please_scan_old_bike_or_frame_no : R.string.hint_msg_scan_new_qr_code));
        view.setCodeVisible(TextUtils.isEmpty(oldBikeNo));
        view.setLockModeEnabled(true);
    }

    /**
     * A scanned code is the old bike while neither oldBikeNo nor historyBikeNo is set; after that,
     * it is the new code.
     */
    @Override
    public void onCodeParsed(final String code) {
        scanMode = 1;
        if (TextUtils.isEmpty(oldBikeNo) && TextUtils.isEmpty(historyBikeNo)) {
            showOldQrCodeConfirm(code, 1);
            return;
        }

        // Scanning the old code again is rejected, and scanning restarts.
        if (TextUtils.equals(oldBikeNo, code)) {
            view.showMessage(getStringById(R.string.msg_please_scan_new_qr_code));
            resetScanState();
            return;
        }

        // A campus bike is handed to the school lock screen together with the stored campus data,
        // and this screen closes. Any other bike needs an extra confirm; cancel restarts scanning.
        if (isCampusBike) {
            DepositoryReplaceSchoolLockActivity.openActivity(context, oldBikeNo, code, campusServiceId, campusServiceName, bikeStatusCode,  scanMode);
            view.finish();
        } else {
            view.showAlert("", "",
                    getString(R.string.msg_alert_maintain_change_qr_code, code), getStringById(R.string.txt_btn_confirm_change), getStringById(R.string.cancel), 1, new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (isRebind) {
                                rebindSmartLock(code);
                            } else {
                                changeSmartLock(code);
                            }
                        }
                    }, new AlertView.CancelListener() {
                        @Override
                        public void onCancel() {
                            resetScanState();
                        }
                    }, null);
        }
    }

    /**
     * The manual input screen returns through handleResult with request code 1001; the bike form
     * is passed under "dealBikeType". The click event is recorded only when sourceType is 2 and
     * bikeForm is not 1.
     */
    @Override
    public void selectLockMode() {
        InputCodeActivity.startWithParams((Activity) context,
                3,
                1001,
                "dealBikeType",
                String.valueOf(bikeForm));
        if (sourceType == 2 && bikeForm != 1) {
            UbtReporter.recordClickEvent(context, BosUbtEvents.warehouseRepairReplaceTypeinClick);
        }
    }

    /**
     * Frame numbers picked out by the base class take the same confirm path as typed ones, but
     * with entryType 1.
     */
    @Override
    protected void onPreParsed(String frameNo) {
        showFrameNoConfirm(frameNo, 1);
    }

    /**
     * The typed frame number returns through handleResult with request code 1002.
     */
    @Override
    public void onLockSelected() {
        InputFrameNoActivity.InputFrameNoStarter.start((Activity) context, 1002);
    }

    /**
     * Here this only refreshes the location used by later submit requests.
     */
    @Override
    public void lockBike() {
        locateCurrentAddress();
    }

    /**
     * Hides any loading indicator from a pending request before the base class handles the logged
     * out state.
     */
    @Override
    public void onNotLoggedIn() {
        view.hideLoading();
        super.onNotLoggedIn();
    }
}
