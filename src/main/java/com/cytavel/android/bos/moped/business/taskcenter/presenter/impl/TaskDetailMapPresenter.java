/*
 * Draws a task's service point on an AMap-based map and reacts to taps on its markers. Every cover
 * (the point marker, its filled polygon and its dotted outline) lives in one CoverManager under a
 * key built from the service-info guid, so redraws reuse existing covers and removeRoute deletes
 * them by the same keys. showTaskDetail and the reload in hideStationInfo share one drawing path:
 * store the bean, call drawServiceInfo, then post a camera move 100 ms later. Marker taps fetch
 * parking info for the view, and the lifecycle callbacks forward to the MapController, which
 * onDestroy tears down after clearing the covers.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.business.presentation.view.activity.EBikeScheduleHomeActivity;
import com.cytavel.android.bos.moped.business.presentation.view.activity.EletriBikeScheduleScanCodeActivity;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ServiceInfoBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ServiceLatLngPoint;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.TaskDetailRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.TaskDetailResponse;
import com.cytavel.android.bos.moped.business.taskcenter.view.CommonTaskDetailBigMapActivity;
import com.cytavel.android.bos.moped.business.taskcenter.widget.ColorPolygonCover;
import com.cytavel.android.bos.moped.business.taskcenter.widget.ScheduleOutMarkSiteView;
import com.cytavel.android.bos.moped.business.taskcenter.widget.ScheduleOutPointView;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.StationMapPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.request.GetEvParkingInfoRequest;
import com.cytavel.android.bos.moped.model.api.response.GetEvParkingInfoResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.polyline.DottedPolyline;
import com.cytavel.mopedmaintain.R;

public class TaskDetailMapPresenter extends BaseLoginPresenter implements StationMapPresenter
{
    /**
     * Map controller passed in by the caller; the lifecycle methods null-check it before use.
     */
    private MapController mapHolder;

    /**
     * Not used for drawing; passed unchanged to the big map activity in clearSelectMarker.
     */
    private int mode;

    /**
     * Read from preferences once in the constructor and sent with every parking-info request, so a
     * later city switch is not seen by this instance.
     */
    private String cityGuid;

    /**
     * Last bean shown, set by showTaskDetail and replaced on a successful reload; while it is
     * null, hideStationInfo and clearSelectMarker do nothing.
     */
    private TaskDetailBean taskDetail;

    /**
     * Holds covers under three key forms per guid: the bare guid for the marker, guid + "polygon"
     * and guid + "dotted_line" for the area.
     */
    private CoverManager coverManager = new CoverManager();

    /**
     * Created on the constructing thread's looper; used only to delay camera moves until after
     * drawing.
     */
    private Handler handler = new Handler();

    /**
     * In-flight detail reload, kept so that a newer reload can cancel it.
     */
    private Task pendingCommand;

    private StationMapView view;

    public TaskDetailMapPresenter(Context context, MapController mapController, int mode, StationMapView view)
    {
        super(context, view);
        this.view = view;
        this.mapHolder = mapController;
        this.mode = mode;
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
    }

    private void drawServiceInfo(ServiceInfoBean info)
    {
        // The cast relies on the bare-guid key holding only TitledMarkers; area covers use
        // suffixed keys, so they never collide with it.
        TitledMarker marker = (TitledMarker) coverManager.getCover(info.getGuid());
        if (marker == null)
        {
            marker = new TitledMarker();
            coverManager.addCover(info.getGuid(), marker);
        }
        GeoPoint point = new GeoPoint();
        // parseDouble throws NumberFormatException on non-numeric text and NullPointerException on
        // null, which aborts the whole draw.
        point.lat = Double.parseDouble(info.getLat());
        point.lng = Double.parseDouble(info.getLng());

        marker.setPosition(new GeoPoint[]{point});
        marker.init(mapHolder.getMap());
        marker.updateCover();
        // The icon is rebuilt from a fresh view on each draw so the in/total dispatch counts match
        // the current bean.
        ScheduleOutPointView sopv = new ScheduleOutPointView(context);
        sopv.setSwitchText(info.getDispatchInNum(), info.getDispatchNum());
        marker.setIcon(BitmapDescriptorFactory.fromView(sopv));

        marker.setObject(info);
        // setMarkerSelected matches this exact title to choose the in-station icon.
        marker.setTitle("in_station_type");
        marker.draw();
        // With no points, any area left from an earlier draw is removed; otherwise the points
        // become a closed blue ring.
        if (CollectionUtils.isEmpty(info.getPoints()))
        {
            removeRoute(info);
        } else
        {
            drawArea(buildPoints(info), info.getGuid(), R.color.color_0849CEFE, R.color.color_4176E6);
        }

    }

    private void drawArea(GeoPoint[] points, String guid, int color, int strokeColor)
    {
        // These suffixes must match the keys in removeRoute, or stale areas would stay on the map.
        String polygonKey = guid + "polygon";
        String dottedKey = guid + "dotted_line";
        Cover polygonCover = coverManager.getCover(polygonKey);
        if (polygonCover == null)
        {
            polygonCover = new ColorPolygonCover(color);
            coverManager.addCover(polygonKey, polygonCover);
        }
        polygonCover.setPosition(points);
        polygonCover.init(mapHolder.getMap());
        polygonCover.updateCover();
        polygonCover.draw();

        DottedPolyline line = (DottedPolyline) coverManager.getCover(dottedKey);
        if (line == null)
        {
            line = new DottedPolyline();
            coverManager.addCover(dottedKey, line);
        }
        // strokeColor is a resource id, resolved here to an ARGB value before it is applied.
        line.setColor(context.getResources().getColor(strokeColor));
        line.setWidth(5);
        line.init(mapHolder.getMap());
        line.setPosition(points);
        line.draw();
    }

    private void removeRoute(ServiceInfoBean info)
    {
        String polygonKey = info.getGuid() + "polygon";
        String dottedKey = info.getGuid() + "dotted_line";
        coverManager.removeCover(polygonKey);
        coverManager.removeCover(dottedKey);
    }

    private GeoPoint[] buildPoints(ServiceInfoBean info)
    {
        // The extra slot repeats the first vertex to close the ring, so points A, B, C become A,
        // B, C, A; an empty list would make get(0) throw, which is why callers check for emptiness
        // first.
        GeoPoint geoPoint[] = new GeoPoint[info.getPoints().size() + 1];
        int i = 0;
        for (ServiceLatLngPoint point : info.getPoints())
        {
            geoPoint[i] = new GeoPoint(point.getLat(), point.getLng());
            i++;
        }
        geoPoint[geoPoint.length - 1] = new GeoPoint(info.getPoints().get(0).getLat(), info.getPoints().get(0).getLng());
        return geoPoint;
    }

    private GeoPoint[] buildMultiPoints(ServiceInfoBean info)
    {
        // Same closing rule as buildPoints, applied to multiPoint for the out-station area shown
        // on selection.
        GeoPoint geoPoint[] = new GeoPoint[info.getMultiPoint().size() + 1];
        int i = 0;
        for (ServiceLatLngPoint point : info.getMultiPoint())
        {
            geoPoint[i] = new GeoPoint(point.getLat(), point.getLng());
            i++;
        }
        geoPoint[geoPoint.length - 1] = new GeoPoint(info.getMultiPoint().get(0).getLat(),
                info.getMultiPoint().get(0).getLng());
        return geoPoint;
    }

    @Override
    public void hideStationInfo()
    {

        // Nothing happens until showTaskDetail has stored a bean.
        if (taskDetail == null)
        {
            return;
        }
        // The reload runs only when the bean has a task id, although the request itself is keyed
        // by the bean's guid.
        if (!TextUtils.isEmpty(taskDetail.getTaskId()))
        {
            view.showLoading();
            // Cancelling the earlier command means only the latest response redraws the map.
            if (pendingCommand != null)
            {
                pendingCommand.cancel();
                pendingCommand = null;
            }
            TaskDetailRequest req = new TaskDetailRequest();
            req.setGuid(taskDetail.getGuid());
            pendingCommand = req.buildCmd(context, new PresenterCommandCallback<TaskDetailResponse>(this)
            {
                private void moveToStation(ServiceInfoBean info)
                {
                    // Centres on the service point at zoom 13.5; Double.valueOf throws on
                    // coordinates that are not numbers.
                    MapUtils.moveToWithZoom(Double.valueOf(info.getLat()).doubleValue(),
                            Double.valueOf(info.getLng()).doubleValue(), TaskDetailMapPresenter.this.mapHolder.getMap(), 13.5F);
                }

                public void onDetailLoaded(TaskDetailResponse response)
                {
                    view.hideLoading();
                    TaskDetailBean detailBean = response.getData();
                    if (detailBean != null)
                    {
                        // Replacing the stored bean means a later clearSelectMarker opens the big
                        // map with the reloaded data.
                        taskDetail = detailBean;
                        ServiceInfoBean info = detailBean.getServiceInfo();
                        drawServiceInfo(detailBean.getServiceInfo());
                        // info is captured before posting so the delayed move uses this response's
                        // point.
                        handler.postDelayed(() -> moveToStation(info), 100);

                        // Limits zooming out to level 8.
                        mapHolder.getMap().setMinZoomLevel(8F);
                        mapHolder.notifyLocationChanged();
                    }

                }

                @Override
                public void onApiSuccess(TaskDetailResponse response)
                {
                    onDetailLoaded(response);
                }
            });
            pendingCommand.execute();
        }
    }

    @Override
    public void setMarkerSelected(Marker marker, boolean selected)
    {
        // Only markers that carry a ServiceInfoBean are handled; any other marker is left
        // unchanged.
        if (marker.getObject() instanceof ServiceInfoBean)
        {
            ServiceInfoBean serviceInfoBean = (ServiceInfoBean) marker.getObject();
            if (TextUtils.equals("in_station_type", marker.getTitle()))
            {
                // A fresh view lets the selection state and the counts be rendered together into
                // the new icon.
                ScheduleOutPointView pointView = new ScheduleOutPointView(context);
                pointView.applySelection(selected);
                pointView.setSwitchText(serviceInfoBean.getDispatchInNum(), serviceInfoBean.getDispatchNum());
                marker.setIcon(BitmapDescriptorFactory.fromView(pointView));
            } else if (TextUtils.equals("out_station_type", marker.getTitle()))
            {
                ScheduleOutMarkSiteView pointView = new ScheduleOutMarkSiteView(context);
                pointView.setbCount(serviceInfoBean.getDispatchOutNum());
                pointView.setSelected(selected);
                marker.setIcon(BitmapDescriptorFactory.fromView(pointView));
                // Out-station areas appear only while selected, in orange, and are removed on
                // deselect; they share the guid keys with in-station areas, so there is at most
                // one area per guid.
                if (selected)
                {
                    // an area needs at least one point to be closed
                    if (CollectionUtils.isEmpty(serviceInfoBean.getMultiPoint()))
                    {
                        removeRoute(serviceInfoBean);
                        return;
                    }
                    drawArea(buildMultiPoints(serviceInfoBean), serviceInfoBean.getGuid(), R.color.color_15FF8927, R.color.color_FF8927);
                } else
                {
                    removeRoute(serviceInfoBean);
                }

            }
        }
    }

    @Override
    public void showTaskDetail(TaskDetailBean taskDetail)
    {
        // A null bean is ignored and the previous drawing stays.
        if (taskDetail == null)
        {
            return;
        }
        this.taskDetail = taskDetail;
        ServiceInfoBean serviceInfoBean = taskDetail.getServiceInfo();
        drawServiceInfo(taskDetail.getServiceInfo());
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                MapUtils.moveToWithZoom(Double.valueOf(serviceInfoBean.getLat()).doubleValue(),
                        Double.valueOf(serviceInfoBean.getLng()).doubleValue(), TaskDetailMapPresenter.this.mapHolder.getMap(), 13.5F);
            }
        }, 100);

        mapHolder.getMap().setMinZoomLevel(8F);
        mapHolder.notifyLocationChanged();
    }

    @Override
    public boolean isMarkerSelected(Marker marker)
    {
        if (marker == null)
        {
            return false;
        }
        if (marker.getObject() instanceof ServiceInfoBean)
        {
            // The loading indicator is hidden only in the success callback.
            view.showLoading();
            ServiceInfoBean info = (ServiceInfoBean) marker.getObject();

            GetEvParkingInfoRequest stationRequest = new GetEvParkingInfoRequest();
            stationRequest.setParkingGuid(info.getGuid());
            stationRequest.setCityGuid(cityGuid);
            stationRequest.buildCmd(context, new PresenterCommandCallback<GetEvParkingInfoResponse>(this)
            {
                public void onStationLoaded(GetEvParkingInfoResponse response)
                {
                    view.hideLoading();
                    view.showStationInfo(response.getData());
                }

                @Override
                public void onApiSuccess(GetEvParkingInfoResponse response)
                {
                    onStationLoaded(response);
                }

            }).execute();
            // The marker is selected and true returned at once, before the parking-info response
            // arrives.
            view.setSelectMarker(marker);
            return true;
        }
        // Null markers and markers without a ServiceInfoBean return false so the caller can handle
        // them.
        return false;
    }

    @Override
    public void clearSelectMarker()
    {
        // Opens the full-size map for the stored task in the same mode; does nothing when no task
        // has been shown.
        if (taskDetail != null)
        {
            CommonTaskDetailBigMapActivity.openActivity(context, taskDetail, mode);
        }
    }

    @Override
    public void updateTaskDetail(TaskDetailBean taskDetail)
    {
        {
            if (taskDetail == null)
            {
                return;
            }
            // Types 23 and 9 both open the scan-code screen with the store-schedule title and "5",
            // type 22 opens it with the city-manager title and "9", and any other type opens the
            // schedule home screen.
            if (taskDetail.getTaskType() == 23)
            {
                EletriBikeScheduleScanCodeActivity
                        .open(context, ResourceUtils.getString(R.string.ebike_store_schedule), String.valueOf(5));
            } else if (taskDetail.getTaskType() == 22)
            {
                EletriBikeScheduleScanCodeActivity
                        .open(context, ResourceUtils.getString(R.string.ebike_city_manager_point_shedule),
                                String.valueOf(9));
            } else if (taskDetail.getTaskType() == 9)
            {
                EletriBikeScheduleScanCodeActivity
                        .open(context, ResourceUtils.getString(R.string.ebike_store_schedule), String.valueOf(5));
            } else
            {
                EBikeScheduleHomeActivity.openActivity(context);
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Covers are cleared first, while the map they were drawn on still exists.
        coverManager.clearAll();
        if (mapHolder != null)
        {
            mapHolder.destroy();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (mapHolder != null)
        {
            // Location updates stop while paused; onResume re-enables the location style.
            mapHolder.stopLocationHelper();
        }

    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (mapHolder != null)
        {
            mapHolder.enableLocationStyle();
        }
    }

}
