/*
 * Drives the screen where a maintainer confirms whether a bike is inside a no-parking area, with
 * photo evidence. The constructor shows the bike title at once, then replaces it when
 * BikeAliasCache returns an alias, and records the device location in maintLat/maintLng.
 * bindActivity starts the camera and onActivityResult shows the captured photo. showPoints checks
 * the location and the photos, then uploads the photos. ImageUploadCommand calls back onResult,
 * which sends MakeSureIsInNoparkingRequest with the uploaded images and both the bike and device
 * coordinates. On success the screen either closes with RESULT_OK or, for a bike in a no-parking
 * area, first offers to go on to storing scheduling.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.config.BikeSchedulingType;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.MakeSureIsInNoparkingRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteMapPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CheckBikeInNoParkingPresenterImpl extends AbstractMustLoginPresenterImpl
        implements ImageItemListCallback.Listener, SiteMapPresenter {
    private SiteMapPresenter.SiteMapView view;
    /**
     * Path returned by PictureUtils.capturePhoto when capture starts; onActivityResult shows it
     * because the result Intent is not read for the photo.
     */
    private String imagePath;
    private String taskGuid;
    private String bikeNo;
    /**
     * Set in showPoints just before the upload starts, so the asynchronous onResult can put it in
     * the request.
     */
    private String remark;
    /**
     * Bike coordinates given by the caller; they are sent unchanged as lat/lng in the request.
     */
    private double lat;
    private double lng;
    /**
     * Device location; 0 means no usable fix yet, and showPoints refuses to submit until it is
     * non-zero.
     */
    private double maintLat;
    private double maintLng;
    private boolean inNoParkingArea;

    /**
     * Shows the title with the raw bike number first, so the header is filled before the
     * asynchronous alias lookup answers.
     */
    public CheckBikeInNoParkingPresenterImpl(Context context, String bikeNo, String taskGuid, double lat, double lng, boolean inNoParkingArea, SiteMapPresenter.SiteMapView view) {
        super(context, view);
        AppMethodBeat.i(91467);
        this.view = view;
        this.taskGuid = taskGuid;
        this.bikeNo = bikeNo;
        this.lat = lat;
        this.lng = lng;
        this.inNoParkingArea = inNoParkingArea;
        this.view.showInfo(getString2(R.string.bike_detail_title, new Object[]{bikeNo}));
        loadBikeTitle(bikeNo);
        loadCurrentLocation();
        AppMethodBeat.o(91467);
    }

    /**
     * An empty bike number skips the lookup and keeps the plain title; otherwise the callback
     * redraws the title with the number and alias joined by TextJoiner.joinWithSlash.
     */
    private void loadBikeTitle(final String bikeNo) {
        AppMethodBeat.i(91468);
        if (TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(91468);
            return;
        }
        BikeAliasCache.getInstance().fetchAliasNo(bikeNo, new BikeAliasCache.AliasCallback() {
            @Override
            public void onConverAlias(String s) {
                AppMethodBeat.i(91462);
                CheckBikeInNoParkingPresenterImpl.this.view.showInfo(CheckBikeInNoParkingPresenterImpl.this.getString2(R.string.bike_detail_title, new Object[]{TextJoiner.joinWithSlash(bikeNo, s)}));
                AppMethodBeat.o(91462);
            }
        });
        AppMethodBeat.o(91468);
    }

    /**
     * The loading indicator stays up across the upload; onResult hides it on upload failure and
     * the request's onSuccess hides it after submission.
     */
    private void uploadImages(List<String> urls) {
        AppMethodBeat.i(91470);
        view.showLoading(false, false);
        new ImageUploadCommand(context, urls, 31, this).execute();
        AppMethodBeat.o(91470);
    }

    /**
     * A zero on either axis counts as no fix, e.g. (22.5, 0) is ignored, leaving the fields at
     * their old values so showPoints can retry later.
     */
    private void loadCurrentLocation() {
        AppMethodBeat.i(91473);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        if (latLng.latitude == 0d || latLng.longitude == 0d) {
            AppMethodBeat.o(91473);
            return;
        }
        maintLat = latLng.latitude;
        maintLng = latLng.longitude;
        AppMethodBeat.o(91473);
    }

    @Override
    public void bindActivity(Activity activity) {
        AppMethodBeat.i(91469);
        imagePath = PictureUtils.capturePhoto(activity, 100, 1);
        AppMethodBeat.o(91469);
    }

    @Override
    public void showPoints(String desc, List<String> selectedImages) {
        AppMethodBeat.i(91472);
        if (maintLat == 0d || maintLng == 0d) {
            loadCurrentLocation();
            view.showError(getStringById(R.string.invalid_current_location));
        } else if (CollectionUtils.isEmpty(selectedImages)) {
            view.showMessage(getStringById(R.string.msg_photo_empty_error));
        } else {
            remark = desc;
            uploadImages(selectedImages);
        }
        AppMethodBeat.o(91472);
    }

    @Override
    public void onResult(List<ImageItem> results, int requestCode) {
        AppMethodBeat.i(91471);
        if (CollectionUtils.isEmpty(results)) {
            view.showError(getStringById(R.string.msg_upload_image_fail));
            view.hideLoading();
        } else {
            new MakeSureIsInNoparkingRequest()
                    .setTaskGuid(taskGuid)
                    .setInNoParkingArea(inNoParkingArea)
                    .setImages(results)
                    .setRemark(remark)
                    .setMaintLat(maintLat)
                    .setMaintLng(maintLng)
                    .setLat(lat)
                    .setLng(lng)
                    .setBikeNo(bikeNo)
                    .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                        @Override
                        public void onSuccess(EmptyApiResponse response) {
                            AppMethodBeat.i(91465);
                            CheckBikeInNoParkingPresenterImpl.this.view.hideLoading();
                            if (CheckBikeInNoParkingPresenterImpl.this.inNoParkingArea) {
                                // Confirm opens the scanner for storing scheduling without closing
                                // this screen; the neutral action closes it with RESULT_OK like
                                // the branch below.
                                CheckBikeInNoParkingPresenterImpl.this.view.showAlert("", CheckBikeInNoParkingPresenterImpl.this.getStringById(R.string.prompt), CheckBikeInNoParkingPresenterImpl.this.getStringById(R.string.makesure_success), CheckBikeInNoParkingPresenterImpl.this.getStringById(R.string.go_to_schedule), "", new AlertView.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        AppMethodBeat.i(91463);
                                        ScanQRCodeActivity.startWithTitle(CheckBikeInNoParkingPresenterImpl.this.context, BikeSchedulingType.STORING.getTypeName(), 11, new String[]{"schedulingType", String.valueOf(BikeSchedulingType.STORING.getTypeValue()), "schedulingTypeName", "7"});
                                        AppMethodBeat.o(91463);
                                    }
                                }, null, new AlertView.NeutralAction() {
                                    @Override
                                    public void onNeutral() {
                                        AppMethodBeat.i(91464);
                                        CheckBikeInNoParkingPresenterImpl.this.view.setResult(Activity.RESULT_OK);
                                        CheckBikeInNoParkingPresenterImpl.this.view.finish();
                                        AppMethodBeat.o(91464);
                                    }
                                });
                            } else {
                                // A bike outside a no-parking area needs no follow-up, so the
                                // screen closes straight away with RESULT_OK.
                                CheckBikeInNoParkingPresenterImpl.this.view.setResult(Activity.RESULT_OK);
                                CheckBikeInNoParkingPresenterImpl.this.view.finish();
                            }
                            AppMethodBeat.o(91465);
                        }
                    }).execute();
        }
        AppMethodBeat.o(91471);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(91474);
        super.onActivityResult(data, requestCode, resultCode);
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(91474);
            return;
        }
        switch (requestCode) {
            case 100:
                if (!TextUtils.isEmpty(imagePath)) {
                    view.showMarker(imagePath);
                }
                break;
        }
        AppMethodBeat.o(91474);
    }
}
