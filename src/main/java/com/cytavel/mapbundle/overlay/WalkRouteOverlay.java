package com.cytavel.mapbundle.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.List;

/**
 * 步行路线绘制
 * 用于绘制步行路线
 */
public class WalkRouteOverlay extends RouteOverlay {
    /**
     * 步行路线
     */
    private WalkPath walkPath;
    
    /**
     * 图标
     */
    private BitmapDescriptor icon = null;
    
    /**
     * 路线线选项
     */
    private PolylineOptions polylineOptions;

    /**
     * 构造函数
     * @param context 上下文
     * @param amap 地图对象
     * @param path 步行路线
     * @param start 起点
     * @param end 终点
     */
    public WalkRouteOverlay(Context context, AMap amap, WalkPath path,
                            LatLonPoint start, LatLonPoint end) {
        super(context);
        this.aMap = amap;
        this.walkPath = path;
        // start and end must be non-null, because the converter dereferences them.
        startPoint = LatLngConverter.toLatLng(start);
        endPoint = LatLngConverter.toLatLng(end);
    }

    /**
     * 添加路线线
     * @param step 步行步骤
     */
    private void addStepPolyline(WalkStep step) {
        // Step points are appended in step order to the single shared line, not to a separate line
        // per step.
        polylineOptions.addAll(LatLngConverter.toLatLngList(step.getPolyline()));
    }

    /**
     * 添加标记
     * @param step 步行步骤
     * @param position 标记位置
     */
    private void addStepMarker(WalkStep step, LatLng position) {
        addMarker(new MarkerOptions()
                .position(position)
                .title("方向:" + step.getAction() + "\n道路:" + step.getRoad())
                .snippet(step.getInstruction())
                .visible(visible)
                .anchor(0.5f, 0.5f)
                .icon(icon));
    }

    /**
     * 初始化折线
     */
    private void initPolyline() {
        // The icon is resolved once and shared by every step marker.
        if (icon == null) {
            icon = getDefaultIcon();
        }
        polylineOptions = null;
        // Fresh options on every call, so repeated addToMap calls do not append to the previous
        // points.
        polylineOptions = new PolylineOptions();
        polylineOptions.color(getLineColor()).width(getLineWidth());
    }

    /**
     * 绘制折线
     */
    private void drawPolyline() {
        addPolyline(polylineOptions);
    }

    /**
     * 将步行路线添加到地图
     */
    public void addToMap() {
        initPolyline();
        try {
            List<WalkStep> walkPaths = walkPath.getSteps();
            // The line runs from the start point through every step to the end point, so it
            // reaches both end markers.
            polylineOptions.add(startPoint);
            for (int i = 0; i < walkPaths.size(); i++) {
                WalkStep step = walkPaths.get(i);
                // Each step's marker sits on its first point. A step with an empty polyline has
                // no point to mark or draw, so it is skipped.
                if (step.getPolyline().isEmpty()) {
                    continue;
                }
                LatLng position = LatLngConverter.toLatLng(step.getPolyline().get(0));
                addStepMarker(step, position);
                addStepPolyline(step);

            }
            polylineOptions.add(endPoint);
            addStartAndEndMarkers();
            // The line is drawn only after all points and markers are in place.
            drawPolyline();
        } catch (Exception ignored) {

        }
    }
}
