/*
 * Edits a stack spot's details and photos, then sends the update to the server. loadSite fills the
 * view from a SiteItem; if the item has no image list, it first fetches the spot by city and spot
 * guid. A map result passed through onActivityResult goes to updateLocation, which sets the
 * position and shape and shows a reverse-geocoded address. submit checks the form and copies it
 * into siteItem. New photos are uploaded first, and onResult then finishes the submit. Otherwise
 * the kept server images are sent straight away. siteItem is the state all of these share, and
 * submitSite returns the final lat/lng to the caller.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetStackSpotsInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.UpdateStackSpotsRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.StackSpotsInfoResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SitePhotoPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteManageActivity;
import com.cytavel.android.bos.bicycle.util.UrlListFilter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class StackSpotsEditPresenterImpl extends AbstractMustLoginPresenterImpl implements ImageItemListCallback.Listener, SitePhotoPresenter {
    private SitePhotoView view;
    /**
     * 点位信息
     */
    private SiteItem siteItem;
    /**
     * 已上传的图片
     */
    private List<ImageItem> originalImages;
    /**
     * 已选的图片
     */
    private List<ImageItem> selectedImages;
    /**
     * Path returned by capturePhoto; onActivityResult shows it when request 100 comes back with
     * RESULT_OK.
     */
    private String photoPath;


    public StackSpotsEditPresenterImpl(Context context, SitePhotoView iView) {
        super(context, iView);
        this.view = iView;
    }

    /**
     * Keeps each server image whose thumbnail string is still in the submitted list, so images
     * removed on screen are dropped. For example, server [a, b] with submitted [a, local.jpg]
     * gives [a]. An empty or null input gives an empty list.
     */
    private List<ImageItem> filterImages(List<String> sourceImages, List<ImageItem> imageInServer) {
        AppMethodBeat.i(91594);
        List<ImageItem> targets = new ArrayList<>();

        if (CollectionUtils.isEmpty(sourceImages) || CollectionUtils.isEmpty(imageInServer)) {
            AppMethodBeat.o(91594);
            return targets;
        }

        for (ImageItem serverImage : imageInServer) {
            String imageName = serverImage.getThumbnail();
            if (sourceImages.contains(imageName)) {
                targets.add(serverImage);
            }
        }

        AppMethodBeat.o(91594);
        return targets;
    }

    private void uploadImages(List<String> images) {
        AppMethodBeat.i(91595);
        view.showLoading(false, false);
        // The upload result arrives in onResult, because this presenter is the callback; the
        // loading state stays on until onResult or submitSite's callback hides it.
        new ImageUploadCommand(context, images, 27, this).execute();
        AppMethodBeat.o(91595);
    }

    /**
     * Checks the fields in a fixed order (city, photos, address, name, hold number) and shows the
     * first error found. It needs siteItem to be non-null, which submit checks first.
     */
    private boolean validate(String address, List<String> images, String location, String holdNumber) {
        AppMethodBeat.i(91593);
        String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        if (TextUtils.isEmpty(cityGuid)) {
            view.showError(getStringById(R.string.msg_city_empty_error));
            AppMethodBeat.o(91593);

            return false;
        }
        // The city guid is written into siteItem here, even if a later check fails.
        siteItem.setCityGuid(cityGuid);

        if (CollectionUtils.isEmpty(images)) {
            view.showError(getStringById(R.string.please_shot_photo));
            AppMethodBeat.o(91593);

            return false;
        }

        if (TextUtils.isEmpty(address)) {
            view.showError(getStringById(R.string.msg_city_manager_storage_address_empty_error));
            AppMethodBeat.o(91593);

            return false;
        }

        if (TextUtils.isEmpty(location)) {
            view.showError(getStringById(R.string.stack_spots_name_empty_error));
            AppMethodBeat.o(91593);

            return false;
        }

        // Non-numbers and numbers too big for an int parse to -1, and zero also fails this check.
        // For example, "abc" and "0" are rejected, while "12" passes; this lets submit's
        // Integer.parseInt run without throwing.
        if (TextUtils.isEmpty(holdNumber) || parseHoldNumber(holdNumber) <= 0) {
            view.showError(getStringById(R.string.stack_spots_max_hold_num_error));
            AppMethodBeat.o(91593);

            return false;
        }
        AppMethodBeat.o(91593);
        return true;
    }

    private int parseHoldNumber(String holdNumber) {
        try {
            return Integer.parseInt(holdNumber);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * A null or empty list gives an empty list of points, never null.
     */
    private List<PosLatLng> convertPoints(List<LatLng> latLngs) {
        AppMethodBeat.i(91602);
        List<PosLatLng> fronts = new ArrayList<>();
        if (!CollectionUtils.isEmpty(latLngs)) {
            for (LatLng latLng : latLngs) {
                fronts.add(PosLatLng.convertFrom(latLng));
            }
        }
        AppMethodBeat.o(91602);
        return fronts;
    }

    /**
     * Replaces siteItem with the given site and keeps its image list as originalImages, which
     * filterImages later compares against.
     */
    private void fillSite(SiteItem site) {
        AppMethodBeat.i(91600);
        siteItem = site;
        view.showPhotoUrl(siteItem.getAddress());
        view.showPhotos(siteItem.getImages());
        view.showTip(siteItem.getLocationName());
        view.setLoading(siteItem.isUseStatus());
        view.setIndex(siteItem.getMaxNum());
        view.showRemark(siteItem.getDescription());
        originalImages = siteItem.getImages();
        AppMethodBeat.o(91600);
    }

    /**
     * Sends every siteItem field, including images, shape and radius, in one update request;
     * nothing happens if no site has been loaded or placed.
     */
    private void submitSite() {
        AppMethodBeat.i(91596);
        if (siteItem == null) {
            AppMethodBeat.o(91596);
            return;
        }

        view.showLoading(false, false);
        new UpdateStackSpotsRequest()
                .setAddress(siteItem.getAddress())
                .setCityGuid(siteItem.getCityGuid())
                .setGuid(siteItem.getGuid())
                .setImages(siteItem.getImages())
                .setLat(siteItem.getLat())
                .setLng(siteItem.getLng())
                .setLocationName(siteItem.getLocationName())
                .setUseStatus(siteItem.isUseStatus())
                .setMaxNum(siteItem.getMaxNum())
                .setMultiPorint(siteItem.getMultiPorint())
                .setRadius(siteItem.getRadius())
                .setShapeType(siteItem.getShapeType())
                .setDescription(siteItem.getDescription())
                .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onSuccess(EmptyApiResponse data) {
                        AppMethodBeat.i(91587);
                        view.hideLoading();

                        view.showMessage(getStringById(R.string.msg_submit_qualified_success));

                        // Only the coordinates go back to the caller, under the "lat" and "lng"
                        // extras.
                        Intent data1 = new Intent();
                        data1.putExtra("lat", siteItem.getLat());
                        data1.putExtra("lng", siteItem.getLng());
                        view.setResult(Activity.RESULT_OK, data1);

                        view.finish();
                        AppMethodBeat.o(91587);
                    }
                }).execute();
        AppMethodBeat.o(91596);
    }

    /**
     * If no site was loaded, this creates a new SiteItem marked as in use. The returned address is
     * only shown in the view; siteItem's address is set later, in submit, from the form.
     */
    public void updateLocation(double lat, double lng, int drawType, int radius, List<LatLng> points) {
        AppMethodBeat.i(91601);
        if (siteItem == null) {
            siteItem = new SiteItem();

            // 默认为启用
            siteItem.setUseStatus(true);
        }

        siteItem.setLat(lat);
        siteItem.setLng(lng);
        siteItem.setMultiPorint(convertPoints(points));
        siteItem.setRadius(radius);
        siteItem.setShapeType(drawType);
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);

        LocationManagerImpl.getInstance().reverseGeocode(context, latLonPoint, new RegeocodeListener() {

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(91591);
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                    if (!TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                        RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                        // Removes the city, province and district names from the formatted
                        // address. For example, "ProvinceCityDistrict Road 5" becomes " Road 5".
                        String formatAddress = address.getFormatAddress().replace(address.getCity(), "").replace(address.getProvince(), "").replace(address.getDistrict(), "");
                        view.showPhotoUrl(formatAddress);
                    }
                }
                AppMethodBeat.o(91591);
            }
        });
        AppMethodBeat.o(91601);
    }

    public void takePhoto(Activity activity) {
        AppMethodBeat.i(91598);
        // The 100 here is the request code that onActivityResult checks for.
        photoPath = PictureUtils.capturePhoto(activity, 100, 1);
        AppMethodBeat.o(91598);
    }

    public void loadSite(SiteItem site) {
        AppMethodBeat.i(91599);
        if (site == null) {
            AppMethodBeat.o(91599);
            return;
        }

        // A site with a non-null image list, even an empty one, is shown at once; only a null list
        // causes the spot to be fetched.
        if (site.getImages() != null) {
            fillSite(site);
        } else {
            // 图片为空，则需要重新拉取一次点位信息
            view.showLoading();

            new GetStackSpotsInfoRequest()
                    .setCityGuid(site.getCityGuid())
                    .setSpotGuid(site.getGuid())
                    .buildCmd(context, new PresenterCallback<StackSpotsInfoResponse>(this) {

                        @Override
                        public void onSuccess(StackSpotsInfoResponse stackSpotsInfoResponse) {
                            AppMethodBeat.i(91589);
                            view.hideLoading();
                            fillSite(stackSpotsInfoResponse.getData());
                            AppMethodBeat.o(91589);
                        }
                    })
                    .execute();
        }
        AppMethodBeat.o(91599);
    }

    public void submit(String address, List<String> images, String location, String holdNumber, String description) {
        AppMethodBeat.i(91592);
        // Does nothing until loadSite or updateLocation has created siteItem.
        if (siteItem == null) {
            AppMethodBeat.o(91592);
            return;
        }

        if (!validate(address, images, location, holdNumber)) {
            AppMethodBeat.o(91592);
            return;
        }

        siteItem.setAddress(address);
        siteItem.setLocationName(location);
        // Safe to parse directly because validate has already rejected values that do not parse to
        // a positive int.
        siteItem.setMaxNum(Integer.parseInt(holdNumber));
        siteItem.setDescription(description);

        // 筛选出需要上传的图片列表
        List<String> urls = UrlListFilter.filterUrlsByScheme(images, true);
        // 从原始图片列表中过滤出当前在线图片列表中的图片(去除掉本地已删除的图片)
        selectedImages = filterImages(images, originalImages);
        // With uploads pending, selectedImages must already hold the kept server images, because
        // onResult adds the uploaded ones to it.
        if (!urls.isEmpty()) {
            uploadImages(urls);
        } else {
            siteItem.setImages(selectedImages);
            submitSite();
        }
        AppMethodBeat.o(91592);
    }

    /**
     * On success, the uploaded images are added after the kept server images and the submit goes
     * ahead. A null or empty result stops the submit and shows an upload error.
     */
    @Override
    public void onResult(List<ImageItem> imageItems, int srcImgCount) {
        AppMethodBeat.i(91604);
        if (imageItems != null && !imageItems.isEmpty()) {
            selectedImages.addAll(imageItems);
            siteItem.setImages(selectedImages);
            submitSite();
        } else {
            view.showError(getStringById(R.string.msg_upload_image_fail));
            view.hideLoading();
        }
        AppMethodBeat.o(91604);
    }

    /**
     * Sends the update to the server at once, using whatever is already in siteItem, without
     * checking the form.
     */
    public void setUseStatus(boolean useStatus) {
        AppMethodBeat.i(91603);
        if (siteItem == null) {
            AppMethodBeat.o(91603);
            return;
        }
        siteItem.setUseStatus(useStatus);
        submitSite();
        AppMethodBeat.o(91603);
    }

    public void openSiteMap() {
        AppMethodBeat.i(91597);
        // 打开网点地图
        SiteManageActivity.launchForResult((Activity) context, 5, 3, 1001);
        AppMethodBeat.o(91597);
    }

    /**
     * Any result other than RESULT_OK is ignored. Request 100 shows the photo path, and request
     * 1001 is the map picker started by openSiteMap.
     */
    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        AppMethodBeat.i(91605);
        super.onActivityResult(intent, requestCode, resultCode);
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(91605);
            return;
        }
        if (requestCode == 100) {
            if (!TextUtils.isEmpty(photoPath)) {
                view.showName(photoPath);
            }
        } else if (requestCode == 1001) {
            // Missing extras fall back to 0; a missing "points" list becomes an empty list in
            // convertPoints.
            updateLocation(intent.getDoubleExtra("lat", 0), intent.getDoubleExtra("lng", 0), intent.getIntExtra("drawType", 0), intent.getIntExtra("radius", 0), intent.getParcelableArrayListExtra("points"));
        }
        AppMethodBeat.o(91605);
    }
}
