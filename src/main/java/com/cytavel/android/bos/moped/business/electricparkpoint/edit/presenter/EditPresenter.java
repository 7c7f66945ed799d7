/*
 * Backs the screen that creates or edits an electric bike parking site. A site comes either from
 * initNewSite, which seeds a fresh detail object and reverse-geocodes the given point, or from
 * showAddress with a guid, which loads the stored detail; both then load the nearby park tags. The
 * map and user-picker screens report back through handleActivityResult, which updates the shared
 * parkingSite and the shape and area fields. submitSite validates, merges those fields into
 * parkingSite and sends the edit command. Both the save and the status-toggle paths end by setting
 * RESULT_OK and finishing the activity.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.edit.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricparkpoint.disableparking.view.DisableParkingInputActivity;
import com.cytavel.android.bos.moped.business.electricparkpoint.edit.command.ChangeParkingStatusCommand;
import com.cytavel.android.bos.moped.business.electricparkpoint.edit.command.ChangeParkingStatusCommandImpl;
import com.cytavel.android.bos.moped.business.electricparkpoint.edit.command.ElectricParkingEditCommand;
import com.cytavel.android.bos.moped.business.electricparkpoint.edit.command.ElectricParkingEditCommandImpl;
import com.cytavel.android.bos.moped.business.electricparkpoint.history.ParkPointHistoryActivity;
import com.cytavel.android.bos.moped.business.electricparkpoint.map.ElectricParkPointMapActivity;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.EBikePointTagWithParkTagInfo;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ElectricBikeParkingSiteDetail;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.NearByParkTagItem;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ParkTagInfo;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ParkTagInfoTypes;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.request.ElectricBikeParkingSiteDetailRequest;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.request.GetNearByParkTagRequest;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.respones.ElectricBikeParkingSiteDetailResponse;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.respones.GetNearByParkTagResponse;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.request.ParkHeatRequest;
import com.cytavel.android.bos.moped.model.api.response.ParkHeatResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.entity.UserItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.activity.picker.SearchUserActivity;
import com.cytavel.android.bos.moped.presentation.ui.dialog.ReasonSettingDialog;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.mapbundle.LocationManager;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class EditPresenter extends BaseLoginPresenter implements ChangeParkingStatusCommand.ChangeParkingStatusCallback,
        ElectricParkingEditCommand.ElectricParkingEditCallback, EditContract, ReasonSettingDialog.OnReasonConfirmListener {

    private EditContract.View view;

    /**
     * Empty or null means a new site is being created; see isCreating.
     */
    private String parkingGuid;
    /**
     * Read and written by every flow and sent as-is by saveSite. initNewSite replaces it with a
     * new object, and the detail loaded in showAddress replaces it too.
     */
    private ElectricBikeParkingSiteDetail parkingSite = new ElectricBikeParkingSiteDetail();
    /**
     * This field and the area, polygon and capacity fields below are filled by the map result, by
     * initNewSite or by setCapacity; saveSite copies them onto parkingSite.
     */
    private int shapeType;
    private String largeAreaNumber;
    private String areaGuid;
    private String areaNumber;
    private List<LatLng> polygonPoints;
    private int capacity;
    private String source;
    /**
     * Set only by showCapacity. It is sent as the parking extension on save and passed to both
     * status-change paths.
     */
    private int parkType;
    /**
     * The loaded site's existing tags, used only to pre-select matching items in showParkTags.
     */
    private List<NearByParkTagItem> parkingTags;
    private List<NearByParkTagItem> selectedParkTags;

    public EditPresenter(Context context, EditContract.View view, String source) {
        super(context, view);
        this.view = view;
        this.source = source;
    }

    /**
     * Converts the points one by one in order; a null or empty list yields an empty list, never
     * null. saveSite uses it for the polygon's multi-point field.
     */
    private static List<PosLatLng> showNearByTags(List<LatLng> latLngs) {
        List<PosLatLng> posLatLngList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(latLngs)) {
            for (LatLng latLng : latLngs) {
                posLatLngList.add(PosLatLng.convertFrom(latLng));
            }
        }
        return posLatLngList;
    }

    /**
     * Passed to DisableParkingInputActivity.open by toggleParkingStatus. It repeats the steps of
     * onChangeStatusSuccess: it flips the local delete flag, gives the view the inverse of that
     * flag, returns RESULT_OK and closes.
     */
    private Unit onDisableParkingResult(Integer resultCode, Intent data) {
        parkingSite.setIsDelete(!parkingSite.getIsDelete());
        view.showDeleteState(!parkingSite.getIsDelete());
        view.setResult(Activity.RESULT_OK);
        view.hideLoading();
        view.finish();
        return null;
    }

    /**
     * The coordinates are stored on parkingSite whether or not the geocode later yields an
     * address. The address and, when isNew is true, a suggested name are applied in
     * onRegeocodeResult.
     */
    private void locateAddress(double lat, double lng, final boolean isNew) {
        if (parkingSite == null) {
            return;
        }
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        LocationManager.getInstance().regeocode(context, latLonPoint, result -> onRegeocodeResult(isNew, result));
        parkingSite.setLat(lat);
        parkingSite.setLng(lng);
    }

    /**
     * A result without a formatted address is ignored, so the previous address stays. The stored
     * address is LocationHelper's region-stripped form. The suggested name is the formatted
     * address with every occurrence of the province and city text removed, followed by the
     * parking_point string.
     */
    private void onRegeocodeResult(boolean isNew, RegeocodeResult regeocodeResult) {
        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
            parkingSite.setAddress(LocationHelper.stripRegionFromAddress(regeocodeResult.getRegeocodeAddress()));
            if (isNew) {
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                String siteName = regeocodeAddress.getFormatAddress().replace(regeocodeAddress.getProvince(), "")
                        .replace(regeocodeAddress.getCity(), "") + getString(R.string.parking_point);
                view.showName(siteName);
            }
            view.showAddress(parkingSite.getAddress());
        }
    }

    /**
     * Checks run in a fixed order, and only the first failure is shown: saved city guid, name,
     * coordinates and address, control person guid and name, then at least one nearby tag. A
     * latitude or longitude exactly 0 counts as missing.
     */
    private boolean validateForm(String name, List<NearByParkTagItem> nearByParkTags) {
        int resId = -1;
        if (TextUtils.isEmpty(PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", ""))) {
            resId = R.string.msg_city_empty_error;
        } else if (TextUtils.isEmpty(name)) {
            resId = R.string.msg_scenic_name_empty_error;
        } else if (parkingSite.getLat() == 0 || parkingSite.getLng() == 0 || TextUtils.isEmpty(parkingSite.getAddress())) {
            resId = R.string.msg_scenic_address_empty_error;
        } else if (TextUtils.isEmpty(parkingSite.getControlPersonGuid()) || TextUtils.isEmpty(parkingSite.getControlPersonName())) {
            resId = R.string.msg_leader_empty_error;
        } else if (CollectionUtils.isEmpty(nearByParkTags)) {
            resId = R.string.parking_tag_empty_error;
        }
        if (resId != -1) {
            view.showError(getString(resId));
            return false;
        }
        return true;
    }

    /**
     * Each fetched tag is selected when parkingTags holds a tag with the same code. For example,
     * fetched codes 1, 2 and 3 with a site holding code 2 select only the second item. While
     * parkingTags is unset, as in a new site, nothing is pre-selected.
     */
    private List<TagItem<NearByParkTagItem>> showParkTags(List<NearByParkTagItem> parkTags) {
        List<TagItem<NearByParkTagItem>> tagItems = new ArrayList<>();
        if (!CollectionUtils.isEmpty(parkTags)) {
            for (NearByParkTagItem nearByParkTag : parkTags) {
                final TagItem<NearByParkTagItem> tagItem = new TagItem<>();
                tagItem.setData(nearByParkTag);
                if (!CollectionUtils.isEmpty(parkingTags)) {
                    for (NearByParkTagItem item : parkingTags) {
                        if (item.getCode() == nearByParkTag.getCode()) {
                            tagItem.setSelected(true);
                            break;
                        }
                    }
                }
                tagItems.add(tagItem);
            }
        }
        return tagItems;
    }

    /**
     * Sends the change-status command for the current site with the inverse of its delete flag,
     * the saved city guid and code, and the reason in two argument positions. The tracking event
     * records state 1 when the site is currently not deleted, 2 otherwise. Success arrives at
     * onChangeStatusSuccess.
     */
    private void showControlPersonName(String reason) {
        String lastCityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        String lastCityCode = PreferenceUtil.getMaintainPrefs(context).getString("last_city_code", "");
        new ChangeParkingStatusCommandImpl(context, parkType, parkingSite.getGuid(),
                parkingSite.getSmallAreaGuid(), !parkingSite.getIsDelete(), parkingSite.getShapeType(),
                lastCityGuid, lastCityCode, parkingSite.getLat(),
                parkingSite.getLng(), parkingSite.getOutSquarePoint(), reason, false, 0L,
                reason, this).execute();
        UbtUtil.trackWithParams(context, BosTrackingEvents.electricStationCreateDetailSwitchClick,
                new String[]{"state", String.valueOf(!parkingSite.getIsDelete() ? 1 : 2)});
    }

    /**
     * True until showAddress receives a non-empty guid.
     */
    private boolean isCreating() {
        return TextUtils.isEmpty(parkingGuid);
    }

    /**
     * Loading stays shown until onSuccess hides it. Area values overwrite the site's only when
     * non-empty, so an edit that never returned from the map keeps the loaded values.
     */
    private void saveSite() {
        view.showLoading();
        String lastCityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        parkingSite.setCityGuid(lastCityGuid);
        if (!TextUtils.isEmpty(largeAreaNumber)) {
            parkingSite.setLargeAreaNumber(largeAreaNumber);
        }
        if (!TextUtils.isEmpty(areaGuid)) {
            parkingSite.setSmallAreaGuid(areaGuid);
        }
        if (!TextUtils.isEmpty(areaNumber)) {
            parkingSite.setSmallAreaNumber(areaNumber);
        }

        // Radius and multi-point are recomputed only for shapeType 1 with polygon points;
        // otherwise the values already on parkingSite are sent. Example: distances of 12.7 m and
        // 30.4 m give a radius of 30, since each length is truncated when taken.
        if (shapeType == 1 && !CollectionUtils.isEmpty(polygonPoints)) {
            // the radius is the distance from the center to the farthest polygon point
            int radius = 0;
            LatLng center = new LatLng(parkingSite.getLat(), parkingSite.getLng());
            for (LatLng latLng : polygonPoints) {
                float length = AMapUtils.calculateLineDistance(latLng, center);
                if (length > radius) {
                    radius = (int) length;
                }
            }
            parkingSite.setRadius(radius);
            parkingSite.setMultiPoint(showNearByTags(polygonPoints));
        }
        // The capacity field replaces any capacity that was loaded or given to initNewSite, and it
        // is 0 if setCapacity was never called.
        parkingSite.setParkingExtension(String.valueOf(parkType));
        parkingSite.setCapacity(capacity);
        parkingSite.setShapeType(shapeType);
        parkingSite.setParkingTag(selectedParkTags);
        // Success returns through onSuccess.
        new ElectricParkingEditCommandImpl(context, parkingSite, source, this).execute();
    }

    /**
     * Keeps the local delete flag in step with the status the command just changed, then returns
     * RESULT_OK and closes the screen.
     */
    @Override
    public void onChangeStatusSuccess() {
        parkingSite.setIsDelete(!parkingSite.getIsDelete());
        view.showDeleteState(!parkingSite.getIsDelete());
        view.setResult(Activity.RESULT_OK);
        view.hideLoading();
        view.finish();
    }

    /**
     * Stores the park type despite the name; capacity is untouched.
     */
    @Override
    public void showCapacity(int capacity) {
        this.parkType = capacity;
    }

    /**
     * Only RESULT_OK results are handled. Request 1001 comes from openMap and replaces the area
     * values, polygon and shape type, with shape defaulting to 1. It re-geocodes the point without
     * renaming the site. The returned stationCapacity goes only to the view, because the local
     * variable shadows the field. Request 1002 comes from openUserPicker.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                double lat = data.getDoubleExtra("lat", 0);
                double lng = data.getDoubleExtra("lng", 0);
                largeAreaNumber = data.getStringExtra("largeAreaNumber");
                areaGuid = data.getStringExtra("areaGuid");
                areaNumber = data.getStringExtra("areaNumber");
                int capacity = data.getIntExtra("stationCapacity", 0);
                view.showCapacity(capacity);
                polygonPoints = data.getParcelableArrayListExtra("pointLatLngList");
                shapeType = data.getIntExtra("shapeType", 1);
                // parkType is the value last set by showCapacity, not something read from the
                // result.
                view.showParkingShape(shapeType, String.valueOf(parkType), capacity);
                locateAddress(lat, lng, false);
            } else if (requestCode == 1002) {
                // An empty extra or a null parse result leaves the control person unchanged.
                String strUser = data.getStringExtra("userItem");
                if (!TextUtils.isEmpty(strUser)) {
                    UserItem userItem = JacksonUtils.fromJson(strUser, UserItem.class);
                    if (userItem != null) {
                        if (parkingSite != null) {
                            parkingSite.setControlPersonGuid(userItem.getGuid());
                            parkingSite.setControlPersonName(userItem.getUserName());
                        }
                        view.showControlPersonName(userItem.getUserName());
                    }
                }
            }
        }
    }

    /**
     * Takes the site guid and loads that site. The detail request and the heat request are started
     * one after the other, without waiting for each other.
     */
    @Override
    public void showAddress(String guid) {
        parkingGuid = guid;
        if (!TextUtils.isEmpty(guid)) {
            view.showLoading();
            ElectricBikeParkingSiteDetailRequest detailRequest = new ElectricBikeParkingSiteDetailRequest();
            detailRequest.setGuid(guid);
            detailRequest.buildCmd(context, new PresenterCommandCallback<ElectricBikeParkingSiteDetailResponse>(this) {
                @Override
                public void onApiSuccess(ElectricBikeParkingSiteDetailResponse parkingSiteResponse) {
                    view.hideLoading();
                    ElectricBikeParkingSiteDetail data = parkingSiteResponse.getData();
                    view.showSite(data);
                    view.showAddress(data.getAddress());
                    view.showName(data.getName());
                    view.showControlPersonName(data.getControlPersonName());
                    view.showDeleteState(!data.getIsDelete());
                    shapeType = data.getShapeType();
                    view.showParkingShape(shapeType, data.getParkingExtension(), data.getCapacity());
                    view.showTemporary(data.getIsTemporary());
                    // From here on, the loaded detail is the object that later edits change and
                    // saveSite sends.
                    parkingSite = data;
                    parkingTags = data.getParkingTag();
                    List<ParkTagInfo> parkTagInfoList = parkingSiteResponse.getData().getParkTagInfo();
                    if (parkTagInfoList != null) {
                        view.showParkTags(parkTagInfoList);
                    }
                    // Nearby tags are fetched only after parkingTags is set, so showParkTags can
                    // mark the site's existing tags.
                    loadNearByParkTags();
                }
            }).execute();
            ParkHeatRequest heatRequest = new ParkHeatRequest();
            heatRequest.setParkingGuid(parkingGuid);
            heatRequest.setCityGuid(PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", ""));
            heatRequest.buildCmd(context, new PresenterCommandCallback<ParkHeatResponse>(this) {
                @Override
                public void onApiSuccess(ParkHeatResponse parkHeatResponse) {
                    view.showHeatServices(parkHeatResponse.getData().getServices());
                }
            }).execute();
        }
    }

    /**
     * The area values and capacity go straight onto parkingSite, not into the fields saveSite
     * merges, so they are kept unless a map result overrides them. The logged-in user, when
     * present, becomes the default control person. Passing isNew as true lets the geocode propose
     * a name.
     */
    @Override
    public void initNewSite(String largeAreaNumber, String smallAreaGuid, String smallAreaNumber,
                            double lat, double lng, List<LatLng> polygonPoints, int capacity, int shapeType) {
        parkingSite = new ElectricBikeParkingSiteDetail();
        parkingSite.setLargeAreaNumber(largeAreaNumber);
        parkingSite.setSmallAreaGuid(smallAreaGuid);
        parkingSite.setSmallAreaNumber(smallAreaNumber);
        parkingSite.setCapacity(capacity);
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        if (userInfo != null) {
            view.showControlPersonName(userInfo.getUserName());
            parkingSite.setControlPersonGuid(userInfo.getGuid());
            parkingSite.setControlPersonName(userInfo.getUserName());
        }
        this.polygonPoints = polygonPoints;
        this.shapeType = shapeType;
        view.showParkingShape(shapeType, parkingSite.getParkingExtension(),
                parkingSite.getCapacity());
        locateAddress(lat, lng, true);
        loadNearByParkTags();
        // A new site is offered every value from ParkTagInfoTypes, while an edited site shows only
        // its stored park tag info.
        view.showParkTags(ParkTagInfoTypes.values());
    }

    /**
     * Returns silently when there is no site and shows the first validation error otherwise.
     * parkTags must not be null; each item is unwrapped to its ParkTagInfo in order before
     * saveSite merges the remaining fields and sends.
     */
    @Override
    public void submitSite(String name, List<NearByParkTagItem> nearByParkTags, List<TagItem<EBikePointTagWithParkTagInfo>> parkTags) {
        if (parkingSite == null) {
            return;
        }
        if (!validateForm(name, nearByParkTags)) {
            return;
        }
        parkingSite.setName(name);
        this.selectedParkTags = nearByParkTags;
        List<ParkTagInfo> parkTagInfos = new ArrayList<>(parkTags.size());
        for (TagItem<EBikePointTagWithParkTagInfo> parkTag : parkTags) {
            parkTagInfos.add(parkTag.getData().getParktagInfo());
        }
        parkingSite.setParkTagInfo(parkTagInfos);
        saveSite();
    }

    /**
     * Hides the loading started in saveSite.
     */
    @Override
    public void onSuccess() {
        view.hideLoading();
        view.setResult(Activity.RESULT_OK);
        view.finish();
    }

    @Override
    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public void onConfirm(String reason) {
        showControlPersonName(reason);
    }

    /**
     * Requires context to be an Activity, as openMap and openUserPicker also do.
     */
    @Override
    public void openHistory() {
        ParkPointHistoryActivity.start((Activity) context, parkingSite.getGuid());
        UbtUtil.trackClickButton(context, BosTrackingPoints.parkPointHistoryClick);
    }

    @Override
    public void openMap() {
        ElectricParkPointMapActivity.openForResult((Activity) context, parkingSite, 1001);
    }

    @Override
    public void openUserPicker() {
        SearchUserActivity.launchForResult((Activity) context, getString(isCreating() ? R.string.title_create_scenic_point : R.string.title_edit_scenic_point), 1002);
    }

    /**
     * A site that is not deleted goes through the disable input screen, which needs a
     * FragmentActivity context and reports to onDisableParkingResult. A deleted site is restored
     * at once by a change-status command with an empty reason.
     */
    @Override
    public void toggleParkingStatus() {
        if (parkingSite == null) {
            return;
        }
        if (!parkingSite.getIsDelete()) {
            DisableParkingInputActivity.open((FragmentActivity) context, parkType, parkingSite, this::onDisableParkingResult);
        } else {
            view.showLoading();
            showControlPersonName("");
        }
    }

    /**
     * Both site flows call this. Each call shows loading, and the success callback hides it. The
     * response data is cast to a list of NearByParkTagItem before being wrapped for the view.
     */
    public void loadNearByParkTags() {
        view.showLoading();
        new GetNearByParkTagRequest().buildCmd(context,new PresenterCommandCallback<GetNearByParkTagResponse>(this)  {
            @Override
            public void onApiSuccess(GetNearByParkTagResponse getNearByParkTagResponse) {
                view.hideLoading();
                List<NearByParkTagItem> parkTags = (List<NearByParkTagItem>) getNearByParkTagResponse.getData();
                view.showNearByTags(showParkTags(parkTags));
            }
        }).execute();
    }


}
