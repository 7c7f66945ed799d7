/*
 * Drives a battery-exchange map screen. bindAMap wraps the map in a MapController, then either
 * shows a one-time intro dialog (whose dismissal requests the area list) or requests the area list
 * directly, and also fetches a capacity threshold. The areas the user picks, together with the
 * bike-type and capacity filters, form a BatteryChangeRequest, and the parks and bikes it returns
 * are drawn as markers kept in a CoverManager. Clicking a marker highlights it and clears any
 * previous highlight. A park opens its waiting list, while a bike becomes selectedBike, the target
 * of the bell, location, history and detail actions.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.map;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batteryexchange.EBikeBatteryExChangeSiteListActivity;
import com.cytavel.android.bos.moped.business.batteryexchange.EBikeBatteryExChangeWaitingListActivity;
import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.BatteryChangeBean;
import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.BatteryChangePark;
import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.EBBatteryExchangeAreaBean;
import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.SelectAreaBean;
import com.cytavel.android.bos.moped.business.batteryexchange.model.request.BatteryChangeRequest;
import com.cytavel.android.bos.moped.business.batteryexchange.model.request.BeforeCapacityRequest;
import com.cytavel.android.bos.moped.business.batteryexchange.model.request.EBBatteryExchangeGetAreaListRequest;
import com.cytavel.android.bos.moped.business.batteryexchange.model.response.BatteryChangeResponse;
import com.cytavel.android.bos.moped.business.batteryexchange.model.response.EBBatteryExchangeAreaListReponse;
import com.cytavel.android.bos.moped.business.batteryexchange.contract.ExchangeMapView;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainHistoryActivity;
import com.cytavel.android.bos.moped.business.newmonitor.widget.ShowTextIconView;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.bike.update.BikeLocationUpdateCommand;
import com.cytavel.android.bos.moped.command.bike.update.CallBikeBellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellFinishedCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.view.NewParkingStationView;
import com.cytavel.android.bos.moped.presentation.ui.view.advert.AdvertDialog;
import com.cytavel.android.bos.moped.presentation.ui.view.advert.AdvertInfo;
import com.cytavel.android.bos.moped.presentation.ui.view.advert.AdvertShowView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.PrefsUtil;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Listens for map clicks only while a bike is selected: selectBike registers this listener and
 * onMapClick removes it.
 */
public class BatteryExchangeMapPresenter extends BaseLoginPresenter implements AMap.OnMapClickListener,ExchangeMapView,BellCommand.BellListener,BellFinishedCommand.BellFinishedListener,MarkerClickListener {
    /**
     * True from construction until the first showLoading call, which enables the location style
     * once, and only if the map is already bound.
     */
    private boolean firstMapLoad;
    /**
     * The one highlighted marker. clearSelectedMarker gives it back its plain icon before another
     * marker takes its place.
     */
    private Marker selectedMarker;
    private MapController mapController;
    private ExchangeMapView.ExchangeMapPresenter view;
    /**
     * Set only by a bike marker click. It is not cleared when a map tap removes the highlight, so
     * the last clicked bike stays the target of the bike actions.
     */
    private MapPointBike selectedBike;
    /**
     * Read once here, "" if nothing is stored, and sent with the battery-change and capacity
     * requests.
     */
    private String cityGuid;
    /**
     * Null means no lower capacity bound. The list screens receive -1 in that case.
     */
    private Integer sBatteryChangeStandard;
    private Integer eBatteryChangeStandard;
    /**
     * Replaced on each loadBatteryChangeData call. While empty, refreshes draw nothing and the
     * site-list action only shows a message.
     */
    private ArrayList<String> selectedAreaGuids=new ArrayList<>();
    /**
     * Keys combine an id with a type suffix, so a park and a bike with the same id get separate
     * markers, and redrawing an id reuses its marker.
     */
    private CoverManager markerCache = new CoverManager();
    /**
     * Stays 100 until requestBeforeCapacity succeeds.
     */
    private float beforeCapacity = 100;
    /**
     * Sent as a filter only when non-empty.
     */
    private ArrayList<Integer> bikeTypes = new ArrayList<>();
    private AdvertDialog advertDialog;
    public BatteryExchangeMapPresenter(Context context, ExchangeMapView.ExchangeMapPresenter view) {
        super(context,view);
        this.view = view;
        firstMapLoad = true;
        cityGuid = PrefsUtil.getPreferences(context).getString("last_city_guid", "");
    }
    private void setParkMarkerIcon(Marker marker, BatteryChangePark park) {
        setParkMarkerIcon(marker , park , false);
    }

