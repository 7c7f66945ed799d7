/*
 * Edits one forbid-dispenses site and sends changes as an UpdateForbidDispensesSiteRequest. The
 * siteItem field is the shared state: showSite binds an existing site, or showArea builds one from
 * a map area picked on the site manage screen and fills in its address by reverse geocoding.
 * showTitle and setLoading change one field and submit the whole site, but both return early until
 * siteItem is set. refresh opens the site manage screen with request code 1001, and
 * onActivityResult turns an OK result into a showArea call. On a successful update the screen
 * returns the site's lat and lng with RESULT_OK and finishes.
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
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.UpdateForbidDispensesSiteRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteSelectPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteManageActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapLocationManager;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ForbidDispensesSitePresenterImpl extends AbstractMustLoginPresenterImpl implements SiteSelectPresenter {
    private SiteSelectPresenter.SiteSelectView view;
    /**
     * Site being edited. It stays null until showSite or showArea sets it, and each submit path
     * checks it first.
     */
    private SiteItem siteItem;
    /**
     * Read once at construction from the last_city_guid preference, defaulting to an empty string,
     * which checkInputs rejects as no city.
     */
    private String cityGuid;

    public ForbidDispensesSitePresenterImpl(Context context,
                                            SiteSelectPresenter.SiteSelectView view) {
        super(context, view);
        AppMethodBeat.i(91506);
        this.view = view;
        cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        AppMethodBeat.o(91506);
    }

    /**
     * Maps each LatLng to a PosLatLng in the same order. When CollectionUtils reports the input
     * empty, the result is an empty list rather than null, so setMultiPorint gets a list.
     */
    private List<PosLatLng> convertPoints(List<LatLng> list) {
        AppMethodBeat.i(91514);
        List<PosLatLng> positions = new ArrayList<>();
        if (!CollectionUtils.isEmpty(list)) {
            for (LatLng item : list) {
                positions.add(PosLatLng.convertFrom(item));
            }
        }
        AppMethodBeat.o(91514);
        return positions;
    }

    /**
     * Checks the city, then the site's address, then the title, and shows only the first failing
     * message. It reads siteItem directly, so it must be called after siteItem is set, as
     * showTitle ensures.
     */
    private boolean checkInputs(String guid, String title) {
        AppMethodBeat.i(91508);
        if (TextUtils.isEmpty(guid)) {
            view.showError(getStringById(R.string.msg_city_empty_error));
            AppMethodBeat.o(91508);
            return false;
        }

        if (TextUtils.isEmpty(siteItem.getAddress())) {
            view.showError(getStringById(R.string.invalid_current_location_title));
            AppMethodBeat.o(91508);
            return false;
        }

        if (TextUtils.isEmpty(title)) {
            view.showError(getStringById(R.string.stock_des_tips));
            AppMethodBeat.o(91508);
            return false;
        }

        AppMethodBeat.o(91508);
        return true;
    }

    /**
     * Adopts the given site as the edited object and shows its address, use status and
     * description. Later edits change this same object before it is sent.
     */
    private void bindSite(SiteItem siteItem) {
        AppMethodBeat.i(91512);
        this.siteItem = siteItem;
        view.showAddress(siteItem.getAddress());
        view.setVisible(siteItem.isUseStatus());
        view.showDetail(siteItem.getDescription());
        AppMethodBeat.o(91512);
    }

    /**
     * Sends every stored field of siteItem, so callers set the changed field on siteItem first.
     * The loading view shown here is hidden in onSuccess, and this class adds no failure override.
     */
    private void submitUpdate() {
        AppMethodBeat.i(91509);
        if (siteItem == null) {
            AppMethodBeat.o(91509);
            return;
        }

        view.showLoading(false, false);

        new UpdateForbidDispensesSiteRequest()
                .setAddress(siteItem.getAddress())
                .setCityGuid(siteItem.getCityGuid())
                .setGuid(siteItem.getGuid())
                .setLat(siteItem.getLat())
                .setLng(siteItem.getLng())
                .setUseStatus(siteItem.isUseStatus())
                .setMultiPorint(siteItem.getMultiPorint())
                .setRadius(siteItem.getRadius())
                .setShapeType(siteItem.getShapeType())
                .setDescription(siteItem.getDescription())
                .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onSuccess(EmptyApiResponse response) {
                        AppMethodBeat.i(91503);
                        view.hideLoading();
                        view.showMessage(getStringById(R.string.msg_submit_qualified_success));

                        // The result carries the site's coordinates under lat and lng for the
                        // screen that started this one.
                        Intent intent = new Intent();
                        intent.putExtra("lat", siteItem.getLat());
                        intent.putExtra("lng", siteItem.getLng());
                        view.setResult(Activity.RESULT_OK, intent);
                        view.finish();
                        AppMethodBeat.o(91503);
                    }
                }).execute();
        AppMethodBeat.o(91509);
    }

    @Override
    public void showArea(double lat, double lng, int shapeType, int radius, List<LatLng> points) {
        AppMethodBeat.i(91513);
        // A site created from a map pick starts enabled. An existing site keeps its use status and
        // description, and only its geometry is replaced here.
        if (siteItem == null) {
            siteItem = new SiteItem();
            siteItem.setUseStatus(true);
        }
        siteItem.setLat(lat);
        siteItem.setLng(lng);
        siteItem.setMultiPorint(convertPoints(points));
        siteItem.setRadius(radius);
        siteItem.setShapeType(shapeType);

        LatLonPoint mSearchCriteriaLatLonPoint = new LatLonPoint(lat, lng);
        // Reverse geocoding is asynchronous, so the address arrives after this method returns.
        // Until then siteItem keeps its earlier address, which for a new site is empty and fails
        // checkInputs.
        MapLocationManager.getInstance().reverseGeocode(context, mSearchCriteriaLatLonPoint, new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(91505);
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    // Strip city, province and district from the formatted address
                    String address = regeocodeAddress.getFormatAddress().replace(regeocodeAddress.getCity(), "").replace(regeocodeAddress.getProvince(), "").replace(regeocodeAddress.getDistrict(), "");
                    // String.replace removes every occurrence of each part, so a city name
                    // repeated later in the street text is also removed.
                    siteItem.setAddress(address);
                    view.showAddress(address);
                }
                AppMethodBeat.o(91505);
            }
        });

        AppMethodBeat.o(91513);
    }

    @Override
    public void showSite(SiteItem siteItem) {
        AppMethodBeat.i(91511);
        // A null site closes the screen, because there is nothing to edit.
        if (siteItem == null) {
            view.finish();
        } else {
            bindSite(siteItem);
        }
        AppMethodBeat.o(91511);
    }

    @Override
    public void showTitle(String title) {
        AppMethodBeat.i(91507);
        if (siteItem == null) {
            AppMethodBeat.o(91507);
            return;
        }
        // The city and title are copied into siteItem only after validation passes, and then the
        // whole site is sent.
        if (checkInputs(cityGuid, title)) {
            siteItem.setCityGuid(cityGuid);
            siteItem.setDescription(title);
            submitUpdate();
        }
        AppMethodBeat.o(91507);
    }

    @Override
    public void setLoading(boolean loading) {
        AppMethodBeat.i(91515);
        if (siteItem == null) {
            AppMethodBeat.o(91515);
            return;
        }
        // The flag is stored as the site's use status and sent immediately, without the
        // checkInputs validation that showTitle runs.
        siteItem.setUseStatus(loading);
        submitUpdate();
        AppMethodBeat.o(91515);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(91510);
        // Opens the site manage screen for a result. Request code 1001 is the value
        // onActivityResult matches below.
        SiteManageActivity.launchForResult((Activity) context, 5, 3, 1001);
        AppMethodBeat.o(91510);
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        AppMethodBeat.i(91516);
        super.onActivityResult(intent, requestCode, resultCode);
        // A non-OK result, such as a cancelled pick, leaves siteItem unchanged.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(91516);
            return;
        }
        if (requestCode == 1001) {
            // Missing extras default to 0 for the numbers and null for points. convertPoints turns
            // null points into an empty list.
            double lat =  intent.getDoubleExtra("lat", 0);
            double lng = intent.getDoubleExtra("lng", 0);
            int drawType = intent.getIntExtra("drawType", 0);
            int radius = intent.getIntExtra("radius", 0);
            ArrayList<LatLng> latLngs = intent.getParcelableArrayListExtra("points");
            showArea(lat, lng, drawType, radius, latLngs);
        }
        AppMethodBeat.o(91516);
    }

}
