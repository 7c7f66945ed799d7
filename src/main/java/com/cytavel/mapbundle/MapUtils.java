/*
 * Stateless helpers for AMap camera moves and LatLng geometry. Single-point moves end in
 * animateToPoint, an 800 ms animation to a position and zoom. zoomToFit and animateFitBounds fit
 * several points by building bounds, and fall back to one point at the map's maximum zoom when the
 * bounds collapse or throw. The geometry helpers treat latitude and longitude as plain planar
 * coordinates: segmentsIntersect uses crossProduct, and hasIntersectingSegments runs it over the
 * edges of a closed point ring. Most methods pair an AppMethodBeat entry call with an exit call on
 * each return path.
 */
package com.cytavel.mapbundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("Duplicates")
public class MapUtils {

    private static double crossProduct(LatLng p, LatLng q, LatLng r) {
        // Cross product of r→p and r→q, with latitude as x and longitude as y. Its sign tells
        // which side of the line through r and p the point q lies on, and zero means collinear.
        // For example r(0,0), p(1,0), q(0,1) give 1*1 - 0*0 = 1.
        return (p.latitude - r.latitude) * (q.longitude - r.longitude) - (q.latitude - r.latitude) * (p.longitude - r.longitude);
    }

    /**
     * 获取中点的坐标
     *
     * @param l1 点1
     * @param l2 点2
     * @return 点1到点2的中点
     */
    public static LatLng midpoint(LatLng l1, LatLng l2) {
        AppMethodBeat.i(15951);
        if (l1 == null || l2 == null) {
            AppMethodBeat.o(15951);
            return null;
        }
        // Plain average of the latitudes and of the longitudes. For example (10,20) and (30,40)
        // give (20,30).
        LatLng position = new LatLng((l1.latitude + l2.latitude) / 2, (l1.longitude + l2.longitude) / 2);
        AppMethodBeat.o(15951);
        return position;
    }

    /**
     * 移动到某个位置
     *
     * @param lat      纬度
     * @param lng      经度
     * @param aMap     地图
     */
    public static void moveTo(double lat, double lng, AMap aMap) {
        AppMethodBeat.i(15935);
        // Goes through moveToPoint, so the camera animates to zoom 17 over 800 ms rather than
        // moving instantly.
        moveToPoint(new LatLng(lat, lng), aMap);
        AppMethodBeat.o(15935);
    }

    /**
     * 移动到某个位置，并调整缩放
     *
     * @param lat  纬度
     * @param lng  经度
     * @param aMap 地图
     * @param zoom 缩放级别
     */
    public static void moveToWithZoom(double lat, double lng, AMap aMap, float zoom) {
        AppMethodBeat.i(15936);
        animateToPoint(new LatLng(lat, lng), aMap, zoom);
        AppMethodBeat.o(15936);
    }

    /**
     * 移动到定位点
     *
     * @param map 地图
     */
    public static void moveToCurrentLocation(AMap map) {
        AppMethodBeat.i(15939);
        // Without a fix getLatLng returns (0,0), so the camera then animates to (0,0).
        MapUtils.moveToPoint(LocationManagerImpl.getInstance().getLatLng(), map);
        AppMethodBeat.o(15939);
    }

    /**
     * 调整缩放等级
     *
     * @param aMap 地图
     * @param z    等级
     */
    public static void setZoom(AMap aMap, int z) {
        AppMethodBeat.i(15941);
        if (aMap != null) {
            // z is widened to float. zoomTo sets an absolute level without animation.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(z));
        }
        AppMethodBeat.o(15941);
    }

