/*
 * Runs the find-bike flow on a map screen. It turns action-sheet picks, map taps and marker taps
 * into server requests, and it hands the results back to a FindBikeMapListener view. Several
 * location-bound actions follow one path: check that a location is available, read the current
 * coordinates, reverse-geocode them, and only with a non-empty address show loading and run a
 * request whose callback hides it. Task fields keep the last request of each kind, so a repeat
 * call cancels the older one first. Submitting a reason dialog then opens a scan or repair page
 * chosen by source, or records the bike as not found.
 */
package com.cytavel.android.bos.moped.business.bikedetail.newbigmap.findbike.presenter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.config.BikeLocationValue;
import com.cytavel.android.bos.moped.business.bikedetail.config.BikeNotFindReason;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.AddMaintainInfoCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.moped.business.bikedetail.model.request.BikeInfoRequest;
import com.cytavel.android.bos.moped.business.bikedetail.model.response.BikeInfoResponse;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.event.FindBikeEndEvent;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.model.request.CancelFindBikeRequest;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.model.request.EndBikeRequest;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.model.request.GetNearParksRequest;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.model.request.JudgeDistanceRequest;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.model.request.StartFindBikeRequest;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.presenter.inter.FindBikeView;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskStatusHelper;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.NameCodeBean;
import com.cytavel.android.bos.moped.business.taskcenter.view.BikeRepairTypeSelectActivity;
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.SingleChoceDialogFragment;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.widget.ActionSheetDialog;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.bike.update.CallBikeBellCommand;
import com.cytavel.android.bos.moped.command.parking.query.EvParkingInfoQueryCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand;
import com.cytavel.android.bos.moped.command.inter.business.parking2.ElectricParkingInfoCommand;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.api.request.LatestGpsPositionRequest;
import com.cytavel.android.bos.moped.model.api.request.UpdateMopedLocationRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EvBikeServiceListResponse;
import com.cytavel.android.bos.moped.model.api.response.LatestGpsPositionResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.entity.PositionBean;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.LocationManager;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own map-click, marker-click, action-sheet, bell and parking-info callback, so all
 * those events arrive here. It reaches the view only through listener, which is the same object
 * handed to the base presenter.
 */
public class FindBikePresenter extends BaseLoginPresenter implements AMap.OnMapClickListener, FindBikeView, ActionSheetDialog.OnActionSheetItemClickListener, BellCommand.BellListener, ElectricParkingInfoCommand.ElectricParkingInfoCallback, MarkerClickListener {

    /**
     * Same object given to super; every UI effect (loading, messages, station panel, refreshes)
     * goes through it.
     */
    private FindBikeView.FindBikeMapListener listener;
    private MapController mapController;
    private String bikeNo;
    private String cityGuid;
    private String cityName;
    /**
     * Read only after a reason submit with source 2: it goes into the scan page extras for type 1,
     * and type 2 opens the repair page only when it is non-empty.
     */
    private String taskGuid;//任务guid
    /**
     * Each Task field holds the latest request of its kind; the method that fills it calls
     * cancel() on a held task and nulls it before building the next one.
     */
    private Task startFindTask;
    private Task judgeDistanceTask;
    private Task cancelFindTask;
    private Task nearParksTask;
    private Task bikeInfoTask;
    /**
     * Filled by setParkDesc, which clears it before adding the reply; getNearPositions returns
     * this same list, so a caller holding it sees later reloads.
     */
    private ArrayList<PositionBean> nearPositions = new ArrayList<>();
    /**
     * Starts true and changes only through setFindBikeEnabled; isFindingBike returns it.
     */
    private boolean findBikeEnabled = true;
    /**
     * Becomes true after each near-parks reply and false when setLoading runs with the description
     * already shown; read through isNearbyEmpty.
     */
    private boolean nearbyEmpty = false;
    /**
     * Loaded from resources when the presenter is built; the order of these items fixes which
     * action each position in onItemClick runs.
     */
    private String[] findBikeListItems = ResourceUtils.getStringArray(R.array.find_bike_list_item);
    private ArrayList<String> findBikeItems = new ArrayList<>();
    private boolean findBikeTextEnabled = true; //（我要找车）作用 默认显示
    /**
     * After reason types 1 and 2, only values 1 and 2 open a page; any other value opens nothing.
     */
    private int source;//来源类型，决定找到车辆后的跳转

