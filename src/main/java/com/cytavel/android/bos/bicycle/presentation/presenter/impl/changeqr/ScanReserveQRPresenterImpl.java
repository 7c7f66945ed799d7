/*
 * Drives the screen for swapping a bike's reserve QR codes. The screen scans a handlebar code and
 * a lock code, takes photos, uploads three image groups, and then sends one change request. The
 * constructor shows the bike number, starts a location lookup, loads the city from preferences and
 * asks the server for the campus flag. Scanner and camera results come back through
 * onActivityResult and fill headBikeNo, lockBikeNo or the view's images. submit checks city,
 * address and matching codes, then starts uploads. Each finished upload calls onResult, which sets
 * a flag and tries submitChange. The request is sent only once all three flags are set.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.changeqr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.business.depositorymaintain.model.api.request.GetBikeTypeSchoolOrNotRequest;
import com.cytavel.android.bos.bicycle.business.depositorymaintain.model.api.response.GetBikeTypeSchoolOrNotResponse;
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.helper.DeviceKey;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.api.request.changeqr.ChangeAliasNoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.changeqr.ScanReserveQRPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.biketools.BikeToolsActivity;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;

import java.util.List;

public class ScanReserveQRPresenterImpl extends AbstractMustLoginPresenterImpl implements ImageItemListCallback.Listener, ScanReserveQRPresenter {
    private ScanReserveQRView view;

    private String bikeNo;

    /**
     * headBikeNo and lockBikeNo are filled from scanner results; submit goes on only when both are
     * the same non-empty number, and headBikeNo is sent as the new alias.
     */
    private String headBikeNo;

    private String lockBikeNo;

    private List<String> beforeChangeImages;

    private int sourceType;

    private int scanType;

    private double latitude;

    private double longitude;

    private String cityGuid;

    private String cityName;

    private String address;

    private ChangeAliasNoRequest request;

    /**
     * The three upload flags are set only in onResult after a non-empty upload and are never
     * reset, so a later submit skips groups that already uploaded.
     */
    private boolean beforeImagesUploaded;

    private boolean handlebarImageUploaded;

    private boolean lockImageUploaded;

    /**
     * imagePath and imageType hold the pending photo between pickImage and the camera result
     * handled under request code 100.
     */
    private String imagePath;

    private int imageType;

    /**
     * Stays false until queryCampusFlag's response arrives, so a scan opened before that passes
     * "false".
     */
    private boolean campusBikeFlag;

    public ScanReserveQRPresenterImpl(Context context, String bikeNo, String text,
                                      List<String> beforeChangeImages, int sourceType, ScanReserveQRView view) {
        super(context, view);
        this.campusBikeFlag = false;
        this.view = view;
        this.bikeNo = bikeNo;
        this.beforeChangeImages = beforeChangeImages;
        this.sourceType = sourceType;
        view.showBikeNo(TextJoiner.joinWithSlash(bikeNo, text));
        request = new ChangeAliasNoRequest();

        // The location lookup is asynchronous, so address may still be empty when the constructor
        // returns; submit checks for this.
        locateCurrent();
        // An empty default makes submit reject the change until a city has been chosen and stored.
        cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        cityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "");

        queryCampusFlag(bikeNo);
    }

    private void queryCampusFlag(String bikeNo) {
        view.showLoading();
        GetBikeTypeSchoolOrNotRequest request = new GetBikeTypeSchoolOrNotRequest();
        request.setBikeNo(bikeNo);
        request.buildCmd(context, new PresenterCallback<GetBikeTypeSchoolOrNotResponse>(this) {
            @Override
            public void onSuccess(GetBikeTypeSchoolOrNotResponse response) {
                view.hideLoading();
                // Loading is hidden only here on success; the failure path is left to
                // PresenterCallback.
                campusBikeFlag = response.getData().getCampusBikeFlag();
            }
        }).execute();
    }

    private void submitChange() {
        // Each upload callback calls this method, but only the call that finds all three groups
        // done sends the request. For example, if 28 and 29 finish first, only the callback for 30
        // gets past this check.
        if (beforeImagesUploaded && handlebarImageUploaded && lockImageUploaded) {
            request.setBikeNo(bikeNo).setAliasNo(headBikeNo).setLat(latitude).setLng(longitude).setAddress(address).setCityGuid(cityGuid).
                    setCityName(cityName).setDeviceId(DeviceKey.getDeviceKey(context))
                    .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                        @Override
                        public void onSuccess(EmptyApiResponse response) {
                            view.hideLoading();
                            view.showMessage(getStringById(R.string.change_reserve_qr_success));
                            // Drops the cached alias for this bike because the alias has just
                            // changed on the server.
                            BikeAliasCache.getInstance().removeAlias(bikeNo);
                            // With source type 2 the tools screen is started as well, before the
                            // bike detail screen.
                            if (sourceType == 2) {
                                BikeToolsActivity.start(context, true);
                            }
                            BikeDetailActivity2.startWithPos(context, bikeNo, false, true);
                            view.finish();
                        }
                    }).execute();
        }
    }

    private void uploadImages(List<String> images, int imageType) {
        // The command runs asynchronously and reports through this presenter's onResult with the
        // same imageType.
        new ImageUploadCommand(context, images, imageType, this)
                .execute();
    }

    private void locateCurrent() {
        LatLng currentLatLng = LocationManagerImpl.getInstance().getLatLng();
        // A zero coordinate is treated as no fix: latitude, longitude and address keep their old
        // values.
        if (currentLatLng.latitude == 0 || currentLatLng.longitude == 0)
            return;
        latitude = currentLatLng.latitude;
        longitude = currentLatLng.longitude;
        // The address is filled later by the callback, and only when the result has a non-empty
        // formatted address.
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(latitude, longitude),
                new RegeocodeListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                        if (regeocodeResult != null &&
                                regeocodeResult.getRegeocodeAddress() != null
                                && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                            address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        }
                    }
                });
    }

    @Override
    public void openScanner(int scanType) {
        this.scanType = scanType;
        // 1001 is the request code that onActivityResult matches. The string array gives names
        // followed by values, such as "bike_type" then the campus flag as "true" or "false".
        ScanQRCodeActivity.startForResult((Activity) context,
                38,
                false,
                1001,
                new String[]{
                        "title",
                        ScanReserveQRPresenter.ScanTypeStr.getValue(this.scanType),
                        "qrType",
                        "aliasNo",
                        "bike_type",
                        String.valueOf(campusBikeFlag)});
    }

    @Override
    public void pickImage(Activity activity, int type) {
        this.imageType = type;
        // 100 is the request code that onActivityResult matches to show the captured photo at
        // imagePath.
        imagePath = PictureUtils.capturePhoto(activity, 100, 1);
    }

    @Override
    public void onResult(List<ImageItem> imageItems, int imageType) {
        if (imageItems != null && !imageItems.isEmpty()) {
            // 28: before change, 29: handlebar after change, 30: lock after change
            if (imageType == 28) {
                request.setBeforeChangeAliasNoImages(imageItems);
                beforeImagesUploaded = true;
            }
            if (imageType == 29) {
                request.setAfterChangeHandlebarImages(imageItems);
                handlebarImageUploaded = true;
            }
            if (imageType == 30) {
                request.setAfterChangeBikeLockImages(imageItems);
                lockImageUploaded = true;
            }
            // Called after every successful upload; it sends the request only once all three flags
            // are true.
            submitChange();
        } else {
            // A failed or empty upload leaves its flag false, so the next submit uploads that
            // group again.
            view.showError(getStringById(R.string.msg_upload_image_fail));
            view.hideLoading();
        }
    }

    @Override
    public void submit(List<String> afterChangeHandlebarImages, List<String> afterChangeBikeLockImages) {
        if (TextUtils.isEmpty(cityGuid) || TextUtils.isEmpty(cityName)) {
            view.showError(getStringById(R.string.msg_city_empty_error));
            return;
        }
        if (TextUtils.isEmpty(address)) {
            view.showMessage(getStringById(R.string.invalid_current_location));
            // Starts a fresh lookup so that a retry of submit can find an address.
            locateCurrent();
            return;
        }
        // Rejects the change if the handlebar code was never scanned or differs from the lock
        // code.
        if (TextUtils.isEmpty(headBikeNo) || !TextUtils.equals(headBikeNo, lockBikeNo)) {
            view.showMessage(getStringById(R.string.bike_head_and_lock_qr_diff));
            return;
        }
        view.showLoading();
        // Only groups that have not uploaded yet are sent again, so a retry after a partial
        // failure repeats no finished upload.
        if (!beforeImagesUploaded) {
            uploadImages(beforeChangeImages, 28);
        }
        if (!handlebarImageUploaded) {
            uploadImages(afterChangeHandlebarImages, 29);
        }
        if (!lockImageUploaded) {
            uploadImages(afterChangeBikeLockImages, 30);
        }
        // This direct call covers the case where all three groups uploaded on an earlier attempt,
        // so no onResult will follow to send the request.
        submitChange();
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);

        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode) {
            case 100: {
                if (!TextUtils.isEmpty(imagePath)) {
                    view.setImage(imagePath, imageType);
                }
                break;
            }
            case 1001: {
                if (data == null) {
                    return;
                }
                // The scanned number goes to the handlebar or lock field according to the scanType
                // saved by openScanner.
                String bikeNo = data.getStringExtra("bikeNo");
                // 1: head QR code, 2: lock QR code
                if (scanType == 1) {
                    headBikeNo = bikeNo;
                    view.showHeadQrCode(bikeNo);
                } else if (scanType == 2) {
                    lockBikeNo = bikeNo;
                    view.showLockQrCode(bikeNo);
                }
                break;
            }
        }

    }
}
