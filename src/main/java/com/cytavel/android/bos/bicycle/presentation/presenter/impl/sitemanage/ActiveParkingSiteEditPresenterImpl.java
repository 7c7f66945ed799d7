/*
 * Backs a screen that creates or edits an active parking site held in one SiteItem. The
 * constructor picks the start path from editMode. Mode 1 makes a new enabled item and
 * reverse-geocodes the given coordinates into its address. Mode 2 fetches the existing site and
 * copies it into the view. Any other value makes a blank enabled item. submitSite validates the
 * form, copies it into the item, and splits the image list into images still to upload and already
 * stored images worth keeping. New images go through ImageUploadCommand, whose onResult appends
 * them and then sends updateSiteInfo; with nothing to upload the update is sent at once.
 * setEnabled sends the same update with only the use flag changed.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.util.UrlListFilter;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetActiveParkingSiteInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.UpdateActiveParkingSiteInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.ActiveParkingSpotInfoResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteInfoPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteManageActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ActiveParkingSiteEditPresenterImpl extends AbstractMustLoginPresenterImpl
        implements ImageItemListCallback.Listener, SiteInfoPresenter {
    /**
     * Null in mode 2 until the fetch returns, and stays null if no item was passed in. openPicker,
     * submitSite, setEnabled and loadSite do nothing while it is null.
     */
    private SiteItem siteItem;
    private SiteInfoPresenter.SiteInfoView siteInfoView;
    private int editMode;//1.新增，2 .编辑
    /**
     * Images of the fetched site, set in fillSiteInfo; submitSite matches the form's image list
     * against them.
     */
    private List<ImageItem> siteImages;
    /**
     * Rebuilt by submitSite before any upload starts; onResult appends to it, so onResult relies
     * on submitSite having run first.
     */
    private List<ImageItem> uploadedImages;
    /**
     * Path returned by PictureUtils.capturePhoto, shown to the view when request code 100 returns
     * OK.
     */
    private String imagePath;

    public ActiveParkingSiteEditPresenterImpl(Context context,
                                              int editMode,
                                              SiteItem siteItem,
                                              double lat, double lng,
                                              SiteInfoPresenter.SiteInfoView siteInfoView) {
        super(context, siteInfoView);
        AppMethodBeat.i(91402);
        this.siteInfoView = siteInfoView;
        this.editMode = editMode;
        switch (this.editMode) {
            case 1:
                this.siteItem = new SiteItem();
                this.siteItem.setUseStatus(true);
                locateAddress(lat, lng);
                break;
            case 2:
                // Uses the parameter only for its guid; this.siteItem is assigned later by
                // fillSiteInfo when the response arrives.
                loadSiteInfo(siteItem);
                break;
            default:
                this.siteItem = new SiteItem();
                this.siteItem.setUseStatus(true);
                break;
        }
        AppMethodBeat.o(91402);
    }

    private List<ImageItem> keepExistingImages(List<String> images, List<ImageItem> originalImages) {
        // Keeps, in their original order, the stored ImageItems whose thumbnail string still
        // appears in the submitted list. For example, submitted ["t1", "new"] with stored
        // thumbnails t1 and t2 keeps only the t1 item. If either list is null or empty, the result
        // is an empty list.
        AppMethodBeat.i(91412);
        List<ImageItem> limitedImages = new ArrayList<>();
        if (!CollectionUtils.isEmpty(images) && !CollectionUtils.isEmpty(originalImages)) {
            for (ImageItem imageItem : originalImages) {
                if (images.contains(imageItem.getThumbnail())) {
                    limitedImages.add(imageItem);
                }
            }

        }
        AppMethodBeat.o(91412);
        return limitedImages;
    }

    private void locateAddress(double lat, double lng) {
        // The coordinates are written to the item right away, while the address arrives later
        // through the geocode callback.
        AppMethodBeat.i(91407);
        if (this.siteItem == null) {
            AppMethodBeat.o(91407);
            return;
        }
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        LocationManagerImpl.getInstance().reverseGeocode(context, latLonPoint, new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(91399);
                // An empty or missing geocode result leaves the previous address unchanged, but
                // the new coordinates are still stored below.
                if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                        || TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    AppMethodBeat.o(91399);
                    return;
                }
                String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                String province = regeocodeAddress.getProvince();
                String city = regeocodeAddress.getCity();
                String district = regeocodeAddress.getDistrict();
                // Removes the city, then the province, then the district text from the formatted
                // address. For example, "ProvCityDistRoad 5" becomes "Road 5".
                String replace = address.replace(city, "").replace(province, "").replace(district, "");
                siteItem.setAddress(replace);
                siteInfoView.showName(siteItem.getAddress());
                AppMethodBeat.o(91399);
            }
        });

        this.siteItem.setLat(lat);
        this.siteItem.setLng(lng);
        AppMethodBeat.o(91407);
    }

    private void loadSiteInfo(SiteItem siteItem) {
        // A null item returns before any request is made, so the view shows nothing and siteItem
        // stays null.
        AppMethodBeat.i(91403);
        if (siteItem == null) {
            AppMethodBeat.o(91403);
            return;
        }
        siteInfoView.showLoading();
        // The city guid comes from app prefs under "last_city_guid", or an empty string if no city
        // has been saved.
        String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        new GetActiveParkingSiteInfoRequest().setCityGuid(cityGuid).setSpotGuid(siteItem.getGuid()).buildCmd(context,
                new PresenterCallback(this) {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        AppMethodBeat.i(91398);
                        handle((ActiveParkingSpotInfoResponse) baseApiResponse);
                        AppMethodBeat.o(91398);
                    }

                    public void handle(ActiveParkingSpotInfoResponse response) {
                        AppMethodBeat.i(91397);
                        siteInfoView.hideLoading();
                        fillSiteInfo(response.getData());
                        AppMethodBeat.o(91397);
                    }
                }).execute();
        AppMethodBeat.o(91403);
    }

    private void uploadImages(List<String> images) {
        // Shows loading and uploads the given paths with this presenter as listener, so the result
        // arrives in onResult.
        AppMethodBeat.i(91413);
        siteInfoView.showLoading(false, false);
        new ImageUploadCommand(context, images, 23, 50, this).execute();
        AppMethodBeat.o(91413);
    }

    /**
     * A missing address is accepted only if both coordinates are non-zero. The radius must parse
     * as a whole number in (0, 200]: "200" passes, while "0", "12.5" and "200.5" fail.
     */
    private boolean validateInput(String address, double lat, double lng,
                                  List<String> images, String siteName, String scope, String remark) {
        // Checks run in order and only the first failure is reported. An over-long name (more than
        // 20 characters) goes through showError, while the other failures use showMessage. The
        // images and remark arguments are not checked.
        AppMethodBeat.i(91409);
        int msgId;
        if (TextUtils.isEmpty(address) && (lat == 0 || lng == 0)) {
            msgId = R.string.please_select_valid_address;
        } else if (TextUtils.isEmpty(siteName) || siteName.trim().isEmpty()) {
            msgId = R.string.please_input_parking_site_name;
        } else if (siteName.length() > 20) {
            siteInfoView.showError(getStringById(R.string.parking_site_name_length_too_long));
            AppMethodBeat.o(91409);
            return false;
        } else if (TextUtils.isEmpty(scope) || scope.trim().isEmpty()) {
            msgId = R.string.please_input_parking_site_radius;
        } else {
            double scopeValue;
            try {
                // Any string Double.valueOf accepts is taken here, so "1e2" parses to 100.0 and
                // passes. Text such as "abc" throws, is logged and ends validation.
                scopeValue = Double.valueOf(scope);
            } catch (Throwable e) {
                Logger.logException("ActiveParkingSiteEditPresenterImpl", e);
                siteInfoView.showMessage(getStringById(R.string.radius_please_input_correct_number));
                AppMethodBeat.o(91409);
                return false;
            }
            if (scopeValue <= 0) {
                msgId = R.string.radius_must_greater_than_zero;
            } else if (scopeValue > 200) {
                msgId = R.string.radius_can_not_exceed_200_metre;
            } else if (scopeValue != Math.floor(scopeValue)) {
                msgId = R.string.radius_please_input_correct_number;
            } else {
                AppMethodBeat.o(91409);
                return true;
            }
        }
        siteInfoView.showMessage(getStringById(msgId));
        AppMethodBeat.o(91409);
        return false;
    }

    private void fillSiteInfo(SiteItem siteItem) {
        // The field is replaced even by a null response, which keeps the later actions disabled.
        AppMethodBeat.i(91405);
        this.siteItem = siteItem;
        if (siteItem != null) {
            // Fields are routed to view methods by position: address to showName, description to
            // showTitle, location name to showPhone and the integer radius to showRemark.
            siteInfoView.showName(siteItem.getAddress());
            siteInfoView.showTitle(siteItem.getDescription());
            siteInfoView.showImages(ImageItem.getThumbnailUrls(siteItem.getImages()),
                    ImageItem.getOriginalImageUrls(siteItem.getImages()));
            siteInfoView.showPhone(siteItem.getLocationName());
            siteInfoView.showRemark(String.valueOf(siteItem.getRadius()));
            siteInfoView.setSaving(siteItem.isUseStatus());
            // Kept so keepExistingImages can reuse the already stored ImageItems on submit instead
            // of uploading them again.
            siteImages = siteItem.getImages();
        }
        AppMethodBeat.o(91405);
    }

    private void updateSiteInfo() {
        AppMethodBeat.i(91415);
        siteInfoView.showLoading(false, false);
        // Sends every field of the current item along with the saved city guid. On success the
        // view shows a message, hides loading and finishes.
        String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        new UpdateActiveParkingSiteInfoRequest().setAddress(this.siteItem.getAddress()).setCityGuid(cityGuid)
                .setDescription(this.siteItem.getDescription()).setGuid(this.siteItem.getGuid())
                .setImages(this.siteItem.getImages()).setLat(this.siteItem.getLat()).setLng(this.siteItem.getLng())
                .setLocationName(this.siteItem.getLocationName()).setRadius(this.siteItem.getRadius())
                .setUseStatus(siteItem.isUseStatus()).buildCmd(context, false,
                new PresenterCallback(this) {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        AppMethodBeat.i(91401);
                        handle((EmptyApiResponse) baseApiResponse);
                        AppMethodBeat.o(91401);
                    }

                    public void handle(EmptyApiResponse response) {
                        AppMethodBeat.i(91400);
                        siteInfoView.showMessage(getStringById(R.string.msg_submit_qualified_success));
                        siteInfoView.hideLoading();
                        siteInfoView.finish();
                        AppMethodBeat.o(91400);
                    }
                }).execute();
        AppMethodBeat.o(91415);
    }

    @Override
    public void openPicker(Activity activity) {
        AppMethodBeat.i(91406);
        // Nothing opens until an item exists, which in mode 2 means until the fetch has returned.
        if (this.siteItem == null) {
            AppMethodBeat.o(91406);
            return;
        }
        // Request code 100 matches the capture branch in onActivityResult, which shows this stored
        // path.
        imagePath = PictureUtils.capturePhoto(activity, 100, 1);
        AppMethodBeat.o(91406);
    }

    @Override
    public void onResult(List<ImageItem> images, int errCode) {
        AppMethodBeat.i(91414);
        // A null or empty list counts as a failed upload: loading is hidden, an error is shown and
        // no update is sent.
        if (images == null || images.isEmpty()) {
            siteInfoView.hideLoading();
            siteInfoView.showError(getStringById(R.string.msg_upload_image_fail));
        } else {
            // The new items are appended after the kept existing ones, so the saved order is kept
            // images first, then new uploads.
            uploadedImages.addAll(images);
            siteItem.setImages(uploadedImages);
            updateSiteInfo();
        }
        AppMethodBeat.o(91414);
    }

    @Override
    public void submitSite(List<String> images, String siteName, String scope, String remark) {
        AppMethodBeat.i(91410);
        if (this.siteItem == null) {
            AppMethodBeat.o(91410);
            return;
        }
        // Validates against the item's current address and coordinates, not against anything typed
        // in the form.
        boolean valide = validateInput(siteItem.getAddress(), siteItem.getLat(), siteItem.getLng(),
                images, siteName, scope, remark);
        if (valide) {
            this.siteItem.setLocationName(siteName);
            // Validation already ensured a whole number in (0, 200], so intValue drops nothing:
            // "150" becomes 150.
            this.siteItem.setRadius(Double.valueOf(scope).intValue());
            this.siteItem.setDescription(remark);

            // The paths this filter returns are the ones that need uploading; everything else is
            // matched against stored images.
            List<String> unUploadImages = UrlListFilter.filterUrlsByScheme(images, true);
            uploadedImages = keepExistingImages(images, siteImages);

            // With new images, the update waits for onResult; otherwise the kept images replace
            // the item's list and the update is sent now.
            if (!CollectionUtils.isEmpty(unUploadImages)) {
                uploadImages(unUploadImages);
            } else {
                siteItem.setImages(uploadedImages);
                updateSiteInfo();
            }
        }
        AppMethodBeat.o(91410);
    }

    @Override
    public void setEnabled(boolean enabled) {
        AppMethodBeat.i(91411);
        // Toggling sends a full update right away with the item's current fields, even if form
        // edits have not been submitted.
        if (siteItem != null) {
            siteItem.setUseStatus(enabled);
            updateSiteInfo();
        }
        AppMethodBeat.o(91411);
    }

    @Override
    public void loadSite() {
        AppMethodBeat.i(91408);
        if (this.siteItem == null) {
            AppMethodBeat.o(91408);
            return;
        }
        // Opens the location picker with request code 1001; its OK result brings back "lat" and
        // "lng" extras.
        SiteManageActivity.launchForResult((Activity) context, 6, 3, 1001);
        AppMethodBeat.o(91408);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(91416);
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(91416);
            return;
        }
        if (requestCode == 1001 && data != null) {
            // A missing extra defaults to 0, and the coordinates are still stored and geocoded.
            double lat = data.getDoubleExtra("lat", 0);
            double lng = data.getDoubleExtra("lng", 0);
            locateAddress(lat, lng);
        } else if (requestCode == 100) {
            if (!TextUtils.isEmpty(imagePath)) {
                siteInfoView.showAddress(imagePath);
            }
        }
        AppMethodBeat.o(91416);
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        AppMethodBeat.i(91404);
        super.onFailed(errorCode, errorMsg);
        // After the base failure handling, hides the loading indicator that the request and upload
        // methods showed.
        siteInfoView.hideLoading();
        AppMethodBeat.o(91404);
    }
}