    /**
     * Builds a fresh station view and renders it to a bitmap icon; isSelected picks the
     * highlighted look.
     */
    private void setParkMarkerIcon(Marker marker, BatteryChangePark park, boolean isSelected) {
        NewParkingStationView view = new NewParkingStationView(context);
        view.setParkInfo(park);
        view.select(isSelected);
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
    }

    private void setBikeMarkerIcon(Marker marker, MapPointBike bike) {
        setBikeMarkerIcon(marker , bike , false);
    }

    private void setBikeMarkerIcon(Marker marker, MapPointBike bike, boolean isSelected) {
        ShowTextIconView showTextIconView = new ShowTextIconView(context);
        showTextIconView.setBikeInfoAsYellow(bike);
        showTextIconView.setSelectedState(isSelected);
        marker.setIcon(BitmapDescriptorFactory.fromView(showTextIconView));
    }

    private void addParkMarker(BatteryChangePark park) {
        // A miss creates and caches a new marker. The cast relies on this key only ever holding a
        // FlatUntitledMarker.
        FlatUntitledMarker marker = (FlatUntitledMarker) markerCache.getCover(park.getParkingGuid() + "_area_park_point");
        if (marker == null) {
            marker = new FlatUntitledMarker();
            markerCache.addCover(park.getParkingGuid() + "_area_park_point", marker);
        }
        marker.init(mapController.getMap());
        NewParkingStationView view = new NewParkingStationView(context);
        view.setParkInfo(park);
        view.select(false);
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
        GeoPoint point = new GeoPoint();
        // Coordinates arrive as strings. A value Double.parseDouble rejects throws and ends the
        // loop in addParkMarkers, so the remaining parks are not drawn.
        point.lat = Double.parseDouble(park.getPoint().getLat());
        point.lng = Double.parseDouble(park.getPoint().getLng());
        marker.setPosition(new GeoPoint[]{point});
        // The attached park lets onMarkerClick and clearSelectedMarker tell parks from bikes by
        // their type.
        marker.setObject(park);
        marker.draw();
    }

    private void addBikeMarkers(List<MapPointBike> bikes) {
        for (MapPointBike bike : bikes){
            addBikeMarker(bike);
        }
    }

    /**
     * autoRequestAreas reaches the cancel listener. It is true from bindAMap, so the area list is
     * requested after dismissal, and false from showTraffic, where dismissal only closes the
     * dialog.
     */
    private void showAdvertDialog(final boolean autoRequestAreas) {
        int[] drawables = {R.drawable.business_moped_picture_exchange_battery1, R.drawable.business_moped_picture_exchange_battery2, R.drawable.business_moped_picture_exchange_battery3};
        ArrayList<AdvertInfo> info = new ArrayList<>();
        for (int i : drawables) {
            AdvertInfo infos = new AdvertInfo();
            infos.setCanClick(false);
            infos.setResId(i);
            infos.setMessageDimens(15);
            info.add(infos);
        }
        AdvertShowView advertShowView = new AdvertShowView(context);
        advertShowView.setCanceledOnTouchOutside(false);
        advertShowView.setAdvertImageResId(info);
        advertShowView.setStartVisibleIndex(info.size());
        advertShowView.setStartBtnText(getString(R.string.business_moped_ok));
        advertShowView.setCustomClipChildren(true);
        advertShowView.setOnCancelListener(() -> BatteryExchangeMapPresenter.this.dismissAdvertDialog(autoRequestAreas));
        AdvertDialog.Builder builder = new AdvertDialog.Builder(this.context);
        builder.setView(advertShowView);
        // While a dialog is already showing, nothing happens, not even the preference write. This
        // keeps a second dialog from stacking on the first.
        if (this.advertDialog == null || !this.advertDialog.isShowing()) {
            this.advertDialog = builder.create();
            this.advertDialog.show();
            //设置不再显示弹框提示
            PrefsUtil.getEditor(context).putBoolean("tip_key", false).commit();
        }
    }

