/*
 * Shows depots of one type on a map and routes taps and returned results. onDataChanged requests
 * the depots inside the current bounds; on success it clears the old markers and size labels and
 * draws each depot as a marker plus an optional polygon on the inherited cache layer. A marker tap
 * sets selectedDepot and shows its detail panel, and a map tap clears it. The selected depot feeds
 * clearRectDraw (edit screen, request 1002) and toggleDisablePoints (bike list inside its
 * polygon). In readonly mode the given depot becomes initialDepot, and the camera moves to it 300
 * ms after construction.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.DepotLocationListBean;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.request.GetDepotLocationListRequest;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.response.GetDepotLocationListResponse;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.DrawAreaPresenter.DrawAreaView;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.WareHouseDetailPresenter.WareHouseDetailView;
import com.cytavel.android.bos.moped.business.citymanagerhouse.view.ManagerHouseBikeListActivity;
import com.cytavel.android.bos.moped.business.citymanagerhouse.view.ManagerHouseEditActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.component.map.cover.polygon.AltResColorPolygon;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class DepotMapPresenter extends com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.impl.DrawAreaPresenter {
    /**
     * The same object passed to the parent as a DrawAreaView, cast here, so it must also implement
     * WareHouseDetailView.
     */
    private WareHouseDetailView view;
    /**
     * The depot whose marker was last tapped; it is null after a map tap and before any marker
     * tap.
     */
    private DepotLocationListBean selectedDepot;
    /**
     * Set only in readonly mode, and used only to filter list results when returnResult is set.
     */
    private DepotLocationListBean initialDepot;
    /**
     * The list request in flight, kept so that a new onDataChanged cancels the previous one.
     */
    private Task listCmd;
    private int depotType;

    public DepotMapPresenter(final Context context, final MapController mapController,
                             final DepotLocationListBean depotLocationListBean, boolean readonly, DrawAreaView view, int depotType) {
        super(context, mapController, readonly, view, depotType);
        AppMethodBeat.i(43103);
        this.view = (WareHouseDetailView) view;
        this.depotType = depotType;
        if (readonly) {
            initialDepot = depotLocationListBean;
            if (depotLocationListBean != null) {
                // The camera move is posted 300 ms later rather than made in the constructor.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(43088);
                        moveCameraToDepot(depotLocationListBean, mapController);
                        AppMethodBeat.o(43088);
                    }
                }, 300);
            }
        }
        AppMethodBeat.o(43103);
    }

    private void moveToSearchResult(SearchHisInfo hisInfo) {
        AppMethodBeat.i(43112);
        // Centres the map on the search history entry's coordinates.
        MapUtils.moveTo(hisInfo.getLat(), hisInfo.getLng(), mapView.getMap());
        AppMethodBeat.o(43112);
    }

    private void drawDepotOverlay(DepotLocationListBean depotLocationListBean) {
        AppMethodBeat.i(43111);
        // Cover keys are the depot guid plus a type suffix; for guid "g1" and type 2 the marker
        // key is "g1_warehouse_point". Other types use the bare guid as the key for both the
        // marker and the area.
        String depotPointCoverUid = "", depotAreaCoverUid = "";
        switch (depotType) {
            case 2:
                depotPointCoverUid = "_warehouse_point";
                depotAreaCoverUid = "_warehouse_polygon";
                break;
            case 3:
                depotPointCoverUid = "_recoveryZone_point";
                depotAreaCoverUid = "_recoveryZone_polygon";
                break;
        }
        // An existing cover with the same key is reused and updated in place, so a redraw does not
        // add duplicates.
        FlatUntitledMarker marker = (FlatUntitledMarker) cacheLayer.getCover(depotLocationListBean.getGuid() + depotPointCoverUid);

        if (marker == null) {
            marker = new FlatUntitledMarker();
            cacheLayer.addCover(depotLocationListBean.getGuid() + depotPointCoverUid, marker);
        }
        marker.setTitle(depotLocationListBean.getDepotName());
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = (depotLocationListBean.getDepotLocation().getLat());
        geoPoint.lng = (depotLocationListBean.getDepotLocation().getLng());

        marker.setPosition(new GeoPoint[]{geoPoint});
        marker.setObject(depotLocationListBean);
        marker.init(mapView.getMap());
        marker.updateCover();
        // The icon is chosen by type; for types other than 2 and 3 no icon is set here.
        switch (depotType) {
            case 2:
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_ware_house_point));
                break;
            case 3:
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_icon_recovery_zone));
                break;
        }
        marker.draw();

        // The area is drawn only when the depot has polygon points; an area cover already cached
        // under that key is otherwise left untouched.
        if (!CollectionUtils.isEmpty(depotLocationListBean.getPolygonPoints())) {
            Cover area = cacheLayer.getCover(depotLocationListBean.getGuid() + depotAreaCoverUid);

            if (area == null) {
                area = new AltResColorPolygon();
                cacheLayer.addCover(depotLocationListBean.getGuid() + depotAreaCoverUid, area);
            }

            // The array is sized to the point count and filled in list order.
            GeoPoint[] points = new GeoPoint[depotLocationListBean.getPolygonPoints().size()];

            int index = 0;
            for (PosLatLng point : depotLocationListBean.getPolygonPoints()) {
                GeoPoint g = new GeoPoint(point.getLat(), point.getLng());
                points[index++] = g;
            }

            area.setPosition(points);
            area.init(mapView.getMap());
            area.setObject(depotLocationListBean);
            area.updateCover();
            area.draw();
        }
        AppMethodBeat.o(43111);
    }

    private static void moveCameraToDepot(DepotLocationListBean depotLocationListBean, MapController mapView) {
        AppMethodBeat.i(43113);
        // Static, so the delayed runnable only needs the bean and the controller.
        MapUtils.moveToPoint(new LatLng(depotLocationListBean.getDepotLocation().getLat(), depotLocationListBean.getDepotLocation().getLng()), mapView.getMap());
        AppMethodBeat.o(43113);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(43104);
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(43104);
            return;
        }
        switch (requestCode) {
            case 1001:
                if (data != null) {
                    // A search result is applied through a handler post rather than directly.
                    final SearchHisInfo hisInfo = (SearchHisInfo) data.getSerializableExtra("searchResult");
                    if (hisInfo != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                AppMethodBeat.i(43087);
                                moveToSearchResult(hisInfo);
                                AppMethodBeat.o(43087);
                            }
                        });
                    }
                }
                break;
            // Returns from the edit screen opened by clearRectDraw. It flags editFinished
            // and hides the detail panel; onDataChanged clears the flag again.
            case 1002:
                // Flags the return from the edit screen and hides the detail panel; onDataChanged
                // clears the flag again.
                editFinished = true;
                view.showWareHouseDetail(null, false, requestType);
                break;
        }
        AppMethodBeat.o(43104);
    }

    @Override
    protected void onPointSelected(LatLng latLng) {
        AppMethodBeat.i(43106);
        // Map taps are ignored while drawing.
        if (isDraw) {
            AppMethodBeat.o(43106);
            return;
        }
        if (selectedDepot != null) {
            // A tap on empty map drops the selection and hides the detail panel.
            selectedDepot = null;
        }
        view.showWareHouseDetail(null, false, requestType);
        AppMethodBeat.o(43106);
    }

    @Override
    public boolean onMarkerSelected(Marker marker) {
        AppMethodBeat.i(43105);
        // While drawing, marker taps are consumed (true) without selecting anything.
        if (isDraw) {
            AppMethodBeat.o(43105);
            return true;
        }
        if (marker.getObject() instanceof DepotLocationListBean) {
            selectedDepot = (DepotLocationListBean) marker.getObject();
            view.showWareHouseDetail(selectedDepot, true, requestType);
            AppMethodBeat.o(43105);
            return true;
        }
        AppMethodBeat.o(43105);
        // Markers whose object is not a depot are left unhandled by returning false.
        return false;
    }

    @Override
    public void onDataChanged() {
        AppMethodBeat.i(43110);
        if (this.listCmd != null) {
            this.listCmd.cancel();
            this.listCmd = null;
        }
        // Each call shows loading; both the success and failure callbacks hide it.
        view.showLoading();
        GetDepotLocationListRequest request = new GetDepotLocationListRequest();
        request.setCityGuid(cityGuid);
        request.setLeftBottom(startPosition);
        request.setRightTop(endPosition);
        request.setShowDisabled(isShowDisablePoints);
        // The station type filter always holds only the value 1.
        List<Integer> list = new ArrayList<>();
        list.add(1);
        request.setStationTypes(list);
        request.setDepotType(depotType);
        listCmd = request.buildCmd(context, new PresenterCommandCallback<GetDepotLocationListResponse>(this) {
            @Override
            public void onApiSuccess(GetDepotLocationListResponse response) {
                AppMethodBeat.i(43100);
                view.hideLoading();

                // Old markers and size labels are cleared before the new list is drawn, so depots
                // no longer returned disappear.
                cacheLayer.clearMarkers();
                clearSizeLabels();

                if (!CollectionUtils.isEmpty(response.getData())) {
                    for (DepotLocationListBean depotItem : response.getData()) {
                        if (depotItem != null) {
                            //返回结果时，需要剔除当前仓点
                            if (returnResult) {
                                // When returning a result, items whose manager guid equals the
                                // initial depot's manager guid are skipped.
                                if (initialDepot != null && TextUtils.equals(depotItem.getDepotManagerGuid(), initialDepot.getDepotManagerGuid())) {
                                    continue;
                                }
                            }

                            drawDepotOverlay(depotItem);
                            // Each drawn depot is also passed to the inherited updateAreaSize.
                            updateAreaSize(depotItem);
                        }
                    }
                }
                AppMethodBeat.o(43100);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                AppMethodBeat.i(43101);
                // Failures fall back to the parent callback's handling, then hide loading.
                super.onFailed(errorCode, msg);
                view.hideLoading();
                AppMethodBeat.o(43101);
            }
        });
        listCmd.execute();
        // The camera position is recorded and editFinished is reset as soon as the request
        // is issued, not when it returns.
        lastCameraPosition = mapView.getMap().getCameraPosition();
        editFinished = false;
        AppMethodBeat.o(43110);
    }

    @Override
    public void toggleDisablePoints() {
        AppMethodBeat.i(43107);
        if (selectedDepot != null) {
            // The polygon is converted to LatLng for the bike list; a depot without polygon points
            // passes an empty list.
            ArrayList<LatLng> latLngs = new ArrayList<>();
            if (!CollectionUtils.isEmpty(selectedDepot.getPolygonPoints())) {
                for (PosLatLng point : selectedDepot.getPolygonPoints()) {
                    latLngs.add(new LatLng(point.getLat(), point.getLng()));
                }
            }
            // Opens the bike list for the selected depot's city and polygon; with nothing
            // selected, nothing happens.
            ManagerHouseBikeListActivity.launch(context, selectedDepot.getCityGuid(), latLngs, depotType);
        }
        AppMethodBeat.o(43107);
    }

    @Override
    public void clearRectDraw() {
        AppMethodBeat.i(43108);
        if (selectedDepot != null) {
            // Opens the edit screen for the selected depot; its return is handled under request
            // 1002.
            ManagerHouseEditActivity.openEditWareHouse(view.getActivity(), 1002, selectedDepot, requestType);
        }
        AppMethodBeat.o(43108);
    }

    @Override
    public void resetMap() {
        AppMethodBeat.i(43109);
        // resetMap only delegates to the inherited refreshArea.
        refreshArea();
        AppMethodBeat.o(43109);
    }
}