    /**
     * Registers itself as the marker and map click listener right away, so the map controller must
     * already hold its map. City guid and name come from maintain preferences and fall back to
     * empty strings when never stored. The find-bike text check runs last, after the flag it reads
     * has been set.
     */
    public FindBikePresenter(Context context, FindBikeView.FindBikeMapListener listener, MapController mapController, String bikeNo, boolean findBikeTextEnabled,int source,String taskGuid) {
        super(context, listener);
        this.listener = listener;
        this.mapController = mapController;
        this.taskGuid = taskGuid;
        this.source = source;
        mapController.setMarkerClickListener(this);
        mapController.getMap().setOnMapClickListener(this);
        this.bikeNo = bikeNo;
        this.findBikeTextEnabled = findBikeTextEnabled;
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        cityName = PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", "");
        // Copies the resource array into the list that the action sheet is built from.
        Collections.addAll(this.findBikeItems, findBikeListItems);
        showFindBikeTextIfAllowed();
    }

    /**
     * 提交输入框内数据
     */
    private Boolean submitFindReason(final int type, NameCodeBean nameCodeBean, String text) {
        // If nothing is picked and nothing is typed, the user is asked to confirm the location,
        // and false goes back to the dialog callback with no request sent.
        if (nameCodeBean == null && TextUtils.isEmpty(text)) {
            this.listener.showMessage(ResourceUtils.getString(R.string.business_moped_please_confirm_bike_location));
            return false;
        }
        // Typed text must have at least 8 characters: a 9-character note passes, a 4-character one
        // is rejected. A pick with no text skips this check.
        if (!TextUtils.isEmpty(text)) {
            if (text.length() < 8) {
                this.listener.showMessage(ResourceUtils.getString(R.string.business_moped_desc_min_8));
                return false;
            }
        }
        this.listener.showLoading();
        EndBikeRequest endBikeRequest = new EndBikeRequest();
        // Reason code and text are each set only when present, so one request may carry just one
        // of them.
        if (nameCodeBean != null) {
            endBikeRequest.setReasonType(nameCodeBean.getCancelCode());
        }
        if (!TextUtils.isEmpty(text)) {
            endBikeRequest.setReasonContent(text);
        }
        endBikeRequest.setBikeNo(this.bikeNo);
        // Only success is handled here, so the follow-up pages below open only after the server
        // accepts the reason.
        endBikeRequest.buildCmd(this.context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            public void onApiSuccess(EmptyApiResponse emptyResponse) {
                FindBikePresenter.this.listener.hideLoading();
                // Types 1 and 2 choose a scan or repair page by source. For example, type 2 with
                // source 2 and a taskGuid opens the repair type page, but with an empty taskGuid
                // nothing opens. Type 3 starts a second request through dismissFindBikeDialog,
                // which needs a location again.
                if (type == 1) {
                    if (source == 1) {
                        ScanQRCodeActivity.openActivity(context, 25, new String[]{"dealLockBizType", String.valueOf(3)});
                    }else if (source == 2) {
                        ScanQRCodeActivity.openActivity(context, 25, new String[]{"dealLockBizType", String.valueOf(3),"mNewFindBike","true","mTaskGuid", taskGuid});
                    }
                } else if (type == 2) {
                    if (source == 1) {
                        ScanQRCodeActivity.openActivity(context, 32, new String[]{"markType", String.valueOf(1), "fromPage", String.valueOf(-1)});
                    }else if (source == 2 && !TextUtils.isEmpty(taskGuid)) {
                        BikeRepairTypeSelectActivity.openPage(context,true, taskGuid);
                    }
                } else if (type == 3) {
                    // 找车结束
                    FindBikePresenter.this.dismissFindBikeDialog();
                }
            }
        }).execute();
        // true only means the input passed the checks; the request result arrives later through
        // the callback.
        return true;
    }

    /**
     * Types 1 and 2 share the bike-location list and scan wording. Type 3 lists the not-found
     * reasons and adds a description carrying the bike number. Any other type leaves the list
     * empty, so no dialog appears.
     */
    private void showReasonDialog(final int type) {
        ArrayList<NameCodeBean> pois = new ArrayList<>();
        String title = "";
        String submitText = "";
        String desc = "";
        if (type == 1 || type == 2) {
            for (BikeLocationValue nameCodeBean : BikeLocationValue.values()) {
                pois.add(new NameCodeBean(nameCodeBean.getLocation(), nameCodeBean.getCode(), false, false));
            }
            title = ResourceUtils.getString(R.string.business_moped_confirm_bike_location);
            submitText = ResourceUtils.getString(R.string.business_moped_confirm_scan_code);
        } else if (type == 3) {
            for (BikeNotFindReason bikeNotFindReason : BikeNotFindReason.values()) {
                pois.add(new NameCodeBean(bikeNotFindReason.getLocation(),bikeNotFindReason.getCode(), false, false));
            }
            title = ResourceUtils.getString(R.string.business_moped_confirm_not_find_reason);
            submitText = ResourceUtils.getString(R.string.business_moped_confirm_not_found);
            desc = ResourceUtils.getFormattedString(R.string.bike_not_found_dialog, bikeNo);
        }
        if (!pois.isEmpty()) {
            // Each choice starts unselected. The context is cast to BaseBackActivity to get its
            // fragment manager, so a presenter built on another kind of context fails here. The
            // submit lambda passes the picked bean and text to submitFindReason with the same
            // type.
            SingleChoceDialogFragment.Companion.getInstance(pois,
                    title,
                    submitText,
                    ResourceUtils.getString(R.string.business_moped_cancel),
                    desc,
                    ResourceUtils.getString(R.string.business_moped_input_bike_status),
                    "",
                    50, true
            ).showDialog(false, ((BaseBackActivity) context).getSupportFragmentManager(),
                    (code, text) -> submitFindReason(type, code, text));
        }
    }

    /**
     * Loading is shown here and hidden in onParkingInfo, the parking-info callback that
     * also opens the station panel.
     */
    private void queryParkingInfo(MapPointElectricBikeServiceStation mapPointResult) {
        this.listener.showLoading(true, false);
        // Fills only the station guid, the city guid and a few fixed values; every other filter is
        // passed as null.
        new EvParkingInfoQueryCommand(
                this.context,
                this,
                mapPointResult.getGuid(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                100,
                0,
                null,
                null,
                null,
                null,
                this.cityGuid,
                null,
                null,
                null,
                false,
                null,
                null,
                null
        ).execute();
    }

    /**
     * Shows the text when the flag is false, or when the user holds the start-find-bike
     * maintenance role; only a true flag without that role hides it. Roles are read from the user
     * database on each call.
     */
    private void showFindBikeTextIfAllowed() {
        if (!findBikeTextEnabled || UserRoleChecker.hasMaintRole(
                MopedApp.component().getUserDBAccessor().getUserRoles(), ElectricBikeAuth.MaintUserRoleStartFindBike.code)) {
            this.listener.showFindBikeText();
        }
    }

    /**
     * Coordinates are read before geocoding and reused, so the request carries the same point the
     * address came from. If geocoding yields no address, the call ends silently with no loading
     * and no message.
     */
    private void startFindBike() {
        if (LocationHelper.isLocationAvailable()) {
            LatLng myLocation = LocationManager.getInstance().getLatLng();
            final double lat = myLocation.latitude;
            final double lng = myLocation.longitude;
            LocationManager.getInstance().reverseGeocode(context, new LatLonPoint(lat, lng), new RegeocodeListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                    if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null || TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                        return;
                    }
                    String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    // Drops any earlier start request so only the newest stays referenced.
                    if (startFindTask != null) {
                        startFindTask.cancel();
                        startFindTask = null;
                    }
                    listener.showLoading();
                    final StartFindBikeRequest startFindBikeRequest = new StartFindBikeRequest();
                    PosLatLng locationLatLng = new PosLatLng();
                    locationLatLng.setLat(lat);
                    locationLatLng.setLng(lng);

                    startFindBikeRequest.setBikeNo(bikeNo);
                    startFindBikeRequest.setAddress(address);
                    startFindBikeRequest.setGeoPoint(locationLatLng);
                    startFindBikeRequest.setCityGuid(cityGuid);
                    startFindBikeRequest.setCityName(cityName);
                    // On success the server's message is shown centred and the view is told the
                    // search began; on failure only the error text is shown.
                    startFindTask = startFindBikeRequest.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(FindBikePresenter.this) {

                        public void onApiSuccess(EmptyApiResponse startFindBike) {
                            listener.hideLoading();
                            listener.showMessage(startFindBike.getMsg(), Gravity.CENTER);
                            listener.onStartFindBikeSuccess();
                        }

                        public void onFailed(int resultCode, String errMsg) {
                            listener.hideLoading();
                            listener.showMessage(errMsg, Gravity.CENTER);
                        }
                    });
                    startFindTask.execute();
                }
            });
        } else {
            // Without a location only the invalid-location dialog appears and no request is sent.
            LocationHelper.showInvalidLocationDialog(context, null);
        }
    }

    /**
     * Follows the same geocode path as startFindBike, but success does not end the search: it
     * opens the type 3 not-found reason dialog, whose submit later calls dismissFindBikeDialog. On
     * failure the server message is shown and the dialog never opens.
     */
    private void judgeDistance() {
        if (LocationHelper.isLocationAvailable()) {
            LatLng myLocation = LocationManager.getInstance().getLatLng();
            final double lat = myLocation.latitude;
            final double lng = myLocation.longitude;
            LocationManager.getInstance().reverseGeocode(context, new LatLonPoint(lat, lng), new RegeocodeListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                    if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null || TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                        return;
                    }
                    String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    if (judgeDistanceTask != null) {
                        judgeDistanceTask.cancel();
                        judgeDistanceTask = null;
                    }
                    listener.showLoading();
                    final JudgeDistanceRequest judgeDistanceRequest = new JudgeDistanceRequest();
                    PosLatLng locationLatLng = new PosLatLng();
                    locationLatLng.setLat(lat);
                    locationLatLng.setLng(lng);

                    judgeDistanceRequest.setBikeNo(bikeNo);
                    judgeDistanceRequest.setAddress(address);
                    judgeDistanceRequest.setGeoPoint(locationLatLng);
                    judgeDistanceTask = judgeDistanceRequest.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(FindBikePresenter.this) {

                        public void onApiSuccess(EmptyApiResponse startFindBike) {
                            listener.hideLoading();
                            showReasonDialog(3);
                        }

                        public void onFailed(int resultCode, String errMsg) {
                            listener.hideLoading();
                            listener.showMessage(errMsg, Gravity.CENTER);
                        }
                    });
                    judgeDistanceTask.execute();
                }
            });
        } else {
            LocationHelper.showInvalidLocationDialog(context, null);
        }
    }

    /**
     * Stops the search without asking for a reason. On success the view gets onNotFoundSuccess,
     * the same call made after a not-found record, plus a fixed stopped message.
     */
    private void cancelFindBike() {
        if (LocationHelper.isLocationAvailable()) {
            LatLng myLocation = LocationManager.getInstance().getLatLng();
            final double lat = myLocation.latitude;
            final double lng = myLocation.longitude;
            LocationManager.getInstance().reverseGeocode(context, new LatLonPoint(lat, lng), new RegeocodeListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                    if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null || TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                        return;
                    }
                    String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    if (cancelFindTask != null) {
                        cancelFindTask.cancel();
                        cancelFindTask = null;
                    }
                    listener.showLoading();
                    final CancelFindBikeRequest cancelFindBikeRequest = new CancelFindBikeRequest();
                    PosLatLng locationLatLng = new PosLatLng();
                    locationLatLng.setLat(lat);
                    locationLatLng.setLng(lng);

                    cancelFindBikeRequest.setBikeNo(bikeNo);
                    cancelFindBikeRequest.setAddress(address);
                    cancelFindBikeRequest.setGeoPoint(locationLatLng);
                    cancelFindTask = cancelFindBikeRequest.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(FindBikePresenter.this) {

                        public void onApiSuccess(EmptyApiResponse startFindBike) {
                            listener.hideLoading();
                            listener.onNotFoundSuccess();
                            listener.showMessage(FindBikePresenter.this.getString(R.string.has_stop_find_bike));
                        }

                        public void onFailed(int resultCode, String errMsg) {
                            listener.hideLoading();
                            listener.showMessage(errMsg, Gravity.CENTER);
                        }
                    });
                    cancelFindTask.execute();
                }
            });
        } else {
            LocationHelper.showInvalidLocationDialog(context, null);
        }
    }

    @Override
    public void showFindBikeStatus() {
        // Only zooms the map in; no presenter state changes.
        MapUtils.zoomIn(mapController.getMap());
    }

    @Override
    public void showFindBikeDialog(FragmentManager fragmentManager, boolean useDialog) {
        // With the dialog, the action sheet lists findBikeItems and sends picks to onItemClick;
        // without it the search starts at once. Each branch logs its own click point.
        if (useDialog) {
            ActionSheetDialog
                    .newInstance(findBikeItems)
                    .setOnActionSheetClick(FindBikePresenter.this)
                    .showDialog(fragmentManager);

            UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_FIND_BIKE_OPTIONS);
        } else {
            startFindBike();
            UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_START_FIND_BIKE);
        }

    }

    @Override
    public void onParkingInfo(ElectricBikeParkingInfoResult electricBikeParkingInfoResult) {
        // Ends the loading started in queryParkingInfo, then passes the result to the station
        // panel.
        this.listener.hideLoading();
        this.listener.onStationClick(electricBikeParkingInfoResult);
    }

    @Override
    public void showFindBikeAddress(String bikeNo) {
        // Uses the current location without the availability check the other actions make, and
        // shows no loading; success comes back through onCallBikeBellSuccess.
        LatLng myLocation = LocationManager.getInstance().getLatLng();
        final double lat = myLocation.latitude;
        final double lng = myLocation.longitude;
        CallBikeBellCommand cmd = new CallBikeBellCommand(context, bikeNo, lat, lng, this);
        cmd.execute();
    }

    @Override
    public void showDistanceTip(String bikeNo, int ebikeFindBikeStatus, String distanceDesc) {
        TaskStatusHelper.showDistanceTip(bikeNo, ebikeFindBikeStatus, context, distanceDesc);
    }

    @Override
    public void showFindBikeState(String bikeNo, boolean isDetails, boolean isFindBike ,boolean isLastOrderInfo) {
        // Cancels any pending bike-info request before starting a new one.
        if (bikeInfoTask != null) {
            bikeInfoTask.cancel();
            bikeInfoTask = null;
        }
        listener.showLoading();
        BikeInfoRequest bikeInfoRequest = new BikeInfoRequest();
        // Uses the bikeNo field set in the constructor; the bikeNo argument is not read. Bike path
        // data is always switched off.
        bikeInfoRequest.setBikeNo(this.bikeNo);
        bikeInfoRequest.setDetails(isDetails);
        bikeInfoRequest.setFindBike(isFindBike);
        bikeInfoRequest.setLastOrderInfo(isLastOrderInfo);
        bikeInfoRequest.setWithBikePath(false);
        bikeInfoTask = bikeInfoRequest.buildCmd(context, new PresenterCommandCallback<BikeInfoResponse>(FindBikePresenter.this) {

            public void onApiSuccess(BikeInfoResponse bikeInfoResponse) {
                listener.hideLoading();
                // Passes only the response's data to the view.
                listener.onLastRideInfoRefresh(bikeInfoResponse.getData());
            }
        });
        bikeInfoTask.execute();
    }

    @Override
    public void setFindBikeEnabled(boolean findBikeEnabled) {
        this.findBikeEnabled = findBikeEnabled;
    }

    @Override
    public void clearMarkers() {
        MapUtils.zoomOut(mapController.getMap());
    }

    @Override
    public void showBikeNo(String bikeNo) {
        // An empty bike number returns before loading is shown, so no request starts and no
        // spinner appears.
        if (TextUtils.isEmpty(bikeNo)) {
            return;
        }
        listener.showLoading();
        UpdateMopedLocationRequest updateMopedLocationRequest = new UpdateMopedLocationRequest();
        updateMopedLocationRequest.setBikeNo(bikeNo);
        updateMopedLocationRequest.buildCmd(context, new PresenterCommandCallback<EmptyApiResponse>(FindBikePresenter.this) {
            public void onApiSuccess(EmptyApiResponse result) {
                listener.hideLoading();
            }
        }).execute();
    }

    public void setNearbyEmpty(boolean nearbyEmpty) {
        this.nearbyEmpty = nearbyEmpty;
    }

    @Override
    public ArrayList<PositionBean> getNearPositions() {
        // Returns the live field rather than a copy.
        return nearPositions;
    }

    @Override
    public void setParkDesc(String bikeNo) {
        // Needs no location, unlike the geocoded calls. The reply replaces nearPositions as a
        // whole, and that same list goes to the view.
        listener.showLoading();
        LatestGpsPositionRequest latestGpsPositionRequest = new LatestGpsPositionRequest();
        latestGpsPositionRequest.setBikeNo(bikeNo);
        latestGpsPositionRequest.buildCmd(context, new PresenterCommandCallback<LatestGpsPositionResponse>(FindBikePresenter.this) {
            public void onApiSuccess(LatestGpsPositionResponse latestGpsPositionResponse) {
                listener.hideLoading();
                nearPositions.clear();
                nearPositions.addAll(latestGpsPositionResponse.getData());
                listener.onNearPositionsLoad(nearPositions);
            }
        }).execute();
    }

    @Override
    public void setLoading(boolean parkDescShown) {
        // The click is logged before either branch. When the description is already shown, this
        // only clears nearbyEmpty and asks the view to show it. Otherwise it queries parks around
        // the current location with radius 1000 and the saved city guid.
        UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_NEAR_PARKS);
        if (parkDescShown) {
            setNearbyEmpty(false);
            listener.updateParkDescToShow();
        } else {
            if (LocationHelper.isLocationAvailable()) {
                LatLng myLocation = LocationManager.getInstance().getLatLng();
                final double lat = myLocation.latitude;
                final double lng = myLocation.longitude;

                // Drops any pending near-parks request first.
                if (nearParksTask != null) {
                    nearParksTask.cancel();
                    nearParksTask = null;
                }
                listener.showLoading();
                GetNearParksRequest request = new GetNearParksRequest();
                request.setLat(lat);
                request.setLng(lng);
                request.setRadius(1000);
                request.setCityGuid(cityGuid);
                nearParksTask = request.buildCmd(context, new PresenterCommandCallback<EvBikeServiceListResponse>(FindBikePresenter.this) {

                    public void onApiSuccess(EvBikeServiceListResponse result) {
                        listener.hideLoading();
                        // Set true after every successful reply, whatever the returned list holds.
                        setNearbyEmpty(true);
                        listener.getNearParksSuccess(result.getData());
                    }

                });
                nearParksTask.execute();
            } else {
                LocationHelper.showInvalidLocationDialog(context, null);
            }
        }
    }

    @Override
    public void showErrorMessage(String stationGuid) {

        // Only opens the service station page for the given guid; no message is shown.
        ElectricBikeServiceStationActivity.launch(context, null, stationGuid);
    }

    @Override
    public boolean isFindingBike() {
        return findBikeEnabled;
    }

    @Override
    public boolean isNearbyEmpty() {
        return nearbyEmpty;
    }

    /**
     * 未找到车辆，结束寻车
     */
    @Override
    public void dismissFindBikeDialog() {
        if (LocationHelper.isLocationAvailable()) {
            LatLng myLocation = LocationManager.getInstance().getLatLng();
            final double lat = myLocation.latitude;
            final double lng = myLocation.longitude;
            // Records the bike as not found through AddMaintainInfoCommandImpl, using the
            // NOT_FOUND status, the geocoded address and the current coordinates. It is reached
            // from the type 3 reason dialog after that dialog's own request succeeds. A missing
            // address stops it silently after the location check.
            LocationManager.getInstance().reverseGeocode(context, new LatLonPoint(lat, lng), new RegeocodeListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                    if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null || TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                        return;
                    }
                    String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    listener.showLoading();
                    new AddMaintainInfoCommandImpl(context, new AddMaintainInfoCommand.Callback() {
                        @Override
                        public void onSubmitSuccess(String successMsg, String balanceMsg) {
                            listener.hideLoading();
                            listener.onNotFoundSuccess();
                        }

                        @Override
                        public void onCanceled() {
                            // Cancel, login and failure go to BaseLoginPresenter's own handlers;
                            // only success is handled locally, where it hides loading and tells
                            // the view.
                            FindBikePresenter.super.onCanceled();
                        }

                        @Override
                        public void notLoginOrTokenInvalidError() {
                            FindBikePresenter.super.notLoginOrTokenInvalidError();
                        }

                        @Override
                        public void onFailed(int code, String failedMsg) {
                            FindBikePresenter.super.onFailed(code, failedMsg);
                        }
                    }, address, bikeNo, "", null, lat, lng, null, ElectricBikeMaintainManageStatus.NOT_FOUND.status, cityGuid, "", 0, null, 1, false).execute();
                }
            });
        } else {
            LocationHelper.showInvalidLocationDialog(context, null);
        }
    }

    @Override
    public void onCallBikeBellSuccess() {
        // Called back by CallBikeBellCommand after showFindBikeAddress; it only shows a success
        // message.
        listener.showMessage(getString(R.string.msg_call_bell_success));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The guard stops a second onCreate from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a torn-down presenter.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 未找到车辆，结束寻车
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFindBikeEnd(FindBikeEndEvent event) {
        // Delivered on the main thread; makes the same view call as a successful not-found record,
        // without touching loading.
        this.listener.onNotFoundSuccess();
    }

    @Override
    public void onItemClick(String text, int position) {
        // Positions follow the order of find_bike_list_item. Position 0 checks distance and may
        // lead to the not-found dialog, 1 and 2 open the location dialog as types 1 and 2, and 3
        // stops the search. Any other position does nothing.
        if (position == 0) {
            judgeDistance();
            UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_BIKE_NOT_FOUND);
        } else if (position == 1) {

            showReasonDialog(1);
            UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_FOUND_AND_LOCK);
        } else if (position == 2) {

            showReasonDialog(2);
            UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_FOUND_AND_REPAIR);
        } else if (position == 3) {
            cancelFindBike();
            UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_STOP_FIND_BIKE);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap on bare map hides the station panel.
        listener.hideStation();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only markers whose object is a service station start a parking query; others are
        // ignored. false is returned on every path.
        if (marker == null) return false;

        Object markerObject = marker.getObject();
        if (markerObject instanceof MapPointElectricBikeServiceStation) {
            queryParkingInfo((MapPointElectricBikeServiceStation) markerObject);
        }
        return false;
    }
}