    private void hideMapLogo(AMap map) {
        map.getUiSettings().setLogoBottomMargin(-50);
    }

    private void addBikeMarker(MapPointBike bike) {
        // The key suffix separates bikes from parks in the shared cache. The cast relies on this
        // key only holding a TitledMarker.
        TitledMarker marker = (TitledMarker) markerCache.getCover(bike.getBikeId() + "_area_elec_bike");
        if (marker == null) {
            marker = new TitledMarker();
            markerCache.addCover(bike.getBikeId() + "_area_elec_bike", marker);
        }
        marker.init(mapController.getMap());
        ShowTextIconView showTextIconView = new ShowTextIconView(context);
        showTextIconView.setBikeInfoAsYellow(bike);
        showTextIconView.setSelectedState(false);
        marker.setIcon(BitmapDescriptorFactory.fromView(showTextIconView));
        GeoPoint point = new GeoPoint();
        point.lat = bike.getLat();
        point.lng = bike.getLng();
        marker.setPosition(new GeoPoint[]{point});
        marker.setObject(bike);
        marker.draw();
    }


    /**
     * With one area the picker is shown with false, otherwise with true. With several areas the
     * guid saved by showSelectedIds is restored. For example, a cached "B" with areas A, B and C
     * calls showSelectedArea for B. An empty or null list shows the area-loading state instead.
     */
    private void applyAreaSelection(ArrayList<SelectAreaBean> smallAreas) {
        if (smallAreas != null && smallAreas.size() > 0) {
            if (smallAreas.size() == 1) {
                view.showAreas(smallAreas,false);
            } else {
                view.showAreas(smallAreas,true);
                String cacheArea = PrefsUtil.getPreferences(context).getString("moped_key_cache_last_area_guid_sp_k", "");
                if (!TextUtils.isEmpty(cacheArea)) {
                    for (SelectAreaBean smallArea : smallAreas) {
                        if (Objects.equals(smallArea.getSmallAreaGuid(), cacheArea)) {
                            view.showSelectedArea(smallArea);
                            break;
                        }
                    }
                }
            }
        } else {
            view.showAreaLoading();
        }
    }

    private void addParkMarkers(List<BatteryChangePark> parkings){
        for (BatteryChangePark park : parkings){
            addParkMarker(park);
        }
    }

    /**
     * saveCache decides whether closing the dialog also triggers the area-list request.
     */
    private void dismissAdvertDialog(boolean saveCache) {
        if (this.advertDialog != null && this.advertDialog.isShowing()) {
            this.advertDialog.dismiss();
        }
        if (saveCache) {
            requestAreaList();
        }
    }

    /**
     * The map click listener is registered only here, so the next tap on empty map reaches
     * onMapClick and deselects.
     */
    private void selectBike(MapPointBike bike) {
        view.showBikeFocus(bike,false);
        mapController.getMap().setOnMapClickListener(this);
    }

