/*
 * Lets the user pick a parking station on a map or list and confirm it only when the current
 * location lies inside that station's radius. searchParkingStation requests stations through
 * ParkingListCommand, and onGetParkingListSuccess stores them, draws their markers and selects the
 * first. A selection made from the list or by a marker click keeps selectedItem and selectedMarker
 * in step, swaps marker icons, moves the map and rechecks range, which enables or disables the
 * confirm button. markerManager holds one marker cover per station guid, and handler runs deferred
 * map moves; onDestroy clears both.
 */
package com.cytavel.android.bos.moped.business.takebike.presenter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.takebike.command.ParkingListCommand;
import com.cytavel.android.bos.moped.business.takebike.callback.ParkingListCallback;
import com.cytavel.android.bos.moped.business.takebike.contract.SelectStationView;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.entity.ParkingItem;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.view.ParkingStationView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.marker.MarkerItem;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 选择站点的ui组件的实现
 */

public class SelectStationPresenter extends BaseLoginPresenter implements AMap.OnMapClickListener,
        ParkingListCallback.Listener, SelectStationView, MarkerClickListener {

    private SelectStationView.ParkingStationListener view;

    /**
     * Keyed by station guid, so redrawing a station reuses its existing cover.
     */
    private CoverManager markerManager = new CoverManager();

    /**
     * selectedItem and selectedMarker are set together, and clearSelectedMarker nulls both.
     */
    private ParkingItem selectedItem;

    private Marker selectedMarker;

    private List<ParkingItem> parkingItems = new ArrayList<>();

    /**
     * Set only after a list load so that the first map move waits 300 ms; moveMapTo resets it.
     */
    private boolean delayMapMove = false;

    private MapController mapProvider;

    private Handler handler = new Handler();

    public SelectStationPresenter(Context context, ParkingStationListener view, MapController mapProvider) {
        super(context, view);

        AppMethodBeat.i(47765);

        this.view = view;
        this.mapProvider = mapProvider;
        // Registers this presenter for marker and map clicks, which drive onMarkerClick and
        // onMapClick.
        this.mapProvider.setMarkerClickListener(this);
        this.mapProvider.getMap().setOnMapClickListener(this);

        // The confirm button starts disabled until a station in range is selected.
        view.enableConfirmBtn(false, getString(R.string.please_select_parking));
        AppMethodBeat.o(47765);
    }

    // implementation of SelectStationView

    @Override
    public void searchParkingStation(String content, boolean queryAllStations) {
        AppMethodBeat.i(47766);
        this.view.showLoading();
        String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        // Searches around the current position within 1000.0 unless queryAllStations is true, in
        // which case a null radius is passed to the command.
        new ParkingListCommand(context, this, null, cityGuid, null, PosLatLng.convertFrom(LocationManagerImpl.getInstance().getLatLng()), queryAllStations ? null : Double.valueOf(1000.0), content, null, true).execute();
        AppMethodBeat.o(47766);
    }

    @Override
    public void selectParkingStation(ParkingItem parkingItem, boolean updateList, boolean drawStationMarker) {
        AppMethodBeat.i(47767);
        if (parkingItem == null) {
            AppMethodBeat.o(47767);
            return;
        } else if (parkingItem.isSelected() && selectedItem != null) {
            checkInRange(parkingItem);
            AppMethodBeat.o(47767);
            return;
        }

        // Restores the previous marker's unselected icon before the new selection replaces it.
        clearSelectedMarker();

        parkingItem.setSelected(true);
        this.selectedItem = parkingItem;
        if (drawStationMarker) {
            // The marker is drawn in the selected state because the flag was set just above.
            this.selectedMarker = drawStationMarker(selectedItem);
        } else {
            // Otherwise the station's marker already exists, so it is found by guid among the
            // covers and only its icon is switched to selected.
            if (!CollectionUtils.isEmpty(markerManager.getMarkerCovers())) {
                for (MarkerItem markerItem : markerManager.getMarkerCovers()) {
                    if (markerItem != null && markerItem.getObject() != null && markerItem.getObject() instanceof ParkingItem) {
                        ParkingItem item = (ParkingItem) markerItem.getObject();
                        if (!TextUtils.isEmpty(selectedItem.getGuid()) && TextUtils.equals(selectedItem.getGuid(), item.getGuid())) {
                            selectedMarker = markerItem.getMMarker();
                            selectedMarker.setIcon(BitmapDescriptorFactory.fromView(createStationView(true, this.selectedItem.getBikeAmount())));
                            break;
                        }
                    }
                }
            }
        }
        moveMapTo(this.selectedItem);

        // Marks only the row whose guid matches the selection, then refreshes with false as the
        // second argument, unlike the true passed after a list load.
        if (updateList) {
            if (!CollectionUtils.isEmpty(parkingItems)) {
                for (ParkingItem item : parkingItems) {
                    if (item == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(item.getGuid()) && TextUtils.equals(selectedItem.getGuid(), item.getGuid())) {
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                }
            }
            view.refreshParkingStationList(parkingItems, false);
        }

        checkInRange(parkingItem);


        AppMethodBeat.o(47767);
    }

    private void moveMapTo(ParkingItem parkingItem) {
        AppMethodBeat.i(47768);
        if (parkingItem == null) {
            AppMethodBeat.o(47768);
            return;
        }

        // After a list load the move waits 300 ms; the flag is reset so later selections move on
        // the next handler turn.
        if (delayMapMove) {
            delayMapMove = false;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(47763);
                    MapUtils.moveTo(parkingItem.getLat(), parkingItem.getLng(), mapProvider.getMap());
                    AppMethodBeat.o(47763);
                }
            }, 300);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(47764);
                    MapUtils.moveTo(parkingItem.getLat(), parkingItem.getLng(), mapProvider.getMap());
                    AppMethodBeat.o(47764);
                }
            });
        }
        AppMethodBeat.o(47768);
    }

    private boolean checkInRange(ParkingItem item) {
        AppMethodBeat.i(47769);
        boolean inRange = true;

        // A null item or an invalid location counts as out of range.
        if (item == null) {
            inRange = false;
        } else if (!LocationManagerImpl.getInstance().hasValidLocation()) {
            inRange = false;
            Logger.logInfoWithTag("SelectReturnBikeStationPresenterImpl", "current location invalid");
        } else {
            // Uses straight-line distance in meters from the current location; the station is in
            // range only when strictly closer than its radius, so with radius 50 a distance of
            // exactly 50 is out of range.
            double distance = AMapUtils.calculateLineDistance(LocationManagerImpl.getInstance().getLatLng(), new LatLng(item.getLat(), item.getLng()));
            inRange = distance >= item.getRadius() ? false : true;
        }

        // Every call updates the confirm button, so callers rely on this side effect as well as on
        // the returned value.
        if (inRange) {
            view.enableConfirmBtn(true, getString(R.string.ok));
        } else {
            view.enableConfirmBtn(false, getString(R.string.not_in_range));
        }
        AppMethodBeat.o(47769);
        return inRange;
    }

    @Override
    public void loadParkingStationList() {
        AppMethodBeat.i(47770);

        // Only asks the map controller to handle a location change; no station request is made
        // here.
        mapProvider.notifyLocationChanged();

        AppMethodBeat.o(47770);
    }

    @Override
    public void confirmParkingStation() {
        AppMethodBeat.i(47771);
        ParkingItem selected = selectedItem;
        if (selected == null) {
            view.showMessage(getString(R.string.please_select_parking));
        } else if (checkInRange(selected)) {

            // Range is rechecked at confirm time because the position may have changed since
            // selection; the station guid goes to the scan screen paired with the parkingGuid key.
            ScanQRCodeActivity.openActivity(context, 23,
                    new String[]{"parkingGuid", selectedItem.getGuid()});
        }
        AppMethodBeat.o(47771);
    }

    // Callback

    @Override
    public void onGetParkingListSuccess(List<ParkingItem> list) {
        AppMethodBeat.i(47772);
        view.hideLoading();
        // The old list is cleared even when the new result is empty.
        parkingItems.clear();
        if (!CollectionUtils.isEmpty(list)) {
            // For a non-empty result the markers are cleared here; an empty one clears them
            // through resetSelection instead.
            markerManager.clearMarkers();
            Iterator<ParkingItem> iterator = list.iterator();
            ParkingItem defaultItem = null;
            while (iterator.hasNext()) {
                ParkingItem item = iterator.next();
                item.setSelected(false);
                parkingItems.add(item);
                // The first station is skipped in the loop so selectParkingStation can draw it
                // selected; with three results, the second and third get unselected markers and
                // the first a selected one.
                if (defaultItem == null) {
                    defaultItem = item;
                } else {
                    drawStationMarker(item);
                }
            }
            // Makes the selection below wait 300 ms before moving the map.
            delayMapMove = true;
            selectParkingStation(defaultItem, false, true);
        } else {
            resetSelection();
        }
        // Runs after selectParkingStation, which skips its own refresh here because updateList is
        // false.
        view.refreshParkingStationList(parkingItems, true);

        AppMethodBeat.o(47772);
    }

    private void resetSelection() {
        AppMethodBeat.i(47773);
        clearSelectedMarker();
        markerManager.clearMarkers();
        view.enableConfirmBtn(false, getString(com.cytavel.mopedmaintain.R.string.please_select_parking));

        AppMethodBeat.o(47773);
    }

    // Marker related

    private Marker drawStationMarker(ParkingItem parkingItem) {
        Marker marker = null;

        AppMethodBeat.i(47774);

        if (parkingItem == null) {
            AppMethodBeat.o(47774);
            return marker;
        }

        // Reuses the cover stored for this guid, or creates and registers a new one.
        Object markerObj = markerManager.getCover(parkingItem.getGuid());

        FlatUntitledMarker fp;
        if (markerObj == null) {
            fp = new FlatUntitledMarker();
            markerManager.addCover(parkingItem.getGuid(), fp);
        } else {
            fp = (FlatUntitledMarker) markerObj;
        }

        // The item is attached as the cover's object, which selectParkingStation reads back to
        // find an existing marker by guid.
        fp.setObject(parkingItem);
        GeoPoint point = new GeoPoint();
        point.lat = parkingItem.getLat();
        point.lng = parkingItem.getLng();
        fp.setPosition(new GeoPoint[]{point});
        fp.init(mapProvider.getMap());
        fp.updateCover();

        // The icon reflects the item's selected flag and bike count.
        fp.setIcon(BitmapDescriptorFactory.fromView(createStationView(parkingItem.isSelected(), parkingItem.getBikeAmount())));

        fp.draw();
        // Returns the map marker behind the cover; selectParkingStation keeps it as
        // selectedMarker.
        marker = fp.getMMarker();


        AppMethodBeat.o(47774);
        return marker;
    }

    private ParkingStationView createStationView(boolean isSelected, long count) {
        AppMethodBeat.i(47775);
        // A fresh view is built on each call and rendered into the marker bitmap.
        ParkingStationView stationView = new ParkingStationView(context);
        stationView.getParkingIconImageView().setSelected(isSelected);
        stationView.getBikeCountTv().setText(String.valueOf(count));
        AppMethodBeat.o(47775);
        return stationView;
    }

    private void clearSelectedMarker() {
        AppMethodBeat.i(47778);
        ParkingItem item = this.selectedItem;
        if (item != null && this.selectedMarker != null) {
            this.selectedMarker.setIcon(BitmapDescriptorFactory.fromView(createStationView(false, item.getBikeAmount())));
        }
        // Both fields are cleared even when no marker was drawn, leaving no selection.
        selectedItem = null;
        selectedMarker = null;
        AppMethodBeat.o(47778);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        AppMethodBeat.i(47776);
        Object markerObj = marker.getObject();
        // Only markers carrying a ParkingItem are handled and return true; any other marker
        // returns false.
        if (markerObj != null && markerObj instanceof ParkingItem) {
            ParkingItem parkingItem = (ParkingItem) markerObj;
            // Marker clicks update the list selection but reuse the existing marker instead of
            // drawing a new one.
            selectParkingStation(parkingItem, true, false);
            AppMethodBeat.o(47776);
            return true;
        }

        AppMethodBeat.o(47776);
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        AppMethodBeat.i(47777);
        // Tapping empty map drops the selection, but the confirm button is not updated here.
        clearSelectedMarker();
        AppMethodBeat.o(47777);
    }

    // Override for lifecycle

    @Override
    public void onResume() {
        AppMethodBeat.i(47779);
        super.onResume();
        mapProvider.enableLocationStyle();
        AppMethodBeat.o(47779);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(47780);
        super.onPause();

        // Location updates stop while paused; onResume re-enables the location style.
        mapProvider.stopLocationHelper();
        AppMethodBeat.o(47780);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(47781);
        super.onDestroy();

        // Removes pending map moves so none run after the map is destroyed.
        handler.removeCallbacksAndMessages(null);
        markerManager.clearAll();
        mapProvider.destroy();
        AppMethodBeat.o(47781);
    }
}
