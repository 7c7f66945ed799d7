/*
 * Drives the screen shown after a bike is chosen for backup-QR replacement. refresh resolves the
 * bike number and alias through BikeAliasCache, then loads the fault types and redisplays both.
 * startScan takes a photo and stores its path, which onActivityResult shows once the camera
 * returns OK. showPhotos passes photos on to ScanReserveQRActivity unless only an alias was
 * resolved. submit opens the bike detail screen, and finish sends an unlock request with the
 * current location and device key. The network steps show loading and hide it in their callbacks.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.changeqr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.helper.DeviceKey;
import com.cytavel.android.bos.bicycle.helper.LocationUtil;
import com.cytavel.android.bos.bicycle.model.api.request.lock.OpenLockMaintRequest;
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.GetBikeFaultsRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.StringResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetBikeFaultsResult;
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.GetBikeFaultsResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.changeqr.ChangeQrScanPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr.ScanReserveQRActivity;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ChangeReserveQRPresenterImpl extends AbstractMustLoginPresenterImpl implements ChangeQrScanPresenter {
    /**
     * Set when the lookup returned an alias but no bike number; it blocks showPhotos, and nothing
     * in this class sets it back to false.
     */
    private boolean aliasOnly;
    private String bikeAlias;
    private String bikeNo;
    private String photoPath;
    private int scanType;
    private ChangeQrScanPresenter.ViewCallback view;

    public ChangeReserveQRPresenterImpl(Context context, String str, int i, ChangeQrScanPresenter.ViewCallback view) {
        super(context, view);
        AppMethodBeat.i(89686);
        this.view = view;
        this.bikeNo = str;
        this.scanType = i;
        // bikeAlias is still null here, so the first display shows only the number until refresh
        // fills in the alias.
        this.view.showResult(str, this.bikeAlias);
        AppMethodBeat.o(89686);
    }

    private void loadBikeFaults() {
        AppMethodBeat.i(89688);
        if (!TextUtils.isEmpty(this.bikeNo)) {
            GetBikeFaultsRequest getBikeFaultsRequest = new GetBikeFaultsRequest();
            getBikeFaultsRequest.setBikeNo(this.bikeNo);
            // No onFailed override, so failures use PresenterCallback's default handling.
            getBikeFaultsRequest.buildCmd(this.context, new PresenterCallback(this) {
                public void handleResponse(GetBikeFaultsResponse getBikeFaultsResponse) {
                    AppMethodBeat.i(89681);
                    // Hides the loading that refresh showed, since refresh keeps it up until the
                    // faults arrive.
                    ChangeReserveQRPresenterImpl.this.view.hideLoading();
                    ChangeReserveQRPresenterImpl.this.view.showMarkTypes(((GetBikeFaultsResult) getBikeFaultsResponse.getData()).getAlertTypes());
                    AppMethodBeat.o(89681);
                }

                @Override
                public void onSuccess(BaseApiResponse baseApiResponse) {
                    AppMethodBeat.i(89682);
                    handleResponse((GetBikeFaultsResponse) baseApiResponse);
                    AppMethodBeat.o(89682);
                }
            }).execute();
        }
        AppMethodBeat.o(89688);
    }

    @Override
    public void startScan(Activity activity) {
        AppMethodBeat.i(89689);
        // The path is stored before the camera returns; request code 100 is what onActivityResult
        // matches.
        this.photoPath = PictureUtils.capturePhoto(activity, 100, 1);
        AppMethodBeat.o(89689);
    }

    @Override
    public void showPhotos(List<String> list) {
        AppMethodBeat.i(89690);
        // With only an alias there is no bike number to pass on, so an error message is shown
        // instead.
        if (this.aliasOnly) {
            this.view.showMessage(getStringById(R.string.bike_qr_error));
        } else {
            ScanReserveQRActivity.start((Activity) this.context, this.bikeNo, this.bikeAlias, list, this.scanType);
        }
        AppMethodBeat.o(89690);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(89687);
        if (!TextUtils.isEmpty(this.bikeNo)) {
            this.view.showLoading();
            BikeAliasCache.getInstance().fetchAliasAndBikeNo(this.bikeNo, new BikeAliasCache.AliasPairCallback() {
                @Override
                public void onConverAlias(String str, String str2) {
                    AppMethodBeat.i(89680);
                    if (!TextUtils.isEmpty(str)) {
                        ChangeReserveQRPresenterImpl.this.bikeNo = str;
                    }
                    if (!TextUtils.isEmpty(str2)) {
                        ChangeReserveQRPresenterImpl.this.bikeAlias = str2;
                    }
                    if (!TextUtils.isEmpty(str2) && TextUtils.isEmpty(str)) {
                        ChangeReserveQRPresenterImpl.this.aliasOnly = true;
                    }
                    // Uses the possibly updated bikeNo, which stays non-empty because refresh
                    // checked it and only non-empty values replace it.
                    ChangeReserveQRPresenterImpl.this.loadBikeFaults();
                    ChangeReserveQRPresenterImpl.this.view.showResult(ChangeReserveQRPresenterImpl.this.bikeNo, ChangeReserveQRPresenterImpl.this.bikeAlias);
                    AppMethodBeat.o(89680);
                }
            });
        }
        AppMethodBeat.o(89687);
    }

    @Override
    public void submit() {
        AppMethodBeat.i(89691);
        BikeDetailActivity2.start(this.context, this.bikeNo, false);
        UbtReporter.recordClickEvent(this.context, UbtPageConfig.bikeDetailReplaceBackupQr);
        AppMethodBeat.o(89691);
    }

    @Override
    public void finish() {
        AppMethodBeat.i(89692);
        // An empty number skips the request, but the click event below is still recorded.
        if (!TextUtils.isEmpty(this.bikeNo)) {
            this.view.showLoading();
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            OpenLockMaintRequest openLockMaintRequest = new OpenLockMaintRequest();
            openLockMaintRequest.setBikeNo(this.bikeNo);
            openLockMaintRequest.setScanType(1);
            openLockMaintRequest.setPositionType(LocationUtil.getLocationType());
            openLockMaintRequest.setOpenLockType(0);
            // Coordinates are sent as strings by concatenation, e.g. 31.2 becomes "31.2". They are
            // read fresh here rather than cached.
            openLockMaintRequest.setLng("" + latLng.longitude);
            openLockMaintRequest.setLat("" + latLng.latitude);
            // The same location type is set through both setPositionType and setPosType.
            openLockMaintRequest.setPosType(LocationUtil.getLocationType());
            openLockMaintRequest.setDeviceId(DeviceKey.getDeviceKey(this.context));
            openLockMaintRequest.buildCmd(this.context, false, new PresenterCallback(this) {
                public void handleResponse(StringResponse stringResponse) {
                    AppMethodBeat.i(89683);
                    ChangeReserveQRPresenterImpl.this.view.hideLoading();
                    ChangeReserveQRPresenterImpl.this.view.showMessage(ChangeReserveQRPresenterImpl.this.getStringById(R.string.open_lock_success_close_ontime));
                    AppMethodBeat.o(89683);
                }

                @Override
                public void onSuccess(BaseApiResponse baseApiResponse) {
                    AppMethodBeat.i(89685);
                    handleResponse((StringResponse) baseApiResponse);
                    AppMethodBeat.o(89685);
                }

                @Override
                public void onFailed(int i, String str) {
                    // Every failure gets the same short unlock-failed message, with no handling by
                    // code.
                    AppMethodBeat.i(89684);
                    ChangeReserveQRPresenterImpl.this.view.hideLoading();
                    ChangeReserveQRPresenterImpl.this.view.showMessage(ChangeReserveQRPresenterImpl.this.getStringById(R.string.msg_open_lock_fail_short));
                    AppMethodBeat.o(89684);
                }
            }).execute();
        }
        UbtReporter.recordClickEvent(this.context, UbtPageConfig.bikeUnlockReplaceBackupQr);
        AppMethodBeat.o(89692);
    }

    @Override
    public void onActivityResult(Intent intent, int i, int i2) {
        AppMethodBeat.i(89693);
        super.onActivityResult(intent, i, i2);
        // Needs RESULT_OK, request code 100 and a stored path; the returned intent is not read,
        // because the photo is at photoPath.
        if (i2 != -1) {
            AppMethodBeat.o(89693);
        } else if (i != 100 || TextUtils.isEmpty(this.photoPath)) {
            AppMethodBeat.o(89693);
        } else {
            this.view.showImage(this.photoPath);
            AppMethodBeat.o(89693);
        }
    }
}