    /**
     * The guids are stored first so that showLoading, showRangeMarkers and zoomIn can reload with
     * them. Both branches clear every cached marker, so markers from the old selection never
     * remain.
     */
    private void loadBatteryChangeData(ArrayList<String> areaGuids) {
        selectedAreaGuids = areaGuids;
        // With no areas the map stays empty, the default title message is shown, the area name is
        // blanked and no request is sent.
        if (CollectionUtils.isEmpty(areaGuids)) {
            markerCache.clearAll();
            view.showMessage(getString(R.string.business_moped_battery_exchange_default_title_str));
            view.showAreaName("");
            return;
        }
        markerCache.clearAll();
        // Avoids calling the view's loading indicator a second time while it is already visible.
        if (!view.isLoading()) {
            view.showLoading();
        }
        // The request carries the current device location along with the areas, city and any
        // filters.
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        BatteryChangeRequest request = new BatteryChangeRequest();
        request.setSmallAreaGuidList(areaGuids);
        request.setLat(latLng.latitude);
        request.setLng(latLng.longitude);
        request.setCityGuid(cityGuid);
        // Each optional filter is sent only when set. Null standards and an empty type list leave
        // the request unfiltered.
        if (!CollectionUtils.isEmpty(bikeTypes)) {
            request.setBikeTypes(bikeTypes);
        }
        if (this.eBatteryChangeStandard != null) {
            request.seteBatteryChangeStandard(this.eBatteryChangeStandard);
        }
        if (this.sBatteryChangeStandard != null) {
            request.setsBatteryChangeStandard(this.sBatteryChangeStandard);
        }
        request.buildCmd(context, new PresenterCommandCallback<BatteryChangeResponse>(this) {

            @Override
            public void onApiSuccess(BatteryChangeResponse data) {
                handleBatteryChangeResponse(data);
            }

            // Loading is hidden first. Parks and bikes are added only when present, and the bike
            // count text becomes the area name. A null body blanks the name.
            private void handleBatteryChangeResponse(BatteryChangeResponse response) {
                view.hideLoading();
                BatteryChangeBean result = response.getData();
                if (result != null) {
                    List<BatteryChangePark> parkings = result.getParkings();
                    List<MapPointBike> bikes = result.getBikes();
                    if (!CollectionUtils.isEmpty(parkings)) {
                        addParkMarkers(parkings);
                    }
                    if (!CollectionUtils.isEmpty(bikes)) {
                        addBikeMarkers(bikes);
                    }
                    view.showAreaName(result.getBikeNums());
                } else {
                    view.showAreaName("");
                }
            }
        }).execute();
    }

