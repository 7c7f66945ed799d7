/*
 * Drives a site add/edit form: it takes a picked map point, reverse-geocodes it into a short
 * address, validates the form, uploads any new images and then sends the whole site through
 * SiteEditCommand. The working SiteItem lives in site. setLocation creates it for a new site,
 * fillView takes over an existing one, and submit, refresh and cancel do nothing while it is null.
 * Images travel in two steps: the URLs that filterUrlsByScheme picks with true go to
 * ImageUploadCommand. Its onResult stores the uploaded items in images, and submitSite then puts
 * the still-selected existing images in front before building the command.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.command.sitemanage.SiteEditCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage.SiteInfoCommand;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteAreaRefreshCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteDeleteCommand;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteAddPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteManageActivity;
import com.cytavel.android.bos.bicycle.util.UrlListFilter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SiteEditPresenterImpl extends AbstractMustLoginPresenterImpl implements SiteAddPresenter, ImageItemListCallback.Listener, SiteDeleteCommand.SiteDeleteCallback, SiteAreaRefreshCommand.SiteAreaRefreshCallback {
    private SiteAddView siteView;
    private SiteItem site;
    /**
     * Image items sent with the next edit. They are cleared or replaced on each submit and, for an
     * existing site, prefixed with the images being kept.
     */
    private List<ImageItem> images = new ArrayList<>();
    /**
     * URL list from the last submitSite(name, images, phone) call; submitSite splits it again to
     * find which existing images are kept.
     */
    private List<String> selectedImageUrls;

    public SiteEditPresenterImpl(Context context, SiteAddView view) {
        super(context, view);
        AppMethodBeat.i(91554);
        siteView = view;
        AppMethodBeat.o(91554);
    }

    @Override
    public void loadSite() {
        AppMethodBeat.i(91560);
        // Request code 1001 here is the one onActivityResultData matches to read the picked point.
        SiteManageActivity.launchForResult((Activity) context, 1, 3, 1001); // 申请落点
        AppMethodBeat.o(91560);
    }

    @Override
    public void setLocation(double lat, double lng) {
        AppMethodBeat.i(91559);
        // The first pick on a new form creates the site with use status turned on.
        if (site == null) {
            site = new SiteItem();
            site.setUseStatus(true);
        }

        LatLonPoint pt = new LatLonPoint(lat, lng);
        // The address is cleared before the asynchronous lookup, so validateInput rejects a submit
        // until the geocode answer fills it again. If the lookup yields no formatted address, it
        // stays empty.
        site.setAddress(null);
        LocationManagerImpl.getInstance().reverseGeocode(context, pt, new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result) {
                AppMethodBeat.i(91553);
                if (result != null && result.getRegeocodeAddress() != null &&
                        !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {

                    RegeocodeAddress address = result.getRegeocodeAddress();
                    // Strips the city, province and district names from the formatted address. For
                    // example, with province P, city C and district D, "PCDRoad 5" becomes "Road
                    // 5".
                    String shortAddress = address.getFormatAddress()
                            .replace(address.getCity(), "")
                            .replace(address.getProvince(), "")
                            .replace(address.getDistrict(), "");//简短地址

                    site.setAddress(shortAddress);
                    siteView.showName(site.getAddress());
                }
                AppMethodBeat.o(91553);
            }
        });

        // The city comes from the last chosen city in app prefs and is empty if none was saved.
        site.setCityGuid(SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", ""));
        site.setLat(lat);
        site.setLng(lng);

        siteView.setLoading(site.isUseStatus());

        AppMethodBeat.o(91559);
    }

    @Override
    public void onActivityResultData(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(91570);
        // Cancelled or failed results are ignored, so a cancelled pick leaves the site unchanged.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(91570);
            return;
        }
        if (requestCode == 1001) {
            // Missing extras default to 0, and validateInput rejects a 0 coordinate.
            double latitude = data.getDoubleExtra("lat", 0);
            double longitude = data.getDoubleExtra("lng", 0);

            setLocation(latitude, longitude);
        }
        AppMethodBeat.o(91570);
    }

    @Override
    public void showSite(SiteItem siteItem) {
        AppMethodBeat.i(91555);
        if (siteItem == null) {
            AppMethodBeat.o(91555);
            return;
        }

        // A site that already carries an image list is shown at once. Otherwise its details are
        // fetched with SiteInfoCommand, which gets this presenter as its callback.
        if (siteItem.getImages() != null) {
            fillView(siteItem);

        } else {
            SiteInfoCommand command =
                    new SiteInfoCommand(context, siteItem.getCityGuid(), siteItem.getGuid(), this);
            command.execute();
        }
        AppMethodBeat.o(91555);
    }

    private void fillView(SiteItem site) {
        AppMethodBeat.i(91556);
        siteView.showName(site.getAddress());
        siteView.showAddress(site.getLocationName());
        siteView.showImages(site.getImages());
        siteView.showPhone(site.getDescription());
        siteView.setLoading(site.isUseStatus());

        // The shown item becomes the working site, so later location, name and status changes are
        // made on it.
        this.site = site;
        AppMethodBeat.o(91556);
    }

    private boolean isNewSite() {
        AppMethodBeat.i(91558);
        // A site without a guid counts as new, and submitSite then sends a null guid.
        boolean ret = site == null || TextUtils.isEmpty(site.getGuid());
        AppMethodBeat.o(91558);
        return ret;
    }

    @Override
    public void submitSite(String name, List<String> images, String phone) {
        AppMethodBeat.i(91563);
        if (site == null) {
            AppMethodBeat.o(91563);
            return;
        }
        if (!validateInput(name, images, phone)) {
            AppMethodBeat.o(91563);
            return;
        }

        site.setLocationName(name);
        this.selectedImageUrls = images;
        site.setDescription(phone);

        // URLs picked with true are uploaded first, and the send waits for onResult. With none of
        // them, the previous item list is dropped and the site goes out with only the kept images.
        List<String> localImages = UrlListFilter.filterUrlsByScheme(selectedImageUrls,
                true);

        if (!localImages.isEmpty()) {
            uploadImages(localImages);
        } else {
            this.images.clear();
            submitSite();
        }
        AppMethodBeat.o(91563);
    }

    @Override
    public void onResult(List<ImageItem> items, int type) {
        AppMethodBeat.i(91566);
        // An empty upload result stops the submit with an error instead of sending the site
        // without its new images.
        if (items == null || items.isEmpty()) {
            siteView.hideLoading();
            siteView.showError(getStringById(R.string.msg_upload_image_fail));
        } else {
            images.clear();
            images.addAll(items);

            submitSite();
        }
        AppMethodBeat.o(91566);
    }

    @Override
    public void onSiteAreaRefreshed() {
        AppMethodBeat.i(91565);
        siteView.hideLoading();
        // Once the area refresh reports back, loading is hidden and the screen closes.
        siteView.finish();
        AppMethodBeat.o(91565);
    }

    @Override
    public void onSiteDeleteCleared() {

    }

    @Override
    public void onSiteDeleted(SiteItem site) {
        AppMethodBeat.i(91557);
        // The site handed back is shown in the form and becomes the working site.
        fillView(site);
        AppMethodBeat.o(91557);
    }

    /**
     * Returns null when no URLs are given. Otherwise it returns the originImages whose thumbnail
     * appears in imageUrls, in their original order, which may be an empty list.
     */
    private List<ImageItem> filterImagesByUrls(List<ImageItem> originImages, List<String> imageUrls) {
        AppMethodBeat.i(91567);
        if (imageUrls.isEmpty()) {
            AppMethodBeat.o(91567);
            return null;
        }

        List<ImageItem> nImages = new ArrayList<>();
        for (ImageItem element : originImages) {
            if (imageUrls.contains(element.getThumbnail())) {
                nImages.add(element);
            }
        }

        AppMethodBeat.o(91567);
        return nImages;
    }

    private boolean validateInput(String name, List<String> images, String phone) {
        AppMethodBeat.i(91568);
        String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        String cityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "");
        String cityCode = SharedPrefsHelper.getAppPrefs(context).getString("last_city_code", "");
        // All three last-city prefs must be non-empty before any field is checked.
        if (TextUtils.isEmpty(cityGuid) || TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(cityName)) {
            siteView.showError(getStringById(R.string.msg_city_empty_error));
            AppMethodBeat.o(91568);
            return false;
        }

        if (TextUtils.isEmpty(name)) {
            siteView.showError(getStringById(R.string.msg_site_name_empty_error));
            AppMethodBeat.o(91568);
            return false;

        } else if (name.length() > 20) {
            siteView.showError(getStringById(R.string.site_name_too_long));
            AppMethodBeat.o(91568);
            return false;
        }
        // A coordinate equal to exactly 0 counts as unset, and so does an address that reverse
        // geocoding has not yet filled.
        if (site.getLat() == 0 || site.getLng() == 0 || TextUtils.isEmpty(site.getAddress())) {
            siteView.showError(getStringById(R.string.msg_site_address_empty_error));
            AppMethodBeat.o(91568);
            return false;
        }
        AppMethodBeat.o(91568);
        return true;
    }

    private void uploadImages(List<String> images) {
        AppMethodBeat.i(91569);
        siteView.showLoading(false, false);
        // 上传图片
        new ImageUploadCommand(context, images, 11, 50, this).execute();
        AppMethodBeat.o(91569);
    }

    /**
     * Builds the final image list and sends the site; it is reached either directly from
     * submitSite(name, images, phone) or after an upload succeeds in onResult.
     */
    private void submitSite() {
        AppMethodBeat.i(91564);
        if (site == null) {
            AppMethodBeat.o(91564);
            return;
        }
        siteView.showLoading(false, false);

        // 已有url。处理只上传新增的图片，保留已经存在的图片
        if (!isNewSite()) {
            List<ImageItem> existedImages = filterImagesByUrls(site.getImages(),
                    UrlListFilter.filterUrlsByScheme(selectedImageUrls, false));

            if (existedImages != null && !existedImages.isEmpty()) {
                images.addAll(0, existedImages);
            }
        }
        // id = null = 新增
        String guid = isNewSite() ? null : site.getGuid();

        // This presenter is passed as the command's callback.
        SiteEditCommand command = new SiteEditCommand(context, site.getAddress(), site.getCityGuid(),
                guid, site.getLocationName(), site.getLat(),
                site.getLng(), images, site.getDescription(), site.isUseStatus(), this);
        command.execute();
        AppMethodBeat.o(91564);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(91561);
        if (site == null) {
            AppMethodBeat.o(91561);
            return;
        }

        site.setUseStatus(true);//刷新需要把status置为可用
        siteView.setLoading(site.isUseStatus());

        AppMethodBeat.o(91561);
    }

    @Override
    public void cancel() {
        AppMethodBeat.i(91562);
        if (site == null) {
            AppMethodBeat.o(91562);
            return;
        }

        // Cancel turns use status off and passes it to the view the same way refresh does.
        site.setUseStatus(false);
        siteView.setLoading(site.isUseStatus());

        AppMethodBeat.o(91562);
    }

}
