/*
 * Builds AMap map views, fits the camera around a center point, reads the visible corners, and
 * hands a destination to the installed AMap app for route planning. Navigation starts in
 * showNavigationDialog, or in openAmapNavigation, which passes no name. A confirmation dialog
 * leads to resolveAddressAndNavigate, which either uses the given name or first reverse-geocodes
 * the point asynchronously. It then calls launchAmapRoute, which fires a VIEW intent bound to the
 * AMap package. zoomToArea relies on computeMirroredBounds to keep the chosen center in the middle
 * of the fitted bounds. Every method is static and no state is kept between calls.
 */
package com.cytavel.android.bos.evehicle.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Size;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AmapNavigationHelper {


    /**
     * Centers the map on the location manager's last valid fix, or on a fixed fallback coordinate
     * when there is none, and opens it at zoom level 17.
     */
    public static TextureMapView createDefaultMapView(Context context) {
        AppMethodBeat.i(129260);
        LatLng center;
        if (LocationManagerImpl.getInstance().hasValidLocation()) {
            center = LocationManagerImpl.getInstance().getLatLng();
        } else {
            center = new LatLng(31.12274, 121.36407);
        }
        TextureMapView view = createMapView(context, center.latitude, center.longitude, 17);
        AppMethodBeat.o(129260);
        return view;
    }

    public static TextureMapView createMapView(Context context, double lat, double lng, float zoom) {
        AppMethodBeat.i(129261);
        AMapOptions options = new AMapOptions();
        // The camera starts at the given point and zoom with tilt and bearing both 0, which gives
        // a flat, north-up view; it is set through the options before the view is constructed.
        options.camera(new CameraPosition(new LatLng(lat, lng), zoom, 0, 0));
        TextureMapView view = new TextureMapView(context, options);
        AppMethodBeat.o(129261);
        return view;
    }

    /**
     * Mirror all points around center, then combine with original points
     * to build a symmetric LatLngBounds for camera fitting.
     */
    public static LatLngBounds computeMirroredBounds(LatLng center, List<LatLng> originalPoints) {
        AppMethodBeat.i(129267);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : originalPoints) {
            // Reflecting each point through the center makes the bounds symmetric about it, so a
            // camera fitted to them keeps center in the middle. Example: center (30, 120) and
            // point (30.01, 120.02) give the mirror point (29.99, 119.98), and the bounds span
            // 29.99–30.01 and 119.98–120.02 around (30, 120).
            LatLng mirrored = new LatLng(
                    2 * center.latitude - point.latitude,
                    2 * center.longitude - point.longitude
            );
            builder.include(point);
            builder.include(mirrored);
        }
        LatLngBounds bounds = builder.build();
        AppMethodBeat.o(129267);
        return bounds;
    }

    /**
     * Zoom the map to contain the full rectangular area around center with given padding.
     * Mirrors the four screen corners around the center to ensure symmetric visible area.
     */
    public static void zoomToArea(AMap aMap, int mapWidth, int mapHeight, LatLng center,
                                  int left, int top, int right, int bottom) {
        AppMethodBeat.i(129268);
        Projection projection = aMap.getProjection();
        Point pointCenter = projection.toScreenLocation(center);
        double pixelMeter = aMap.getScalePerPixel();
        // Half of the width left after padding is divided by the map's scale-per-pixel value and
        // truncated to an int, giving the horizontal offset from the center's screen point.
        // Example: mapWidth 1080 with left and right 40 gives 1000 / 2 = 500, and a scale of 2
        // turns that into 250. The vertical offset is found the same way from height, top and
        // bottom.
        int screenWidth = (int) ((mapWidth - left - right) / 2d / pixelMeter);
        int screenHeight = (int) ((mapHeight - top - bottom) / 2d / pixelMeter);
        // The offsets form a rectangle around the center's screen position, and each corner is
        // converted back with the current projection, so the result depends on the camera at the
        // time of the call.
        Point pointLeftTop = new Point(pointCenter.x - screenWidth, pointCenter.y - screenHeight);
        Point pointRightTop = new Point(pointCenter.x + screenWidth, pointCenter.y - screenHeight);
        Point pointRightBottom = new Point(pointCenter.x + screenWidth, pointCenter.y + screenHeight);
        Point pointLeftBottom = new Point(pointCenter.x - screenWidth, pointCenter.y + screenHeight);
        List<LatLng> latLngList = new ArrayList<>();
        latLngList.add(projection.fromScreenLocation(pointLeftTop));
        latLngList.add(projection.fromScreenLocation(pointRightTop));
        latLngList.add(projection.fromScreenLocation(pointRightBottom));
        latLngList.add(projection.fromScreenLocation(pointLeftBottom));
        // The corner LatLngs are mirrored about center before fitting, and the same padding is
        // passed again to the bounds-rect camera update, which is animated.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(
                computeMirroredBounds(center, latLngList), left, top, right, bottom));
        AppMethodBeat.o(129268);
    }

    /**
     * Get the four corner LatLngs of the map's visible region.
     */
    @NonNull
    @Size(min = 0, max = 4)
    public static PosLatLng[] getVisibleCorners(AMap aMap) {
        AppMethodBeat.i(129259);
        VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
        PosLatLng farLeft = new PosLatLng(visibleRegion.farLeft.latitude, visibleRegion.farLeft.longitude);
        PosLatLng farRight = new PosLatLng(visibleRegion.farRight.latitude, visibleRegion.farRight.longitude);
        PosLatLng nearLeft = new PosLatLng(visibleRegion.nearLeft.latitude, visibleRegion.nearLeft.longitude);
        PosLatLng nearRight = new PosLatLng(visibleRegion.nearRight.latitude, visibleRegion.nearRight.longitude);
        // Corners are stored in the order far-left, far-right, near-right, near-left, going around
        // the region so that consecutive entries share an edge and the array can be read as a
        // polygon outline; it always holds four entries.
        PosLatLng[] corners = new PosLatLng[4];
        corners[0] = farLeft;
        corners[1] = farRight;
        corners[2] = nearRight;
        corners[3] = nearLeft;
        AppMethodBeat.o(129259);
        return corners;
    }

    /**
     * Passes no destination name, so confirming the dialog always reverse-geocodes the point to
     * get the destination label.
     */
    public static void openAmapNavigation(Context context, PosLatLng point) {
        AppMethodBeat.i(129263);
        showNavigationDialog(context, point, null);
        AppMethodBeat.o(129263);
    }

    public static void showNavigationDialog(Context context, PosLatLng point, String name) {
        AppMethodBeat.i(129262);
        boolean amapInstalled;
        try {
            // getPackageInfo throws when the package is absent instead of returning, so the catch
            // is what detects the not-installed case; any other failure is treated the same way.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.autonavi.minimap", 0);
            amapInstalled = packageInfo != null;
        } catch (Throwable e) {
            amapInstalled = false;
        }
        if (!amapInstalled) {
            // When the map app is missing, only a toast is shown and no dialog opens.
            ToastMaster.showToastRes(R.string.evehicle_find_bike_on_map_message_amap_not_installed);
        } else {
            new AlertDialog.Builder(context).setMessage(R.string.evehicle_find_bike_on_map_message_amap_open_for_nav)
                    .setView(R.layout.business_evehicle_confimation_dialog)
                    .setPositiveButton(R.string.evehicle_confiramtion_ok, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            AppMethodBeat.i(129257);
                            ClickTracker.trackDialogClick(dialog, which);
                            // With no name the point is reverse-geocoded first; a non-empty name
                            // is used directly as the destination label.
                            if (TextUtils.isEmpty(name)) {
                                navigateToPoint(context, point);
                            } else {
                                resolveAddressAndNavigate(context, point, name);
                            }
                            AppMethodBeat.o(129257);
                        }
                    }).setNegativeButton(R.string.evehicle_confiramtion_cancel, null).show();
        }
        AppMethodBeat.o(129262);
    }

    /**
     * Passes a null name, which forces the reverse-geocoding branch of resolveAddressAndNavigate.
     */
    private static void navigateToPoint(Context context, PosLatLng point) {
        AppMethodBeat.i(129265);
        resolveAddressAndNavigate(context, point, null);
        AppMethodBeat.o(129265);
    }

    /**
     * 调用高德地图进行导航
     *
     * @param point          地点LatLngPoint
     * @param destinationStr 地点名称
     */
    private static void resolveAddressAndNavigate(final Context context, final PosLatLng point, String destinationStr) {
        AppMethodBeat.i(129264);
        // A null point ends here silently, with no toast and no intent.
        if (point == null) {
            AppMethodBeat.o(129264);
            return;
        }
        if (TextUtils.isEmpty(destinationStr)) {
            // Geocoding is asynchronous: launchAmapRoute runs later from the listener, after this
            // method has returned, and uses the formatted address as the destination name.
            LocationManagerImpl.getInstance().reverseGeocode(context,
                    new LatLonPoint(point.getLat(), point.getLng()), new RegeocodeListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult result) {
                            AppMethodBeat.i(129258);
                            String address = result.getRegeocodeAddress().getFormatAddress();
                            launchAmapRoute(context, point, address);
                            AppMethodBeat.o(129258);
                        }
                    });
        } else {
            launchAmapRoute(context, point, destinationStr);
        }
        AppMethodBeat.o(129264);
    }

    private static void launchAmapRoute(Context context, PosLatLng point, String destinationStr) {
        AppMethodBeat.i(129266);
        try {
            // Values are appended as they are, except the destination name, which is URI-encoded.
            StringBuilder stringBuffer = new StringBuilder()
                    .append("amapuri://route/plan/?sourceApplication=")
                    .append(context.getPackageName())
                    .append("&dlat=")
                    .append(point.getLat())
                    .append("&dlon=")
                    .append(point.getLng())
                    .append("&dname=")
                    .append(Uri.encode(destinationStr))
                    .append("&dev=0&t=3");
            // A VIEW intent with the default category and setPackage can only resolve to the AMap
            // app; if it cannot be resolved, startActivity throws and the catch below handles it.
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse(stringBuffer.toString()));
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setPackage("com.autonavi.minimap");
            context.startActivity(intent);
        } catch (Throwable e) {
            // Any failure while building or starting the intent is logged and shown to the user as
            // a toast instead of propagating.
            Logger.logException("EVehicleMapHelper", e);
            ToastMaster.showToastRes(com.cytavel.android.bos.publicbundle.R.string.amap_invoke_failed);
        }
        AppMethodBeat.o(129266);
    }
}
