/*
 * Gathers a maintenance report for one bike: it loads the bike's faults, looks up the device's
 * address and takes photos. On submit it uploads three groups of images one after another, then
 * sends an ElectricBikeAddMaintainInfoRequest. submitFault checks the input, keeps the fault and
 * bike image paths and the categories, and starts the first upload. onImagesLoaded starts each
 * next group and finally calls submitMaintainInfo, which reads everything stored along the way. An
 * empty upload result stops the chain with a message. locateAddress fills latitude, longitude and
 * address, which stay unset while no location fix exists.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.bikedetail.model.request.ElectricBikeAddMaintainInfoRequest;
import com.cytavel.android.bos.moped.business.bikedetail.model.response.AddMaintainInfoResponse;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.FaultReportPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.bike.update.GetBikeFaultsCommand;
import com.cytavel.android.bos.moped.command.api.ImageBatchUploadCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BikeFaultsCommand;
import com.cytavel.android.bos.moped.command.inter.common.ImageListCommand;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetBikeFaultsResult;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MaintainInfoPresenter extends BaseLoginPresenter implements FaultReportPresenter, ImageListCommand.ImageListListener, BikeFaultsCommand.BikeFaultsListener {
    private FaultReportView view;
    private String bikeNo;
    private int fromType;
    /**
     * The path returned by PictureUtils.capturePhoto, read back in onActivityResult.
     */
    private String photoPath;
    /**
     * qrCodeImages holds the step 35 results; bikeImages holds the step 36 results, which are
     * uploaded from faultImageUrls.
     */
    private List<ImageItem> qrCodeImages, bikeImages;
    private List<Integer> maintainCategories;
    private List<String> faultImageUrls, bikeImageUrls;
    /**
     * The step 38 results, uploaded from bikeImageUrls and sent as the request's image list.
     */
    private List<ImageItem> images;
    /**
     * Set only when the location has both coordinates non-zero, and 0 until then.
     */
    private double latitude, longitude;
    private String address;

    public MaintainInfoPresenter(Context context, String bikeNo, int fromType, FaultReportView view) {
        super(context, view);
        this.view = view;
        this.bikeNo = bikeNo;
        this.fromType = fromType;
    }

    @Override
    public void loadFaults() {
        AppMethodBeat.i(42205);
        view.showLoading();
        new GetBikeFaultsCommand(context, this, bikeNo).execute();
        locateAddress();
        AppMethodBeat.o(42205);
    }

    @Override
    public void onBikeFaultsLoaded(GetBikeFaultsResult getBikeFaultsResult) {
        AppMethodBeat.i(42206);
        view.hideLoading();
        view.getBikeFaultSuccess(getBikeFaultsResult);
        AppMethodBeat.o(42206);
    }

    @Override
    public void submitFault(List<String> qrCodeImgUrls, List<String> faultImgUrls, List<String> bikeImgUrls, List<Integer> maintainCategories) {
        AppMethodBeat.i(42207);
        // All four lists must be non-empty. For example, one missing bike photo stops the submit
        // with a message before anything is uploaded.
        if (CollectionUtils.isEmpty(qrCodeImgUrls) || CollectionUtils.isEmpty(faultImgUrls) || CollectionUtils.isEmpty(bikeImgUrls)
                || CollectionUtils.isEmpty(maintainCategories)) {
            view.showMessage(ResourceUtils.getString(R.string.business_moped_content_not_be_null));
            AppMethodBeat.o(42207);
            return;
        }

        view.showLoading(false, false);
        // Kept for steps 36 and 38 and for the final request; the QR paths are needed only by step
        // 35, so they are not stored.
        this.faultImageUrls = faultImgUrls;
        this.bikeImageUrls = bikeImgUrls;
        this.maintainCategories = maintainCategories;
        new ImageBatchUploadCommand(context, qrCodeImgUrls, 35, this).execute();
        AppMethodBeat.o(42207);

    }

    private void locateAddress() {
        AppMethodBeat.i(42208);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // An exact 0 in either coordinate counts as no fix, and the earlier coordinates and
        // address are left as they were.
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            AppMethodBeat.o(42208);
            return;
        }

        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
        // The geocode reply arrives later in this listener, and address changes only when the
        // reply carries a non-empty formatted address.
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(latitude, longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(42202);
                if (regeocodeResult != null
                        && regeocodeResult.getRegeocodeAddress() != null
                        && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    view.setAddress(getString(R.string.address_format, address));
                }
                AppMethodBeat.o(42202);
            }
        });
        AppMethodBeat.o(42208);
    }

    @Override
    public void attachActivity(Activity activity) {
        AppMethodBeat.i(42209);
        // Launches the camera with request code 100, the code that onActivityResult checks.
        photoPath = PictureUtils.capturePhoto(activity, 100, 1);
        AppMethodBeat.o(42209);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(42210);
        // A cancelled capture, a different request code or a missing path adds nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(photoPath)) {
            view.addImageShowUrl(photoPath);
        }
        AppMethodBeat.o(42210);
    }

    // uploads run one after another: 35 -> 36 -> 38, then the maintain info is submitted
    @Override
    public void onImagesLoaded(List<ImageItem> imageList, int step) {
        AppMethodBeat.i(42212);
        if (step == 35) {
            if (CollectionUtils.isEmpty(imageList)) {
                view.hideLoading();
                view.showMessage(ResourceUtils.getString(R.string.business_moped_photo_submit_failure));
            } else {
                qrCodeImages = imageList;
                new ImageBatchUploadCommand(context, faultImageUrls, 36, this).execute();
            }
        } else if (step == 36) {
            if (CollectionUtils.isEmpty(imageList)) {
                view.hideLoading();
                view.showMessage(ResourceUtils.getString(R.string.business_moped_photo_submit_failure));
            } else {
                bikeImages = imageList;
                new ImageBatchUploadCommand(context, bikeImageUrls, 38, this).execute();
            }
        } else if (step == 38) {
            // The last step also needs one uploaded image per bike path, so 3 paths with 2 results
            // counts as a failure.
            if (CollectionUtils.isEmpty(imageList) || imageList.size() != bikeImageUrls.size()) {
                view.hideLoading();
                view.showMessage(ResourceUtils.getString(R.string.business_moped_photo_submit_failure));
            } else {
                images = imageList;
                // All three steps succeeded by this point, so every image field is set before the
                // request is built.
                submitMaintainInfo();
            }
        }
        AppMethodBeat.o(42212);
    }

    private void submitMaintainInfo() {
        AppMethodBeat.i(42211);
        // An empty string when no city has been stored.
        String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        // When a fix exists, locateAddress sets the coordinates at once. address, however, only
        // changes in its geocode callback, which runs after the request below has been built.
        if (TextUtils.isEmpty(address) || latitude == 0 || longitude == 0) {
            locateAddress();
        }
        ElectricBikeAddMaintainInfoRequest addMaintainInfoRequest = new ElectricBikeAddMaintainInfoRequest();
        addMaintainInfoRequest.setAddress(address);
        addMaintainInfoRequest.setBikeNo(bikeNo);
        addMaintainInfoRequest.setCityGuid(cityGuid);
        addMaintainInfoRequest.setLat(latitude);
        addMaintainInfoRequest.setLng(longitude);
        // Only the first uploaded QR image and the first step 36 image are sent as single images;
        // the full step 38 list goes to setImages.
        addMaintainInfoRequest.setQrCodeImage(qrCodeImages.get(0));
        addMaintainInfoRequest.setBikeImage(bikeImages.get(0));
        addMaintainInfoRequest.setImages(images);
        addMaintainInfoRequest.setManageStatus(Integer.valueOf(29));
        addMaintainInfoRequest.setMaintainCategory(maintainCategories);
        addMaintainInfoRequest.setChangeQR(false);
        addMaintainInfoRequest.setFromType(fromType);
        // The callback is tied to this presenter. On success the response is cast to
        // AddMaintainInfoResponse, and the screen hides loading and closes.
        addMaintainInfoRequest.buildCmd(context, false, new PresenterCommandCallback(this) {
            public void onMaintainInfoSaved(AddMaintainInfoResponse response) {
                AppMethodBeat.i(42203);
                view.hideLoading();
                view.finish();
                AppMethodBeat.o(42203);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(42204);
                onMaintainInfoSaved((AddMaintainInfoResponse) response);
                AppMethodBeat.o(42204);
            }
        }).execute();
        AppMethodBeat.o(42211);
    }
}
