/*
 * Drives the electric bike check screen: the user takes a before photo and an after photo, picks a
 * parking station, and submits both photos with a remark. Each camera result is saved as JSON in
 * the maintain preferences and in a field, shown on the view, then uploaded, and it counts as
 * ready only once the upload returns a thumbnail. onResume refreshes the location and reloads
 * nearby stations. setPhotoUrl checks the remark, the station and both photos, sends the request,
 * and then branches on the response into a fault dialog, a confirm dialog or a final result. Each
 * network call is held in a Task field that is cancelled before it is reissued and again in
 * onDestroy.
 */
package com.cytavel.android.bos.moped.business.bikecheck.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.bikecheck.constants.SubmitCode;
import com.cytavel.android.bos.moped.business.bikecheck.model.bean.BikeCheckSubmitResult;
import com.cytavel.android.bos.moped.business.bikecheck.model.bean.ParkListResult;
import com.cytavel.android.bos.moped.business.bikecheck.model.bean.PhotoBean;
import com.cytavel.android.bos.moped.business.bikecheck.model.request.GetParkListRequest;
import com.cytavel.android.bos.moped.business.bikecheck.model.request.GetPatrolNewRequest;
import com.cytavel.android.bos.moped.business.bikecheck.model.request.UpdateRequest;
import com.cytavel.android.bos.moped.business.bikecheck.model.response.DetailResponse;
import com.cytavel.android.bos.moped.business.bikecheck.model.response.ParkListResponse;
import com.cytavel.android.bos.moped.business.bikecheck.model.response.UpdateResponse;
import com.cytavel.android.bos.moped.business.bikecheck.view.BikeCheckContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.request.ImageUploadAndCompressRequest;
import com.cytavel.android.bos.moped.model.api.response.ImageUploadAndCompressResponse;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.view.advert.AdvertDialog;
import com.cytavel.android.bos.moped.presentation.ui.view.advert.AdvertInfo;
import com.cytavel.android.bos.moped.presentation.ui.view.advert.AdvertShowView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ImageCompressor;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 电助力车车辆检查 presenter
 */

public class ElectricBikeCheckPresenter extends BaseLoginPresenter implements BikeCheckContract {
    /**
     * Path returned by PictureUtils.capturePhoto, read back in onActivityResult when the camera
     * returns.
     */
    private String cameraPhotoPath;
    /**
     * Which photo the pending camera result is for: 0 means the before photo and 1 the after
     * photo. Any other value is still shown and uploaded, but it is saved under no key and kept in
     * no field.
     */
    private int photoType;
    /**
     * Station set by selectParkStation; setPhotoUrl will not submit while this is null.
     */
    private ParkListResult parkInfo;
    private BikeCheckContract.BikeCheckView view;
    /**
     * Location read once in the constructor and sent as the request lat/lng, unlike the location
     * that setPhotoUrl reads at submit time.
     */
    private LatLng currentLatLng;
    /**
     * Last nonzero position read by locateCurrent. It stays 0 until a fix arrives, and it is
     * stamped onto each new photo and used for the station query.
     */
    private double latitude;
    private double longitude;
    /**
     * Formatted address from the latest reverse geocode. It is filled in later, so a photo taken
     * before the lookup returns gets the earlier value or null.
     */
    private String address;
    /**
     * City read from preferences in the constructor; it is empty when no city was saved.
     */
    private String cityGuid;
    private String cityName;
    /**
     * Before and after photos, restored from preferences at construction and replaced on each
     * camera result and on each successful upload.
     */
    private PhotoBean beforePhoto;
    private PhotoBean afterPhoto;

    /**
     * At most one call of each kind is in flight: each is cancelled before a new one is built, and
     * all are cancelled in onDestroy.
     */
    private Task submitCall;
    private Task parkListCall;
    private Task uploadCall;
    private Task detailCall;

    private AdvertDialog advertDialog;
    /**
     * Read from preferences once, so the false that disableAdvertDialog stores only shows up in
     * the next presenter instance.
     */
    private boolean showAdvertDialog;

