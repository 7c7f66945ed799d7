/*
 * Drives creating and editing a city manager storage site, keeping one SiteItem as shared state.
 * searchPlace loads an existing site and fills the view; clearResults opens an area picker whose
 * result (code 1001) reaches showArea, which creates or updates the site geometry and
 * reverse-geocodes it into the keyword field. submitSearch validates the form, keeps the existing
 * images the user still lists and uploads any new ones; onResult merges them and submitSite sends
 * every SiteItem field through CityManagerStorageEditCommand. setLoading toggles the use status
 * and resubmits, and onAreaSizeCompleted reports success and closes. submitSearch, setLoading,
 * submitSite and refresh do nothing while no SiteItem exists.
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
import com.cytavel.android.bos.bicycle.command.sitemanage.CityManagerStorageEditCommand;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage2.BluetoothAreaSizeCommand;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetCityManagerStorageInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.CityManagerStorageInfoResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteSearchPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.CityManagerStorageEditActivity;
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

public class CityManagerStorageEditPresenterImpl extends AbstractMustLoginPresenterImpl implements ImageItemListCallback.Listener, BluetoothAreaSizeCommand.BluetoothAreaSizeCallback, SiteSearchPresenter {
    private SiteSearchPresenter.SiteSearchView view;
    /**
     * Set by searchPlace; it decides the range display in fillSiteItem and whether refresh may
     * reopen the editor.
     */
    private boolean editing;
    private SiteItem siteItem;
    /**
     * Images the loaded site already had; submitSearch matches them against the view's list to
     * decide which to keep.
     */
    private List<ImageItem> siteImages;
    /**
     * Built in submitSearch and extended in onResult, so an upload result is only merged correctly
     * after submitSearch has run.
     */
    private List<ImageItem> newImages;
    private String imagePath;

    public CityManagerStorageEditPresenterImpl(Context context, SiteSearchPresenter.SiteSearchView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Null or empty input yields an empty list, never null, so the site always gets a point list.
     */
    private List<PosLatLng> toPosLatLngs(List<LatLng> latLngs) {
        AppMethodBeat.i(91484);
        List<PosLatLng> result = new ArrayList<>();
        if (!CollectionUtils.isEmpty(latLngs)) {
            for (LatLng latLng : latLngs) {
                result.add(PosLatLng.convertFrom(latLng));
            }
        }
        AppMethodBeat.o(91484);
        return result;
    }

    /**
     * Keeps existing items whose thumbnail URL is still listed; e.g. urls [a.jpg, /sdcard/x.jpg]
     * with existing thumbnails a.jpg and b.jpg keeps only a.jpg. Either list empty gives an empty
     * result.
     */
    private List<ImageItem> filterImages(List<String> urls, List<ImageItem> inputs) {
        AppMethodBeat.i(91496);
        List<ImageItem> result = new ArrayList<>();
        if (!CollectionUtils.isEmpty(urls) && !CollectionUtils.isEmpty(inputs)) {
            for (ImageItem item : inputs) {
                if (urls.contains(item.getThumbnail())) {
                    result.add(item);
                }
            }
        }
        AppMethodBeat.o(91496);
        return result;
    }

    /**
     * Replaces siteItem with the server copy and records its image list as siteImages, so later
     * edits start from the loaded state.
     */
    private void fillSiteItem(SiteItem item) {
        AppMethodBeat.i(91491);
        siteItem = item;
        view.showRange(item.getApproveStatus(), item.getOperateType(), editing);
        view.showKeyword(item.getAddress());
        view.showImages(item.getImages());
        view.showDistrict(item.getLocationName());
        view.setProgress(item.isUseStatus());
        view.showStreet(item.getDescription());
        siteImages = item.getImages();
        AppMethodBeat.o(91491);
    }

    /**
     * Checks run in order and only the first failure is shown. The city guid comes from the saved
     * "last_city_guid" preference and is written into siteItem even if a later check fails. A name
     * of 21 characters is rejected, 20 passes; imageUrls is not checked.
     */
    private boolean validateInput(String address, List<String> imageUrls, String name) {
        AppMethodBeat.i(91486);
        String cityGuid = SharedPrefsHelper
                .getAppPrefs(context)
                .getString("last_city_guid", "");
        if (TextUtils.isEmpty(cityGuid)) {
            view.showError(getStringById(R.string.msg_city_empty_error));
        } else {
            siteItem.setCityGuid(cityGuid);
            if (TextUtils.isEmpty(address)) {
                view.showError(getStringById(R.string.msg_city_manager_storage_address_empty_error));
            } else if (TextUtils.isEmpty(name)) {
                view.showError(getStringById(R.string.msg_city_manager_storage_name_empty_error));
            } else if (name.length() > 20) {
                view.showError(getStringById(R.string.manager_storage_name_length_too_long));
            } else {
                AppMethodBeat.o(91486);
                return true;
            }
        }
        AppMethodBeat.o(91486);
        return false;
    }

    /**
     * The upload answers through onResult; loading stays up until submission finishes or the
     * upload fails.
     */
    private void uploadImages(List<String> urls) {
        AppMethodBeat.i(91485);
        view.showLoading(false, false);
        new ImageUploadCommand(context, urls, 22, this).execute();
        AppMethodBeat.o(91485);
    }

    /**
     * Sends the whole current SiteItem, so every setter call before this point decides what the
     * server receives.
     */
    private void submitSite() {
        AppMethodBeat.i(91483);
        if (siteItem == null) {
            AppMethodBeat.o(91483);
            return;
        }
        view.showLoading(false, false);
        new CityManagerStorageEditCommand(
                context,
                siteItem.getAddress(),
                siteItem.getCityGuid(),
                siteItem.getGuid(),
                siteItem.getImages(),
                siteItem.getLat(),
                siteItem.getLng(),
                siteItem.getLocationName(),
                siteItem.isUseStatus(),
                siteItem.getMultiPorint(),
                siteItem.getRadius(),
                siteItem.getShapeType(),
                siteItem.getDescription(),
                siteItem.getOperateType(),
                this
        ).execute();
        AppMethodBeat.o(91483);
    }

    @Override
    public String getLabel(int status) {
        AppMethodBeat.i(91498);
        String label = "";
        if (status == 1) {
            label = getStringById(R.string.business_bicycle_checking_status_create);
        } else if (status == 2) {
            label = getStringById(R.string.business_bicycle_checking_status_change);
        } else if (status == 3) {
            label = getStringById(R.string.business_bicycle_checking_status_reuse);
        } else if (status == 4) {
            label = getStringById(R.string.business_bicycle_checking_status_forbid);
        }
        AppMethodBeat.o(91498);
        return label;
    }

    @Override
    public void showArea(final double lat, final double lng, final int drawType, final int radius, List<LatLng> points) {
        AppMethodBeat.i(91490);
        if (siteItem == null) {
            siteItem = new SiteItem();
            siteItem.setUseStatus(true);
            siteItem.setOperateType(1);
        }
        siteItem.setLat(lat);
        siteItem.setLng(lng);
        siteItem.setMultiPorint(toPosLatLngs(points));
        siteItem.setRadius(radius);
        siteItem.setShapeType(drawType);
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        LocationManagerImpl.getInstance().reverseGeocode(context, latLonPoint, new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(91481);
                // Any missing part of the geocode answer leaves the keyword field unchanged.
                if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null || TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    AppMethodBeat.o(91481);
                    return;
                }
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                // strip city, province and district so only the local part of the address remains
                String addressName = regeocodeAddress.getFormatAddress().replace(regeocodeAddress.getCity(), "").replace(regeocodeAddress.getProvince(), "").replace(regeocodeAddress.getDistrict(), "");
                // Only the view is updated; siteItem's address is set later from the address
                // passed to submitSearch.
                CityManagerStorageEditPresenterImpl.this.view.showKeyword(addressName);
                AppMethodBeat.o(91481);
            }
        });
        AppMethodBeat.o(91490);
    }

    @Override
    public void bindActivity(Activity activity) {
        AppMethodBeat.i(91488);
        imagePath = PictureUtils.capturePhoto(activity, 100, 1);
        AppMethodBeat.o(91488);
    }

    @Override
    public void searchPlace(String guid, String cityGuid, boolean editing) {
        AppMethodBeat.i(91489);
        this.editing = editing;
        view.showLoading();
        new GetCityManagerStorageInfoRequest()
                .setCityGuid(guid)
                .setSpotGuid(cityGuid)
                .setApproveStatus(editing ? null : Integer.valueOf(1))
                .buildCmd(context, new PresenterCallback<CityManagerStorageInfoResponse>(this) {
                    @Override
                    public void onSuccess(CityManagerStorageInfoResponse response) {
                        AppMethodBeat.i(91479);
                        CityManagerStorageEditPresenterImpl.this.view.hideLoading();
                        fillSiteItem(response.getData());
                        AppMethodBeat.o(91479);
                    }
                })
                .execute();
        AppMethodBeat.o(91489);
    }

    @Override
    public void submitSearch(String address, List<String> imageUrls, String name, String description) {
        AppMethodBeat.i(91482);
        if (siteItem == null) {
            AppMethodBeat.o(91482);
            return;
        }
        if (validateInput(address, imageUrls, name)) {
            siteItem.setAddress(address);
            siteItem.setLocationName(name);
            siteItem.setDescription(description);
            siteItem.setOperateType(2);

            List<String> urls = UrlListFilter.filterUrlsByScheme(imageUrls, true);
            newImages = filterImages(imageUrls, siteImages);
            if (!urls.isEmpty()) {
                uploadImages(urls);
            } else {
                siteItem.setImages(newImages);
                submitSite();
            }
        }
        AppMethodBeat.o(91482);
    }

    @Override
    public void onResult(List<ImageItem> results, int requestCode) {
        AppMethodBeat.i(91495);
        if (results == null || results.isEmpty()) {
            view.showError(getStringById(R.string.msg_upload_image_fail));
            view.hideLoading();
        } else {
            newImages.addAll(results);
            siteItem.setImages(newImages);
            submitSite();
        }
        AppMethodBeat.o(91495);
    }

    @Override
    public void setLoading(boolean loading) {
        AppMethodBeat.i(91492);
        if (siteItem == null) {
            AppMethodBeat.o(91492);
            return;
        }
        siteItem.setUseStatus(loading);
        siteItem.setOperateType(loading ? 3 : 4);
        submitSite();
        AppMethodBeat.o(91492);
    }

    @Override
    public void onAreaSizeCompleted() {
        AppMethodBeat.i(91497);
        view.hideLoading();
        view.showMessage(getStringById(R.string.msg_submit_qualified_success));
        view.finish();
        AppMethodBeat.o(91497);
    }

    @Override
    public void clearResults() {
        AppMethodBeat.i(91487);
        SiteManageActivity.launchForResult((Activity) context, 5, 3, 1001);
        AppMethodBeat.o(91487);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(91493);
        if (editing && siteItem != null) {
            CityManagerStorageEditActivity.startEditByGuid(context, siteItem.getCityGuid(), siteItem.getGuid(), false);
        }
        AppMethodBeat.o(91493);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(91494);
        super.onActivityResult(data, requestCode, resultCode);
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(91494);
            return;
        }
        switch (requestCode) {
            case 100:
                if (!TextUtils.isEmpty(imagePath)) {
                    view.showCity(imagePath);
                }
                break;
            case 1001:
                showArea(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0), data.getIntExtra("drawType", 0), data.getIntExtra("radius", 0), data.<LatLng>getParcelableArrayListExtra("points"));
                break;
            default:
                break;
        }
        AppMethodBeat.o(91494);
    }
}
