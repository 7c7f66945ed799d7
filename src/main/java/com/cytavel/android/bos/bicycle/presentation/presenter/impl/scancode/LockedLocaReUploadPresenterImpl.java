/*
 * Re-uploads a locked bike's position. Once a code is scanned, the last known coordinates and
 * their reverse-geocoded address are sent with the scanned code, while the bike's alias and number
 * are fetched to show as a warning line. Position and address are state shared by three parts:
 * refreshLocation fills them asynchronously, onCodeParsed needs both, and the abnormal-report
 * dialog action forwards them. refreshLocation runs from lockBike and after a scan that found no
 * address, so a scan uploads only once an earlier lookup has resolved. The process type in the
 * server answer chooses which alert is shown.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.command.relocate.ReuploadLocationCommand;
import com.cytavel.android.bos.bicycle.command.callback.reupload.ReUploadView.ReUploadCallback;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache.AliasPairCallback;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.api.response.LocaReUploadResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.LocaReploadResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView.CancelListener;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView.ConfirmListener;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView.NeutralAction;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract.LockModeView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.BikeMarkMapActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling.LockAbnormalReportActivity;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LockedLocaReUploadPresenterImpl extends BaseScanQRCodePresenterImpl implements ReUploadCallback {
    /**
     * Holds the last geocode result that had a non-empty formatted address. A later lookup that
     * returns nothing leaves the old value in place.
     */
    private String address;
    /**
     * Replaced on every refresh, even by a null or zero position, while address may still hold a
     * value from an earlier refresh.
     */
    private LatLng location;

    public LockedLocaReUploadPresenterImpl(Context context, LockModeView view) {
        super(context, view, 1, true);
    }

    // Takes the current position and resolves its address for the upload
    private void refreshLocation() {
        AppMethodBeat.i(90763);
        this.location = LocationManagerImpl.getInstance().getLatLng();
        // Reverse geocoding is skipped when the position is missing or either coordinate is
        // exactly 0.0, and address then stays as it was. The method returns before the lookup
        // answers, so address is filled later, in the callback.
        if (!(this.location == null || this.location.latitude == 0.0d || this.location.longitude == 0.0d)) {
            LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(this.location.latitude, this.location.longitude),
                    new RegeocodeListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result) {
                    AppMethodBeat.i(90754);
                    if (result != null) {
                        if (!(result.getRegeocodeAddress() == null || TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress()))) {
                            LockedLocaReUploadPresenterImpl.this.address = result.getRegeocodeAddress().getFormatAddress();
                        }
                    }
                    AppMethodBeat.o(90754);
                }
            });
        }
        AppMethodBeat.o(90763);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(90761);
        // Only styling follows: green hint and countdown colours, and the H3 text size dimension
        // reused as both the container height and the second hint size.
        super.handleIntent(intent);
        Resources rs = context.getResources();
        this.view.setHintRes(rs.getColor(R.color.color_green));
        this.view.setContainerHeight(rs.getDimensionPixelOffset(R.dimen.text_size_H3));
        this.view.setCountdown(rs.getColor(R.color.color_green));
        this.view.setHint2TextSize(rs.getDimensionPixelOffset(R.dimen.text_size_H3));
        AppMethodBeat.o(90761);
    }

    @Override
    public void onReUploadSucceeded(final LocaReUploadResponse response) {
        AppMethodBeat.i(90766);
        this.view.hideLoading();
        if (response.getData() != null) {
            // Process type 1 offers three actions. Confirm opens the bike marking map. Cancel
            // opens the abnormal lock report, prefilled with the schedule guid, scanned code,
            // position, address and schedule type name. The neutral action shows the status area.
            if (response.getData().getProcessType() == 1) {
                this.view.showAlert("", getStringById(R.string.prompt),
                        response.getMsg(), getStringById(R.string.bike_scheduling_goto_remark), getStringById(R.string.bike_scheduling_abnormal_report),
                        1, new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(90757);
                        BikeMarkMapActivity.start(LockedLocaReUploadPresenterImpl.this.context, true);
                        AppMethodBeat.o(90757);
                    }
                }, new CancelListener() {
                    @Override
                    public void onCancel() {
                        AppMethodBeat.i(90758);
                        // Position and address are read when the button is pressed, not when the
                        // answer arrived, so a refresh in between changes what is reported.
                        LockAbnormalReportActivity.start(LockedLocaReUploadPresenterImpl.this.context, ((LocaReploadResult) response.getData()).getScheduleDetailGuid(),
                                LockedLocaReUploadPresenterImpl.this.scannedCode, LockedLocaReUploadPresenterImpl.this.location.latitude,
                                LockedLocaReUploadPresenterImpl.this.location.longitude, LockedLocaReUploadPresenterImpl.this.address,
                                ((LocaReploadResult) response.getData()).getScheduleTypeName());
                        AppMethodBeat.o(90758);
                    }
                }, new NeutralAction() {
                    @Override
                    public void onNeutral() {
                        AppMethodBeat.i(90759);
                        LockedLocaReUploadPresenterImpl.this.view.setStatusVisible(true);
                        AppMethodBeat.o(90759);
                    }
                }, true);
                AppMethodBeat.o(90766);
                return;
            } else if (response.getData().getProcessType() != 2) {
                AppMethodBeat.o(90766);
                return;
            } else {
                // Type 2 gets a single-button alert whose confirm reveals the status area.
                this.view.showAlert("", getStringById(R.string.prompt), response.getMsg(),
                        getStringById(R.string.confirm), null, 1, new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(90760);
                        LockedLocaReUploadPresenterImpl.this.view.setStatusVisible(true);
                        AppMethodBeat.o(90760);
                    }
                }, null, null);
                AppMethodBeat.o(90766);
                return;
            }
        }
        // Reached only when the response carries no data, and it shows the same single-button
        // alert as type 2.
        this.view.showAlert("", getStringById(R.string.prompt), response.getMsg(),
                getStringById(R.string.confirm), null, 1, new ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(90756);
                LockedLocaReUploadPresenterImpl.this.view.setStatusVisible(true);
                AppMethodBeat.o(90756);
            }
        }, null, null);
        AppMethodBeat.o(90766);
    }

    @Override
    public void onReUploadFailed(String msg) {
        AppMethodBeat.i(90765);
        this.view.hideLoading();
        // A failure puts the server message in the subtitle and hides the status area.
        this.view.setSubtitle(msg);
        this.view.setModeName(getStringById(R.string.msg_loca_reupload_success));
        this.view.setStatusVisible(false);
        AppMethodBeat.o(90765);
    }

    @Override
    protected void onCodeParsed(String code) {
        AppMethodBeat.i(90764);
        super.onCodeParsed(code);
        // The upload needs an address and a position. A scan without either shows an error and
        // starts a lookup, so the bike must be scanned again once the address resolves.
        if (TextUtils.isEmpty(this.address) || this.location == null) {
            this.view.showError(getStringById(R.string.invalid_current_location));
            refreshLocation();
        } else {
            this.view.showLoading();
            // The upload sends scannedCode, while the alias lookup below uses code as passed in.
            // The two run without waiting for each other.
            new ReuploadLocationCommand(this.context, this.scannedCode, this.address, this.location.latitude, this.location.longitude, this).execute();
            BikeAliasCache.getInstance().fetchAliasAndBikeNo(code, new AliasPairCallback() {
                @Override
                public void onConverAlias(String alias, String bikeNo) {
                    AppMethodBeat.i(90755);
                    // The warning line changes only when both alias and number come back
                    // non-empty, and they are joined with a slash.
                    if (!(TextUtils.isEmpty(alias) || TextUtils.isEmpty(bikeNo))) {
                        LockedLocaReUploadPresenterImpl.this.view.setWarning(TextJoiner.joinWithSlash(alias, bikeNo));
                    }
                    AppMethodBeat.o(90755);
                }
            });
        }
        AppMethodBeat.o(90764);
    }

    @Override
    public void lockBike() {
        AppMethodBeat.i(90762);
        // The base lock action runs first, and then a fresh position and address lookup starts, so
        // the next scan has current data to upload.
        super.lockBike();
        refreshLocation();
        AppMethodBeat.o(90762);
    }
}