    /**
     * Restores the city, the advert flag and any photos saved earlier from the maintain
     * preferences, so an unfinished check is still there after the screen is recreated.
     */
    public ElectricBikeCheckPresenter(Context context, BikeCheckContract.BikeCheckView view) {
        super(context, view);
        this.view = view;
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        cityName = PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", "");
        showAdvertDialog = PreferenceUtil.getMaintainPrefs(context).getBoolean("key_electric_bike_check_show_advert_dialog", true);
        beforePhoto = JacksonUtils.fromJson(PreferenceUtil.getMaintainPrefs(context).getString("key_electric_bike_photo_before_check", ""), PhotoBean.class);
        afterPhoto = JacksonUtils.fromJson(PreferenceUtil.getMaintainPrefs(context).getString("key_electric_bike_photo_after_check", ""), PhotoBean.class);
        currentLatLng = LocationManagerImpl.getInstance().getLatLng();
    }

    /**
     * Compresses the local file, uploads it, then rewrites the stored photo with the returned
     * thumbnail and remote URL. bothPhotosReady checks that thumbnail, so a photo only counts as
     * ready after this succeeds. An IOException from compression is printed and shown as a toast, and the photo
     * stays stored without a thumbnail.
     */
    private void uploadPhoto(final int photoType, final String photoUrl, final PhotoBean photo) {
        // Cancels any upload still running, so only the latest photo's response is applied. A
        // photo whose upload was cancelled keeps no thumbnail and does not count as ready.
        if (uploadCall != null) {
            uploadCall.cancel();
            uploadCall = null;
        }
        ImageUploadAndCompressRequest request = new ImageUploadAndCompressRequest();
        try {
            // Compresses by size, then by quality, and Base64-encodes the result on a single line
            // (NO_WRAP) for the request body.
            byte[] bytes = ImageCompressor.compressBySize(photoUrl, 800);
            byte[] compressBytes = ImageCompressor.compressByQuality(bytes, 50);
            request.setFile(android.util.Base64.encodeToString(compressBytes, android.util.Base64.NO_WRAP));
            request.setImage(8);
            request.setType(1);
            uploadCall = request.buildCmd(context, new PresenterCommandCallback<ImageUploadAndCompressResponse>(this) {
                public void handleUploadResponse(ImageUploadAndCompressResponse response) {
                    // A response without data leaves the stored photo as it was and shows a toast,
                    // so that photo stays not ready.
                    if (response != null && response.getData() != null) {
                        photo.setThumbnailUrl(response.getData().getThumbnail());
                        // Replaces the local camera path with the remote URL, so from here on
                        // photoPath holds the server copy that the submit request sends.
                        photo.setPhotoPath(response.getData().getUrl());
                        String s = JacksonUtils.toJson(photo);
                        // Writes back under the same key that onActivityResult used. It uses the
                        // photoType captured when this upload began, not the field, which a later
                        // takePhoto may change.
                        switch (photoType) {
                            case 0:
                                PreferenceUtil.getMaintainEditor(context).putString("key_electric_bike_photo_before_check", s).commit();
                                beforePhoto = photo;
                                break;
                            case 1:
                                PreferenceUtil.getMaintainEditor(context).putString("key_electric_bike_photo_after_check", s).commit();
                                afterPhoto = photo;
                                break;
                        }
                    } else {
                        view.showToast(getString(R.string.take_photo_error));
                    }

                }

                @Override
                public void onApiSuccess(ImageUploadAndCompressResponse response) {
                    handleUploadResponse(response);
                }
            });
            uploadCall.execute();
        } catch (IOException e) {
            e.printStackTrace();
            view.showToast(getString(R.string.take_photo_error));
        }
    }

    /**
     * Ready means both photos exist and each has a non-empty thumbnail, which only a successful
     * upload sets.
     */
    private boolean bothPhotosReady(PhotoBean beforePhoto, PhotoBean afterPhoto) {
        return beforePhoto != null && !TextUtils.isEmpty(beforePhoto.getThumbnailUrl()) && afterPhoto != null && !TextUtils.isEmpty(afterPhoto.getThumbnailUrl());
    }