    /**
     * 调整视野范围，使点的集合能正好全部放入显示视野内。
     *
     * @param aMap   地图
     * @param points 点的集合
     */
    public static void zoomToFit(AMap aMap, List<LatLng> points) {
        AppMethodBeat.i(15944);
        if (aMap == null || points == null) {
            AppMethodBeat.o(15944);
            return;
        }
        // A HashSet based on LatLng equality collapses repeated points. Two or more distinct
        // points get a bounds move without animation and with zero padding, exactly one point gets
        // an animation at max zoom, and an empty list does nothing.
        Set<LatLng> set = new HashSet<>();
        set.addAll(points);
        if (set.size() > 1) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng e : set) {
                builder.include(e);
            }
            try {
                LatLngBounds bounds = builder.build();
                // Missing or equal corners mean all points share one spot, which is handled like
                // the single-point case. The max zoom is cast to int, dropping any fraction.
                if (bounds.northeast != null && bounds.southwest != null && !bounds.northeast.equals(bounds.southwest)) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                } else {
                    animateToPoint(bounds.northeast, aMap, (int) aMap.getMaxZoomLevel());
                }
            } catch (Exception e) {
                // Any failure while building or applying the bounds falls back to the first
                // element of the list, which may differ from the set's first entry.
                animateToPoint(points.get(0), aMap, (int) aMap.getMaxZoomLevel());
            }
        } else if (set.size() == 1) {
            animateToPoint(points.get(0), aMap, (int) aMap.getMaxZoomLevel());
        }
        AppMethodBeat.o(15944);
    }

    /**
     * 调整视野范围，使点的集合能正好全部放入显示视野内。
     *
     * @param aMap   地图
     * @param points 点的集合
     */
    public static void fitPoints(AMap aMap, LatLng... points) {
        AppMethodBeat.i(15945);
        if (aMap == null || points == null || points.length <= 0) {
            AppMethodBeat.o(15945);
            return;
        }
        // Unlike zoomToFit, no duplicates are removed here. animateFitBounds chooses between a
        // bounds move and a single-point animation.
        animateFitBounds(aMap, Arrays.asList(points));
        AppMethodBeat.o(15945);
    }

    /**
     * 移动到某个位置，缩放级别17
     *
     * @param position 位置
     * @param aMap     地图
     */
    public static void moveToPoint(LatLng position, AMap aMap) {
        AppMethodBeat.i(15937);
        animateToPoint(position, aMap, 17f);
        AppMethodBeat.o(15937);
    }

    /**
     * 移动到某个位置
     *
     * @param position 位置
     * @param aMap     地图
     * @param zoom     缩放级别
     */
    public static void animateToPoint(LatLng position, AMap aMap, float zoom) {
        AppMethodBeat.i(15938);
        if (position == null || aMap == null) {
            AppMethodBeat.o(15938);
            return;
        }
        // 800 is the animation duration in milliseconds, and null means no completion callback. A
        // null position or map is ignored silently.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, zoom), 800, null);
        AppMethodBeat.o(15938);
    }

    /**
     * 地图坐标是否有效（经纬度均不为0）
     *
     * @param lat 纬度
     * @param lng 经度
     * @return {@code true} 可能有效
     */
    public static boolean isValidCoordinate(double lat, double lng) {
        // Same rule as LocationManagerImpl.hasValidLocation: one zero coordinate is enough to
        // fail.
        return lat != 0 && lng != 0;
    }

    /**
     * 判断线段pa-pb与线段pc-pd是否相交
     *
     * @param pa 线段1起点
     * @param pb 线段1终点
     * @param pc 线段2起点
     * @param pd 线段2终点
     * @return 是否相交
     */
    public static boolean segmentsIntersect(LatLng pa, LatLng pb, LatLng pc, LatLng pd) {
        AppMethodBeat.i(15948);
        // 快速排斥，以两条线段为对角线的矩形
        //noinspection SimplifiableIfStatement
        if (Math.max(pa.latitude, pb.latitude) < Math.min(pc.latitude, pd.latitude)) {
            AppMethodBeat.o(15948);
            return false;
        }
        if (Math.max(pa.longitude, pb.longitude) < Math.min(pc.longitude, pd.longitude)) {
            AppMethodBeat.o(15948);
            return false;
        }
        if (Math.max(pc.latitude, pd.latitude) < Math.min(pa.latitude, pb.latitude)) {
            AppMethodBeat.o(15948);
            return false;
        }
        if (Math.max(pc.longitude, pd.longitude) < Math.min(pa.longitude, pb.longitude)) {
            AppMethodBeat.o(15948);
            return false;
        }
        // 跨立实验
        double c1 = crossProduct(pc, pb, pa);
        double c2 = crossProduct(pb, pd, pa);
        if (c1 * c2 < 0) {
            AppMethodBeat.o(15948);
            return false;
        }
        // The same test with the roles swapped: pa and pb must lie on opposite sides of line
        // pc-pd, or on it.
        c1 = crossProduct(pa, pd, pc);
        c2 = crossProduct(pd, pb, pc);
        if (c1 * c2 < 0) {
            AppMethodBeat.o(15948);
            return false;
        }
        AppMethodBeat.o(15948);
        return true;
    }

    /**
     * 判断点序列是否有相交的线段
     *
     * @param points 点
     * @return 是否
     */
    public static boolean hasIntersectingSegments(List<LatLng> points) {
        AppMethodBeat.i(15947);
        boolean ret = false;
        // The list is treated as a closed ring that includes the edge last→first. With fewer than
        // 4 points every pair of edges is adjacent, so the result is false. For example
        // (0,0),(2,2),(2,0),(0,2): edge 0→1 crosses edge 2→3, giving true.
        if (points != null && points.size() >= 4) {
            int i = 0;//起点
            while (i < points.size() && !ret) {
                //第一段的终点
                int a1 = (i + 1) % points.size();
                // Each edge i->i+1 is tested against every later edge j->j+1, wrapping by modulo.
                // Adjacent edges are skipped because their shared vertex would always count as
                // touching.
                for (int j = i + 2; j < points.size(); j++) {
                    //第二段的终点
                    int a3 = (j + 1) % points.size();
                    // a3 wraps to i only when i is 0 and j is the last index. Edge last→first then
                    // shares vertex 0 with edge 0→1, so this adjacent pair is skipped too.
                    if (a3 == i) {
                        continue;
                    }
                    if (MapUtils.segmentsIntersect(
                            points.get(i % points.size()),
                            points.get(a1),
                            points.get(j),
                            points.get(a3))) {
                        ret = true;
                        break;
                    }
                }
                i = i + 1;
            }
        }
        AppMethodBeat.o(15947);
        return ret;
    }

    /**
     * 将点集按与第一个点的距离升序排序，返回排序后第三个点和第二个点到第一个点的距离（取整）
     *
     * @param points       点集，至少4个点，会被重新排序
     * @param roundingMode BigDecimal的舍入模式
     * @return 距离，点数不足时为null。
     */
    public static long[] distancesFromFirstRounded(List<LatLng> points, final int roundingMode) {
        AppMethodBeat.i(15950);
        if (points == null || points.size() < 4) {
            AppMethodBeat.o(15950);
            return null;
        }
        //第一个点为起点
        final LatLng origin = points.get(0);
        //排序
        Collections.sort(points, new Comparator<LatLng>() {
            private int compareByDistance(LatLng lhs, LatLng rhs) {
                AppMethodBeat.i(15933);
                float DOriginLhs = AMapUtils.calculateLineDistance(origin, lhs);
                float DOriginRhs = AMapUtils.calculateLineDistance(origin, rhs);
                if (DOriginLhs == DOriginRhs) {
                    AppMethodBeat.o(15933);
                    return 0;
                } else {
                    int result = DOriginLhs > DOriginRhs ? 1 : -1;
                    AppMethodBeat.o(15933);
                    return result;
                }
            }

            @Override
            public int compare(LatLng lhs, LatLng rhs) {
                AppMethodBeat.i(15934);
                int result = compareByDistance(lhs, rhs);
                AppMethodBeat.o(15934);
                return result;
            }
        });
        //排序后的第二个点
        LatLng p1 = points.get(1);
        //排序后的第三个点
        LatLng p2 = points.get(2);

        // The result order is {index 2, index 1}. For example, sorted distances 0, 12.5 and 30.4
        // with ROUND_HALF_UP give {30, 13}.
        long d1 = new BigDecimal(AMapUtils.calculateLineDistance(origin, p2))
                .setScale(0, roundingMode)
                .longValue();

        long d2 = new BigDecimal(AMapUtils.calculateLineDistance(origin, p1))
                .setScale(0, roundingMode)
                .longValue();

        long[] results = {d1, d2};
        AppMethodBeat.o(15950);
        return results;
    }

    /**
     * 调整视野范围，使点的集合能正好全部放入显示视野内。
     *
     * @param aMap   地图
     * @param points 点的集合
     */
    public static void animateFitBounds(AMap aMap, List<LatLng> points) {
        AppMethodBeat.i(15946);
        if (aMap == null || points == null || points.size() <= 0) {
            AppMethodBeat.o(15946);
            return;
        }
        // Points are not deduplicated. A single point or all-identical points give equal corners
        // and animate to that point at max zoom; otherwise the camera jumps without animation to
        // the bounds with zero padding.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng e : points) {
            builder.include(e);
        }
        try {
            LatLngBounds bounds = builder.build();
            if (bounds.northeast.equals(bounds.southwest)) {
                animateToPoint(bounds.northeast, aMap, (int) aMap.getMaxZoomLevel());
            } else {
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
            }
        } catch (Exception e) {
            // Falls back to the first point when building or applying the bounds throws.
            animateToPoint(points.get(0), aMap, (int) aMap.getMaxZoomLevel());
        }
        AppMethodBeat.o(15946);
    }

    /**
     * 同 distancesFromFirstRounded，距离四舍五入取整
     *
     * @param points 点集，至少4个点，会被重新排序
     * @return 距离。
     */
    public static long[] distancesFromFirst(List<LatLng> points) {
        AppMethodBeat.i(15949);
        long[] longs = distancesFromFirstRounded(points, BigDecimal.ROUND_HALF_UP);
        AppMethodBeat.o(15949);
        return longs;
    }

    /**
     * 调大一级缩放
     *
     * @param aMap 地图
     */
    public static void zoomInAnimated(AMap aMap) {
        AppMethodBeat.i(15940);
        if (aMap != null) {
            CameraPosition cameraPosition = aMap.getCameraPosition();
            // Animates over 300 ms to the current target one level closer. zoomIn makes the same
            // step instantly.
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    cameraPosition.target,
                    cameraPosition.zoom + 1), 300, null);
        }
        AppMethodBeat.o(15940);
    }

    /**
     * 变小一级缩放
     *
     * @param aMap 地图
     */
    public static void zoomOut(AMap aMap) {
        AppMethodBeat.i(15942);
        if (aMap != null) {
            // zoomOut and zoomIn each change the level by one without animation.
            aMap.moveCamera(CameraUpdateFactory.zoomOut());
        }
        AppMethodBeat.o(15942);
    }

    /**
     * 放大一级缩放
     *
     * @param aMap 地图
     */
    public static void zoomIn(AMap aMap) {
        AppMethodBeat.i(15943);
        if (aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.zoomIn());
        }
        AppMethodBeat.o(15943);
    }
}