    /**
     * Expects the response data to hold a Double. It replaces the default of 100.
     */
    private void requestBeforeCapacity() {
        new BeforeCapacityRequest()
                .setCityGuid(cityGuid)
                .buildCmd(context, new PresenterCommandCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onApiSuccess(EmptyApiResponse response) {
                        double capacity = (Double) response.getData();
                        beforeCapacity = (float) capacity;
                    }
                })
                .execute();
    }

    /**
     * Uses the logged-in user's guid from the user database. A null area body, an empty area list
     * or a failed call each end in the view's area-loading state.
     */
    private void requestAreaList() {
        view.showLoading(false,false);
        new EBBatteryExchangeGetAreaListRequest()
                .setUserGuid(MopedApp.component().getUserDBAccessor().getUserInfo().getGuid())
                .buildCmd(context, new PresenterCommandCallback<EBBatteryExchangeAreaListReponse>(this) {
                    @Override
                    public boolean onApiFailed(EBBatteryExchangeAreaListReponse reponse) {
                        return handleAreaListFailure(reponse);
                    }

                    @Override
                    public void onApiSuccess(EBBatteryExchangeAreaListReponse data) {
                        handleAreaListResponse(data);
                    }

                    private void handleAreaListResponse(EBBatteryExchangeAreaListReponse reponse) {
                        view.hideLoading();
                        EBBatteryExchangeAreaBean data = reponse.getData();
                        ArrayList<SelectAreaBean> smallAreas;
                        // smallAreas is assigned inside the condition, so applyAreaSelection
                        // always receives a non-empty list from here.
                        if (data == null || CollectionUtils.isEmpty(smallAreas = data.getSmallAreas())) {
                            view.showAreaLoading();
                        } else {
                            applyAreaSelection(smallAreas);
                        }
                    }

                    // Shows the area-loading state, then defers to the base failure handling and
                    // returns its result.
                    private boolean handleAreaListFailure(EBBatteryExchangeAreaListReponse reponse) {
                        view.showAreaLoading();
                        return super.onApiFailed(reponse);
                    }
                })
                .execute();
    }

    /**
     * Does nothing when no marker is selected or it has no attached object. Deselecting a bike is
     * also sent as a tracking event; a park is only reset.
     */
    private void clearSelectedMarker() {
        if (this.selectedMarker == null || this.selectedMarker.getObject() == null) {
            return;
        }
        Object markerObj = this.selectedMarker.getObject();
        if (markerObj instanceof MapPointBike) {
            MapPointBike bike = (MapPointBike) markerObj;
            setBikeMarkerIcon(this.selectedMarker, bike);
            UbtUtil.trackClickButton(context, BosTrackingPoints.EXCHANGE_MAP_BIKE_UNSELECTED);
        } else if (markerObj instanceof BatteryChangePark) {
            BatteryChangePark changePark = (BatteryChangePark) markerObj;
            setParkMarkerIcon(this.selectedMarker, changePark);
        }
        this.selectedMarker = null;
    }

    /**
     * Not the view's loading indicator. This enables the location style once, then reloads the
     * markers when areas are selected. loadBatteryChangeData calls view.showLoading, not this
     * method, so there is no recursion.
     */
    @Override
    public void showLoading() {
        if (firstMapLoad){
            firstMapLoad = false;
            if (mapController != null) {
                mapController.enableLocationStyle();
            }
        }
        if (!CollectionUtils.isEmpty(selectedAreaGuids)) {
            loadBatteryChangeData(selectedAreaGuids);
        }
    }
    /**
     * Entry point. It must run before the marker, zoom and click methods, because they dereference
     * mapController, which is null until here.
     */
    @Override
    public void bindAMap(AMap aMap) {
        mapController = new MapController(context,aMap,true);
        mapController.setMarkerClickListener(this);
        hideMapLogo(aMap);
        // "tip_key" defaults to true, so the intro dialog appears until one has been shown. The
        // capacity request runs on both paths.
        if (PrefsUtil.getPreferences(context).getBoolean("tip_key",true)){
            showAdvertDialog(true);
        }else {
            requestAreaList();
        }
        requestBeforeCapacity();
    }

    /**
     * Starts navigation from the current location to the bike's coordinates.
     */
    @Override
    public void showBikeMarker(MapPointBike bike) {
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        AMapNaviUtil.navigate(context, latLng.latitude, latLng.longitude, bike.getLat(), bike.getLng());
    }

    /**
     * Loads first, then caches the first guid, for example "A" from [A, C], so applyAreaSelection
     * can restore it. An empty list clears the map and caches nothing.
     */
    @Override
    public void showSelectedIds(ArrayList<String> ids) {
        loadBatteryChangeData(ids);
        if (!CollectionUtils.isEmpty(ids)){
            PrefsUtil.getEditor(context).putString("moped_key_cache_last_area_guid_sp_k",ids.get(0)).apply();
        }
    }

    /**
     * Replaces all filters and reloads with the current areas. bikeType must not be null, because
     * addAll would throw.
     */
    @Override
    public void showRangeMarkers(List<Integer> bikeType, Integer sAvailableCapacity, Integer eAvailableCapacity) {
        bikeTypes.clear();
        bikeTypes.addAll(bikeType);
        this.sBatteryChangeStandard = sAvailableCapacity;
        this.eBatteryChangeStandard = eAvailableCapacity;
        loadBatteryChangeData(selectedAreaGuids);
    }

    /**
     * Zooms the map in through MapUtils. It needs bindAMap to have run.
     */
    @Override
    public void clearMarkers() {
        MapUtils.zoomIn(mapController.getMap());
    }

    /**
     * Zooms the map out, with the same precondition.
     */
    @Override
    public void moveToCurrent() {
        MapUtils.zoomOut(mapController.getMap());
    }

    /**
     * Clears and reloads the markers for the current areas and filters.
     */
    @Override
    public void zoomIn() {
        loadBatteryChangeData(selectedAreaGuids);
    }

    @Override
    public void zoomOut() {
        mapController.resetZoom();
    }

    /**
     * Reopens the intro dialog. Dismissing it does not request the area list again.
     */
    @Override
    public void showTraffic() {
        showAdvertDialog(false);
    }

    /**
     * Opens the site list for the selected areas, passing -1 for each unset capacity bound.
     */
    @Override
    public void hideTraffic() {
        if (!CollectionUtils.isEmpty(selectedAreaGuids)){
            EBikeBatteryExChangeSiteListActivity.start(context,selectedAreaGuids,sBatteryChangeStandard != null ? sBatteryChangeStandard : -1,eBatteryChangeStandard != null ? eBatteryChangeStandard : -1,bikeTypes);
        }else {
            view.showMessage(getString(R.string.business_moped_battery_exchange_default_title_str));
        }
    }

    /**
     * The maintenance-history, bell, location and detail actions each do nothing until a bike
     * marker has been clicked.
     */
    @Override
    public void showCompass() {
        if (selectedBike == null) {
            return;
        }
        MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(selectedBike.getBikeId(), selectedBike.getBikeStatus(),null,null,3,1);
        MaintainHistoryActivity.openActivity(context, parcel);
    }

    /**
     * This presenter acts as the bell listener, so success shows the call-bell message and
     * onBellFinished hides loading.
     */
    @Override
    public void hideCompass() {
        if (selectedBike == null) {
            return;
        }
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        new CallBikeBellCommand(this.context, selectedBike.getBikeId(), latLng.latitude, latLng.longitude, this).execute();
    }

    /**
     * Shows loading before the location-update command runs. Hiding it is left to a later
     * callback.
     */
    @Override
    public void enableLocation() {
        if (selectedBike == null) {
            return;
        }
        view.showLoading();
        new BikeLocationUpdateCommand(this.context, selectedBike.getBikeId(), 1, this).execute();
    }

    /**
     * Opens the QR scanner with request code 24 and the exchange extras.
     */
    @Override
    public void disableLocation() {
        ScanQRCodeActivity.openActivity(this.context,null, 24, false, new String[]{"exChange", "true"});
    }

    /**
     * Opens the QR scanner with request code 25 and the lock business type 3.
     */
    @Override
    public void startRefresh() {
        ScanQRCodeActivity.openActivity(this.context, 25, new String[]{"dealLockBizType", String.valueOf(3)});
    }

    /**
     * Opens the selected bike's detail screen and collapses the area panel.
     */
    @Override
    public void stopRefresh() {
        if (selectedBike == null) {
            return;
        }
        NewBikeDetailActivity.start(this.context, selectedBike.getBikeId(), false, 3);
        view.hideAreas();
    }

    // Capacity threshold from the server, 100 until it has been loaded
    @Override
    public float getZoom() {
        return beforeCapacity;
    }

    @Override
    public void onBellFinished() {
        // Ends the loading shown by the bell and location commands.
        view.hideLoading();
    }

    @Override
    public void onCallBikeBellSuccess() {
        view.showMessage(getString(R.string.msg_call_bell_success));
    }

    /**
     * A tap on empty map hides the areas, removes the highlight and unregisters this listener.
     * Later taps do nothing until another bike is selected.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        view.hideAreas();
        clearSelectedMarker();
        mapController.getMap().setOnMapClickListener(null);
    }

    /**
     * Clearing first keeps at most one marker highlighted. Returning true consumes the click. A
     * marker holding neither a park nor a bike still becomes selectedMarker, but gets no
     * highlight.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Object markerObj = marker.getObject();
        this.clearSelectedMarker();
        this.selectedMarker = marker;
        if (markerObj instanceof BatteryChangePark) {
            this.view.hideAreas();
            BatteryChangePark changePark = (BatteryChangePark) markerObj;
            setParkMarkerIcon(this.selectedMarker, changePark , true);
            // Unset capacity bounds become -1 for the waiting-list screen, the same as in the site
            // list.
            EBikeBatteryExChangeWaitingListActivity.start(this.context, changePark.getSmallAreaGuid(), changePark,this.sBatteryChangeStandard != null ? this.sBatteryChangeStandard : -1,this.eBatteryChangeStandard != null ? this.eBatteryChangeStandard : -1,bikeTypes);
        } else if (markerObj instanceof MapPointBike) {
            MapPointBike bike = (MapPointBike) markerObj;
            this.selectedBike = bike;
            setBikeMarkerIcon(this.selectedMarker, this.selectedBike, true);
            selectBike(bike);
        }
        return true;
    }
}
