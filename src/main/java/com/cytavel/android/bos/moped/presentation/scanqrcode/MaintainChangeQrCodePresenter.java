/*
 * Runs a two-step flow that replaces a bike's QR code. First the old bike number is captured,
 * either by scanning or by typing it on the input-code screen, and the user confirms it in a
 * dialog. Then a different new number is scanned, confirmed and submitted as a maintenance record
 * with the change-QR-code status. The old number, entry type, bike form and origin come from the
 * launching intent; if the intent carries no old number, the confirmation dialog fills it in.
 * Coordinates and an address are refreshed on resume and before submission. On success an event is
 * posted and the screen closes, after optionally opening maintenance history.
 */
package com.cytavel.android.bos.moped.presentation.scanqrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.AddMaintainInfoCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainHistoryActivity;
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.moped.model.events.MaintainEvents;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class MaintainChangeQrCodePresenter extends BikeNoScanPresenter {

    private ScanQRCodeView.ScanQRCodeViewUpdater view;
    /**
     * Empty until an old number is known; its emptiness decides whether the next scan is taken as
     * the old code or as the new one.
     */
    private String oldBikeNo;
    /**
     * Set to 1 when the old number was scanned and 2 when it was typed in through request 1001; a
     * value from the intent overwrites it.
     */
    private int entryType;
    /**
     * A value of 1 selects scan type 3 in handleNewIntent, and any other value selects type 1; it
     * is also forwarded to the input screen, the submit command and the history parcel.
     */
    private int bikeForm;
    /**
     * A value of 1 opens maintenance history after a successful submit; a value of 2 together with
     * bikeForm not 1 records a tracking click on manual entry.
     */
    private int fromType;
    /**
     * The address and coordinates are written only by locateCurrentAddress; an empty address or a
     * zero coordinate counts as no usable fix.
     */
    private String address;
    private double latitude;
    private double longitude;
    private static final String TAG = MaintainChangeQrCodePresenter.class.getSimpleName();

    public MaintainChangeQrCodePresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onScanSuccessAction(String bikeNo) {
        // First phase: no old number yet, so the scanned code is offered for confirmation as the
        // old code, with entry type 1 (scan).
        if (TextUtils.isEmpty(oldBikeNo)) {
            showOldQrCodeConfirm(bikeNo, 1);
        } else {
            // Second phase: rescanning the old code, for example old "A1" scanned again as "A1",
            // is rejected with a hint and scanning restarts.
            if (!TextUtils.equals(oldBikeNo, bikeNo)) {
                view.showAlert("", "", getString(R.string.msg_alert_maintain_change_qr_code, bikeNo),
                        getString(R.string.txt_btn_confirm_change), getString(R.string.cancel), 1, new AlertView.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                submitChangeQrCode(bikeNo);
                            }
                        }, new AlertView.CancelListener() {
                            @Override
                            public void onCancel() {
                                // Cancelling keeps the old number and goes back to scanning for
                                // the new code.
                                restartScan();
                            }
                        }, null);
            } else {
                view.showMessage(getString(R.string.msg_please_scan_new_qr_code));
                restartScan();
            }
        }
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        // Loading is hidden first so the spinner started by submitChangeQrCode does not stay up;
        // the submit callback routes its auth failures here.
        view.hideLoading();
        super.notLoginOrTokenInvalidError();
    }

    @Override
    protected void restartScan() {
        super.restartScan();
        // After the base restart, the displayed number is set back to the old code, so the user
        // keeps seeing which bike is being changed.
        view.onBikeNoChanged(oldBikeNo);
    }

    private void submitChangeQrCode(final String newBikeNo) {
        view.showLoading();
        // If the address or a coordinate is missing, a new lookup runs; the coordinates update at
        // once when a fix exists, but the address arrives only later through the geocode callback.
        if (TextUtils.isEmpty(address) || latitude == 0 || longitude == 0) {
            locateCurrentAddress();
        }
        // The city guid comes from the maintenance preferences and defaults to an empty string
        // when it was never stored.
        String guid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        // The command receives the new number as the bike number and the old number separately,
        // empty lists, the CHANGE_QR_CODE status, the city guid, the entry type and the bike form.
        new AddMaintainInfoCommandImpl(context, new AddMaintainInfoCommand.Callback() {
            @Override
            public void onSubmitSuccess(String status, String msg) {
                // A non-empty server message is preferred; otherwise a generic success text is
                // shown.
                if (!TextUtils.isEmpty(msg)) {
                    view.showMessage(msg);
                } else {
                    view.showMessage(getString(R.string.msg_operating_success));
                }
                // The event carries the old number, not the new one.
                MaintainEvents.OnChangeQrCodeOrSitePutSuccessEvent event = new MaintainEvents.OnChangeQrCodeOrSitePutSuccessEvent(oldBikeNo);
                EventBus.getDefault().post(event);
                view.hideLoading();
                if (fromType == 1) {
                    MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(newBikeNo, 0, null, null, true, 0, bikeForm);
                    MaintainHistoryActivity.openActivity(context, parcel);
                }
                view.finish();
            }

            @Override
            public void notLoginOrTokenInvalidError() {
                // Failures are delegated to this presenter's own handlers, so the auth-error
                // override above also hides the loading indicator.
                MaintainChangeQrCodePresenter.this.notLoginOrTokenInvalidError();
            }

            @Override
            public void onFailed(int errCode, String msg) {
                MaintainChangeQrCodePresenter.this.onFailed(errCode, msg);
            }

            @Override
            public void onCanceled() {
                MaintainChangeQrCodePresenter.this.onCanceled();
            }
        }, address, newBikeNo, "", new ArrayList<>(), latitude, longitude, new ArrayList<>(),
                ElectricBikeMaintainManageStatus.CHANGE_QR_CODE.status, guid, oldBikeNo, entryType, null, bikeForm, false).execute();
    }

    @Override
    public void handleNewIntent(Intent intent) {
        oldBikeNo = intent.getStringExtra("bikeOldNo");
        // Every extra arrives as a string, and the numeric ones are parsed with DecimalUtils.
        entryType = DecimalUtils.parseIntValue(intent.getStringExtra("entryType"));
        bikeForm = DecimalUtils.parseIntValue(intent.getStringExtra("bikeForm"));
        fromType = DecimalUtils.parseIntValue(intent.getStringExtra("fromType"));
        setCheckQrCodeType(true);
        setScanBikeQrCodeType(bikeForm == 1 ? 3 : 1);
        // The UI setup depends on the phase: with a known old number the screen starts directly in
        // the new-code phase, and the input button is hidden, because manual entry only ever
        // supplies the old number.
        if (!TextUtils.isEmpty(oldBikeNo)) view.onBikeNoChanged(oldBikeNo);
        view.onHintMsgTextColorChanged(context.getResources().getColor(R.color.color_green));
        view.onHintMsgTextBoldChanged(true);
        view.onHintMsgTextSizeChanged(context.getResources().getDimensionPixelOffset(R.dimen.text_size_H1));
        view.onHintMsgChanged(getString(TextUtils.isEmpty(oldBikeNo) ? R.string.please_scan_old_bike_qr_code : R.string.hint_msg_scan_new_qr_code));
        view.onInputCodeBtnVisibleChanged(TextUtils.isEmpty(oldBikeNo));
    }

    /**
     * The entryType parameter shadows the field, which is why the confirm handler assigns through
     * the outer instance.
     */
    private void showOldQrCodeConfirm(final String bikeNo, final int entryType) {
        view.showAlert("", "", getString(R.string.msg_old_qr_code_confirm, bikeNo),
                getString(R.string.confirm), "", new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming switches to the second phase: the old number is stored, the
                        // hint changes, manual input is hidden and scanning restarts.
                        oldBikeNo = bikeNo;
                        MaintainChangeQrCodePresenter.this.entryType = entryType;
                        view.onHintMsgChanged(getString(R.string.hint_msg_scan_new_qr_code));
                        view.onInputCodeBtnVisibleChanged(false);
                        restartScan();
                    }
                }, null);
    }

    @Override
    public void finishScan() {
        // Manual entry opens the input-code screen with request code 1001, and
        // handleActivityResult picks up the result.
        InputCodeActivity.openActivity((Activity) context, 3,
                1001, new String[]{"dealBikeType", String.valueOf(bikeForm)});
        if (fromType == 2 && bikeForm != 1) {
            UbtUtil.trackClickButton(context, BosTrackingEvents.bikeWarehouseRepairReplaceTypeInClick);
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles every result first, including non-OK ones.
        super.handleActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;

        // A typed number goes through the same old-code confirmation, with entry type 2.
        if (requestCode == 1001 && data != null) {
            String bikeNo = data.getStringExtra("bikeNo");
            showOldQrCodeConfirm(bikeNo, 2);
        }
    }

    @Override
    public void showToast(String bikeNo) {
        super.showToast(bikeNo);
        // After the base toast, the displayed number is reset to the old code.
        view.onBikeNoChanged(oldBikeNo);
    }

    @Override
    public void onResume() {
        // Each resume refreshes the location so a later submit has recent coordinates.
        locateCurrentAddress();
    }

    private void locateCurrentAddress() {
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // A zero in either coordinate counts as no fix; the previously stored values are kept.
        if (latLng.latitude == 0 || latLng.longitude == 0) return;

        latitude = latLng.latitude;
        longitude = latLng.longitude;

        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(latitude, longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result) {
                // The address is overwritten only by a non-empty formatted address, so a failed
                // lookup keeps the earlier one.
                if (result != null && result.getRegeocodeAddress() != null &&
                        !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                    address = result.getRegeocodeAddress().getFormatAddress();
                }
            }
        });
    }
}
