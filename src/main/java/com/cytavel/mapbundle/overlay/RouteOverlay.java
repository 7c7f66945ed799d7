/*
 * Base for drawing a route on an AMap. Subclasses set aMap, startPoint and endPoint, then add
 * shapes through addMarker and addPolyline. Those two methods record what they add, so that
 * setMarkersVisible and removeOverlays can act on it later. addStartAndEndMarkers keeps the two
 * end markers in their own fields instead of the markers list. The overridable getters supply line
 * width, line color and icons.
 */
package com.cytavel.mapbundle.overlay;

import android.content.Context;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.cytavel.mapbundle.ResIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线绘制基类
 * 用于导航路线绘制
 */
public class RouteOverlay {
    /**
     * 地图对象
     */
    protected AMap aMap;
    
    /**
     * 标记集合
     */
    protected List<Marker> markers = new ArrayList<>();
    
    /**
     * 路线线集合
     */
    protected List<Polyline> polylines = new ArrayList<>();
    
    /**
     * 上下文
     */
    private Context context;
    
    /**
     * 可见标记
     */
    protected boolean visible = true;
    
    /**
     * 起点经纬度
     */
    protected LatLng startPoint;
    
    /**
     * 终点经纬度
     */
    protected LatLng endPoint;
    
    /**
     * 起点标记
     */
    protected Marker startMarker;
    
    /**
     * 终点标记
     */
    protected Marker endMarker;
    
    /**
     * 起点图标
     */
    private Bitmap startIcon;
    
    /**
     * 终点图标
     */
    private Bitmap endIcon;
    
    /**
     * 高亮图标
     */
    private Bitmap highlightIcon;
    
    /**
     * 箭头图标
     */
    private Bitmap arrowIcon;
    
    /**
     * 线图标
     */
    private Bitmap lineIcon;

    /**
     * 构造函数
     * @param context 上下文
     */
    public RouteOverlay(Context context) {
        // The context is kept for getLineColor, which resolves a color resource through it.
        this.context = context;
    }

    /**
     * 回收位图资源
     */
    public void recycleBitmaps() {
        // Each icon is recycled and then set to null, so a second call does nothing and no bitmap
        // is recycled twice.
        if (startIcon != null) {
            startIcon.recycle();
            startIcon = null;
        }
        if (endIcon != null) {
            endIcon.recycle();
            endIcon = null;
        }
        if (highlightIcon != null) {
            highlightIcon.recycle();
            highlightIcon = null;
        }
        if (arrowIcon != null) {
            arrowIcon.recycle();
            arrowIcon = null;
        }
        if (lineIcon != null) {
            lineIcon.recycle();
            lineIcon = null;
        }
    }

    /**
     * 获取线宽
     * @return 线宽
     */
    protected float getLineWidth() {
        // Overridable width; WalkRouteOverlay passes it to PolylineOptions.width when building its
        // line.
        return 18f;
    }

    /**
     * 添加标记
     * @param markerOptions 标记选项
     */
    protected void addMarker(MarkerOptions markerOptions) {
        // A null option is ignored; aMap must already be set by the subclass, or the next line
        // throws.
        if (markerOptions == null) {
            return;
        }
        Marker marker = aMap.addMarker(markerOptions);
        // Only markers that the map actually created are recorded, so later loops never see null.
        if (marker != null) {
            markers.add(marker);
        }
    }

    /**
     * 添加路线线
     * @param polylineOptions 路线线选项
     */
    protected void addPolyline(PolylineOptions polylineOptions) {
        if (polylineOptions == null) {
            return;
        }
        try {
            // Any exception from the map is swallowed, so a failed line is simply left out of
            // polylines.
            Polyline polyline = aMap.addPolyline(polylineOptions);
            if (polyline != null) {
                polylines.add(polyline);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 计算边界
     * @return 边界
     */
    protected LatLngBounds computeBounds() {
        // The bounds cover only the two end points, not the intermediate points of the line, and
        // both must be non-null.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(new LatLng(startPoint.latitude, startPoint.longitude));
        builder.include(new LatLng(endPoint.latitude, endPoint.longitude));
        return builder.build();
    }

    /**
     * 设置可见
     * @param visible 是否可见
     */
    public void setMarkersVisible(boolean visible) {
        try {
            // The flag is stored first, so markers added later (WalkRouteOverlay passes it into
            // MarkerOptions) match the current state.
            this.visible = visible;
            if (markers != null && markers.size() > 0) {
                // The start and end markers are not in this list, so they stay visible; an
                // exception stops the loop and is only printed.
                int num = markers.size();
                for (int i = 0; i < num; i++) {
                    markers.get(i).setVisible(visible);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除覆盖物
     */
    public void removeOverlays() {
        // The end markers live outside the markers list, so they are removed separately here.
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        // Bitmaps are recycled after the shapes that might use them have been removed.
        recycleBitmaps();
    }

    /**
     * 获取起点图标
     * @return 图标
     */
    protected BitmapDescriptor getStartIcon() {
        // Overridable start icon, read by addStartAndEndMarkers.
        return BitmapDescriptorFactory.fromResource(ResIds.DrawableIds.component_map_bundle_dingwei_flag);
    }

    /**
     * 获取终点图标
     * @return 图标
     */
    protected BitmapDescriptor getEndIcon() {
        // By default the end icon and the default step icon load the same drawable resource.
        return BitmapDescriptorFactory.fromResource(ResIds.DrawableIds.component_map_bundle_route_none);
    }

    /**
     * 获取默认图标
     * @return 图标
     */
    protected BitmapDescriptor getDefaultIcon() {
        return BitmapDescriptorFactory.fromResource(ResIds.DrawableIds.component_map_bundle_route_none);
    }

    /**
     * 添加起点和终点标记
     */
    protected void addStartAndEndMarkers() {
        // Requires aMap, startPoint and endPoint to be set; the markers are kept in fields so
        // removeOverlays can find them.
        startMarker = aMap.addMarker(new MarkerOptions()
                .position(startPoint)
                .icon(getStartIcon())
                .title("起点"));
        endMarker = aMap.addMarker(new MarkerOptions()
                .position(endPoint)
                .icon(getEndIcon())
                .title("终点"));
    }

    /**
     * 缩放地图以适应路线
     */
    public void zoomToFit() {
        // Only startPoint is checked; a null endPoint makes computeBounds throw, which the catch
        // below absorbs.
        if (startPoint == null) {
            return;
        }
        if (aMap == null) {
            return;
        }
        try {
            LatLngBounds bounds = computeBounds();
            // 50 is the padding in pixels left around the bounds when the camera animates.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取线颜色
     * @return 颜色
     */
    protected int getLineColor() {
        // Resolved on each call through the constructor's context, so a null context throws here.
        return context.getResources().getColor(ResIds.ColorIds.color_B);
    }
}