    /**
     * Queries stations near latitude/longitude in the saved city. An empty or missing list reaches
     * the view as null rather than as an empty list.
     */
    private void requestParkList() {
        if (parkListCall != null) {
            parkListCall.cancel();
            parkListCall = null;
        }
        GetParkListRequest request = new GetParkListRequest();
        request.setCityGuid(cityGuid);
        request.setLat(latitude);
        request.setLng(longitude);
        parkListCall = request.buildCmd(context, new PresenterCommandCallback<ParkListResponse>(this) {

            @Override
            public void onApiSuccess(ParkListResponse response) {
                handleParkListResponse(response);
            }

            public void handleParkListResponse(ParkListResponse response) {
                if (!CollectionUtils.isEmpty(response.getData())) {
                    List<ParkListResult> itemList = response.getData();
                    view.refreshStationResultList(itemList);
                } else {
                    view.refreshStationResultList(null);
                }
            }
        });
        parkListCall.execute();
    }

    /**
     * Reads the cached location straight away and starts a reverse geocode that fills in address
     * later.
     */
    private void locateCurrent() {
        LatLng lng = LocationManagerImpl.getInstance().getLatLng();
        // A zero coordinate is taken to mean no fix, and then the previous latitude, longitude and
        // address are kept.
        if (lng.latitude == 0 || lng.longitude == 0) return;

        latitude = lng.latitude;
        longitude = lng.longitude;

        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(latitude, longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                // Address changes only when a non-empty formatted address comes back, so a failed
                // lookup keeps the previous one.
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                }
            }
        });
    }

    /**
     * Stores false so the next presenter reads showAdvertDialog as false; the field in this
     * instance is left as it is.
     */
    private void disableAdvertDialog() {
        PreferenceUtil.getMaintainEditor(context).putBoolean("key_electric_bike_check_show_advert_dialog", false).commit();
    }

    /**
     * Only opens the confirmation dialog; no request is sent here.
     */
    @Override
    public void submitCheck() {
        view.showPhotoJudgeDialog("", "", ResourceUtils.getString(R.string.ebike_please_clear_up_ebike),
                ResourceUtils.getString(R.string.confirm), "");
    }

    @Override
    public void takePhoto(Activity activity, int photoType) {
        this.photoType = photoType;
        // onActivityResult only acts on request code 100, and the returned path is kept until the
        // result arrives.
        cameraPhotoPath = PictureUtils.capturePhoto(activity, 100, 1);
    }

    @Override
    public void selectParkStation(ParkListResult parkInfo) {
        // Stores the station as given; passing null makes the next submit stop at the station
        // check.
        this.parkInfo = parkInfo;
    }

    @Override
    public void loadFaultDetail(String bikeGuid) {
        // Cancels any earlier detail request, then fetches the patrol detail for this bike and
        // shows it as a static page. A response without data is ignored.
        if (detailCall != null) {
            detailCall.cancel();
            detailCall = null;
        }
        GetPatrolNewRequest request = new GetPatrolNewRequest();
        request.setGuid(bikeGuid);
        detailCall = request.buildCmd(context, new PresenterCommandCallback<DetailResponse>(this) {
            public void handleDetailResponse(DetailResponse response) {
                if (response == null || response.getData() == null) return;
                view.showStaticPage(response.getData());
            }

            @Override
            public void onApiSuccess(DetailResponse response) {
                handleDetailResponse(response);
            }
        });
        detailCall.execute();
    }

    /**
     * qqCode is sent as the remark. The checks run in this order: remark length, station, then
     * photos. Each failure shows its own toast and returns before anything is sent, but any
     * earlier submit has already been cancelled by then.
     */
    @Override
    public void setPhotoUrl(String qqCode, int sureSubmit) {

        if (submitCall != null) {
            submitCall.cancel();
            submitCall = null;
        }
        // Remarks longer than 100 characters are rejected: a 101-character remark shows the edit
        // warning and nothing is sent.
        if (qqCode.length() > 100) {
            view.showToast(getString(R.string.check_photo_edit_warning));
            return;
        }
        if (parkInfo == null) {
            view.showToast(getString(R.string.get_station_error));
            return;
        }
        if (!bothPhotosReady(beforePhoto, afterPhoto)) {
            view.showToast(getString(R.string.save_photo_error));
            return;
        }

        // Stays disabled until a response or a failure arrives, and both callbacks enable it
        // again.
        view.setSubmitBtnEnable(false);

        // This local shadows the field: sub lat/lng get the position at submit time, while lat/lng
        // below use the field captured in the constructor.
        LatLng currentLatLng = LocationManagerImpl.getInstance().getLatLng();
        final UpdateRequest request = new UpdateRequest();
        request.setCityGuid(cityGuid);
        request.setCityName(cityName);
        request.setRemark(qqCode);
        request.setParkingName(parkInfo == null ? "" : parkInfo.getParkingName());
        request.setParkingAddress(parkInfo == null ? "" : parkInfo.getAddress());
        request.setParkingGuid(parkInfo == null ? "" : parkInfo.getParkingGuid());
        // Before-photo values fill the ago fields and after-photo values fill the later fields,
        // each with a one-item image list holding the thumbnail and the uploaded URL.
        request.setAgoLat(beforePhoto.getLat());
        request.setAgoLng(beforePhoto.getLng());

        request.setAgoAddress(beforePhoto.getAddress());
        request.setAgoTime(beforePhoto.getDate());
        List<ImageItem> agoImages = new ArrayList<>();
        ImageItem agoImage = new ImageItem();
        agoImage.setThumbnail(beforePhoto.getThumbnailUrl());
        agoImage.setUrl(beforePhoto.getPhotoPath());
        agoImages.add(agoImage);
        request.setAgoImages(agoImages);

        request.setLaterLat(afterPhoto.getLat());
        request.setLaterLng(afterPhoto.getLng());
        request.setLaterAddress(afterPhoto.getAddress());
        request.setLaterTime(afterPhoto.getDate());
        List<ImageItem> laterImages = new ArrayList<>();
        ImageItem laterImage = new ImageItem();
        laterImage.setThumbnail(afterPhoto.getThumbnailUrl());
        laterImage.setUrl(afterPhoto.getPhotoPath());
        laterImages.add(laterImage);
        request.setLaterImages(laterImages);

        request.setSureSubmit(sureSubmit);

        request.setLat(this.currentLatLng.latitude);
        request.setLng(this.currentLatLng.longitude);

        request.setSubLat(currentLatLng.latitude);
        request.setSubLng(currentLatLng.longitude);

        submitCall = request.buildCmd(context, false, new PresenterCommandCallback<UpdateResponse>(this) {

            public void handleSubmitResponse(UpdateResponse response) {
                BikeCheckSubmitResult result = response.getData();
                // Inner code 202 passes the returned data to the fault dialog, and 201 passes the
                // message to the confirm dialog. In both cases the stored photos are kept.
                if(result != null && result.getCode() == SubmitCode.faultCode) {
                    view.showFaultDialog(result.getData());
                } else if(result != null && result.getCode() == SubmitCode.confirmCode){
                    // 自己判定故障
                    view.showConfirmDialog(result.getMsg());
                } else {
                    // Otherwise the outer code decides: 0 shows the success alert, and anything
                    // else shows the server message as a toast.
                    if (response.getCode() == 0) {
                        view.showAlert("", getString(R.string.check_photo_submit_title), getString(R.string.check_photo_submit_success), false);
                    } else {
                        view.showToast(response.getMsg());
                    }
                    // Both stored photo entries are removed after a final result, whether it
                    // succeeded or not; beforePhoto and afterPhoto in memory keep their values.
                    clearPhotos();
                    refreshPhotos();
                }
                view.setSubmitBtnEnable(true);
            }

            @Override
            public void onApiSuccess(UpdateResponse response) {
                handleSubmitResponse(response);
            }

            // Runs the base failure handling first, then enables the button again so the user can
            // retry.
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                view.setSubmitBtnEnable(true);
            }
        });
        submitCall.execute();
    }

    /**
     * Returns the photo held in memory, which has no thumbnail while its upload is pending or if
     * the upload failed.
     */
    @Override
    public PhotoBean getFrontPhoto() {
        return beforePhoto;
    }

    @Override
    public PhotoBean getBackPhoto() {
        return afterPhoto;
    }

    /**
     * Removes only the stored before-photo entry; refreshPhotos removes the after photo, and
     * setPhotoUrl calls both.
     */
    @Override
    public void clearPhotos() {
        PreferenceUtil.getMaintainEditor(context).remove("key_electric_bike_photo_before_check").commit();
    }

    @Override
    public void refreshPhotos() {
        PreferenceUtil.getMaintainEditor(context).remove("key_electric_bike_photo_after_check").commit();
    }

    @Override
    public void showFaultSelector() {
        // Shows the guide dialog at most once per saved flag: the preference is cleared right
        // after showing, and a dialog already on screen is not replaced.
        if (showAdvertDialog) {
            String[] imgTitle = context.getResources().getStringArray(R.array.elec_advert_dialog_title);
            ArrayList<AdvertInfo> advertList = new ArrayList<>();
            // Picks an image by position: index 1 uses the after image, index 2 the confirm image,
            // and index 0 or any index above 2 uses the before image. The string array's length
            // sets the page count.
            for (int i = 0; i < imgTitle.length; i++) {
                int imgRes = R.drawable.business_moped_pic_elec_photo_before;
                if (i == 1) {
                    imgRes = R.drawable.business_moped_pic_elec_photo_after;
                } else if (i == 2) {
                    imgRes = R.drawable.business_moped_pic_elec_photo_confirm;
                }
                AdvertInfo advert = new AdvertInfo();
                advert.setCanClick(false);
                advert.setResId(imgRes);
                advert.setMessage(imgTitle[i]);
                advert.setMessageDimens(15);
                advertList.add(advert);
            }
            AdvertShowView advertShowView = new AdvertShowView(context);
            advertShowView.setCanceledOnTouchOutside(false);
            advertShowView.setAdvertImageResId(advertList);
            advertShowView.setStartVisibleIndex(advertList.size());
            advertShowView.setOnCancelListener(new AdvertShowView.OnCancelListener() {
                @Override
                public void onCancel() {
                    if (advertDialog != null && advertDialog.isShowing()) {
                        advertDialog.dismiss();
                    }
                }
            });
            AdvertDialog.Builder builder = new AdvertDialog.Builder(context);
            builder.setView(advertShowView);
            // A dialog that is still showing is kept and the new builder is dropped, but
            // disableAdvertDialog runs either way.
            if (advertDialog == null || !advertDialog.isShowing()) {
                advertDialog = builder.create();
                advertDialog.show();
            }
            disableAdvertDialog();
        }
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        super.onActivityResult(intent, requestCode, resultCode);
        // Handles only the camera request from takePhoto.
        if (requestCode != 100) return;
        // A cancelled camera does nothing; a successful result with an empty path shows the error
        // toast instead of building a photo.
        if (resultCode == Activity.RESULT_OK) {
            if (!TextUtils.isEmpty(cameraPhotoPath)) {
                // The photo takes the latest location and address, the capture time in
                // milliseconds and the city.
                final PhotoBean photo = new PhotoBean();
                photo.setLat(latitude);
                photo.setLng(longitude);
                photo.setAddress(address);
                photo.setPhotoPath(cameraPhotoPath);
                photo.setDate(System.currentTimeMillis());
                photo.setCityName(cityName);
                final String s = JacksonUtils.toJson(photo);
                // Saved before the upload so the photo survives a restart, though it is not ready
                // to submit until it has a thumbnail.
                switch (photoType) {
                    case 0:
                        PreferenceUtil.getMaintainEditor(context).putString("key_electric_bike_photo_before_check", s).commit();
                        beforePhoto = photo;
                        break;
                    case 1:
                        PreferenceUtil.getMaintainEditor(context).putString("key_electric_bike_photo_after_check", s).commit();
                        afterPhoto = photo;
                        break;
                }
                view.addImageShowUrl(photo, photoType);
                // Passes this same photo object, so the upload callback updates the instance the
                // view was just given.
                uploadPhoto(photoType, cameraPhotoPath, photo);
            } else {
                view.showToast(getString(R.string.take_photo_error));
            }
        }
    }

    /**
     * Cancels each of the four outstanding calls after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (submitCall != null) {
            submitCall.cancel();
            submitCall = null;
        }

        if (parkListCall != null) {
            parkListCall.cancel();
            parkListCall = null;
        }

        if (uploadCall != null) {
            uploadCall.cancel();
            uploadCall = null;
        }

        if (detailCall != null) {
            detailCall.cancel();
            detailCall = null;
        }
    }

    /**
     * Each resume refreshes the position and then reloads stations. requestParkList uses the
     * coordinates that locateCurrent has just set; the address comes later.
     */
    @Override
    public void onResume() {
        super.onResume();
        locateCurrent();
        requestParkList();
    }
}
