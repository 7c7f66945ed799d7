/*
 * A plain stand-in for AMap's map engine (com.amap.api:3dmap is served, but its engine is a native
 * OpenGL renderer that can't load on this machine). The AMap that TextureMapView and MapView hand
 * out runs on this delegate: it keeps the markers, polygons, polylines and circles added to it, the
 * camera position that camera updates move, the UI settings and the listeners, and tells the camera
 * and map-loaded listeners as a map would (a move's finish is posted to the main thread, and so is the
 * first settle once its view has been laid out). Nothing is drawn.
 */
package com.amap.api.maps;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.VisibleRegion;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.ICircle;
import com.autonavi.amap.mapcore.interfaces.IMarker;
import com.autonavi.amap.mapcore.interfaces.IPolygon;
import com.autonavi.amap.mapcore.interfaces.IPolyline;
import com.autonavi.amap.mapcore.interfaces.IProjection;
import com.autonavi.amap.mapcore.interfaces.IUiSettings;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class StandInMap implements InvocationHandler {
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private final List<Object> overlays = new ArrayList<>();
    private final Map<String, Object> listeners = new HashMap<>();
    private final UiSettings uiSettings = new UiSettings(proxy(IUiSettings.class, new Properties(null, null)));
    private int nextId;
    private boolean cameraMoved;
    private boolean laidOut;
    private AMap map;

    AMap map() {
        if (map == null) {
            map = new AMap(proxy(IAMap.class, this));
        }
        return map;
    }

    /**
     * Its view has been laid out (the first time counts): as a map does once it has shown its first view, it reports that the camera
     * has settled where it stands, after what the main thread has to do, unless the program has moved the
     * camera by then (that move's finish is the first settle).
     */
    void laidOut() {
        if (laidOut) {
            return;
        }
        laidOut = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            AMap.OnCameraChangeListener listener = (AMap.OnCameraChangeListener) listeners.get("setOnCameraChangeListener");
            if (listener != null && !cameraMoved) {
                listener.onCameraChangeFinish(camera);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(StandInMap.class.getClassLoader(), new Class<?>[]{type}, handler);
    }

    @Override
    public Object invoke(Object self, Method method, Object[] args) {
        String name = method.getName();
        switch (name) {
            case "getCameraPosition":
                return camera;
            case "moveCamera":
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                move((CameraUpdate) args[0], args[args.length - 1]);
                return null;
            case "getMaxZoomLevel":
                return MAX_ZOOM;
            case "getMinZoomLevel":
                return MIN_ZOOM;
            case "getAMapUiSettings":
                return uiSettings;
            case "getAMapProjection":
                return new Projection(proxy(IProjection.class, (projection, m, a) -> project(m, a)));
            case "addMarker":
                return new Marker(overlay(IMarker.class, args[0]));
            case "addMarkers": {
                ArrayList<Marker> markers = new ArrayList<>();
                for (Object options : (List<?>) args[0]) {
                    markers.add(new Marker(overlay(IMarker.class, options)));
                }
                return markers;
            }
            case "addPolygon":
                return new Polygon(overlay(IPolygon.class, args[0]));
            case "addPolyline":
                return new Polyline(overlay(IPolyline.class, args[0]));
            case "addCircle":
                return new Circle(overlay(ICircle.class, args[0]));
            case "getMapScreenMarkers": {
                List<Marker> markers = new ArrayList<>();
                for (Object overlay : overlays) {
                    if (overlay instanceof IMarker) {
                        markers.add(new Marker((IMarker) overlay));
                    }
                }
                return markers;
            }
            case "clear":
                overlays.clear();
                return null;
            case "setOnMaploadedListener":
                listeners.put(name, args[0]);
                if (args[0] != null) {
                    // Nothing has to be drawn, so the map counts as loaded once the main thread comes round.
                    new Handler(Looper.getMainLooper()).post(() -> ((AMap.OnMapLoadedListener) args[0]).onMapLoaded());
                }
                return null;
            default:
                if (name.startsWith("set") && args != null && args.length == 1 && name.endsWith("Listener")) {
                    listeners.put(name, args[0]);
                    return null;
                }
                return defaultValue(method.getReturnType());
        }
    }

    private void move(CameraUpdate update, Object callback) {
        AbstractCameraUpdateMessage message = update.getCameraUpdateFactoryDelegate();
        LatLng target = camera.target;
        float zoom = camera.zoom;
        float tilt = camera.tilt;
        float bearing = camera.bearing;
        switch (message.nowType) {
            case zoomIn:
                zoom += 1;
                break;
            case zoomOut:
                zoom -= 1;
                break;
            case zoomTo:
                zoom = message.zoom;
                break;
            case zoomBy:
                zoom += message.amount;
                break;
            case changeTilt:
                tilt = message.tilt;
                break;
            case changeBearing:
                bearing = message.bearing;
                break;
            case newLatLngBounds:
            case newLatLngBoundsWithSize: {
                LatLngBounds bounds = message.bounds;
                target = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                        (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
                break;
            }
            default:
                CameraPosition position = message.cameraPosition;
                if (position != null) {
                    if (position.target != null) target = position.target;
                    if (!Float.isNaN(position.zoom)) zoom = position.zoom;
                    if (!Float.isNaN(position.tilt)) tilt = position.tilt;
                    if (!Float.isNaN(position.bearing)) bearing = position.bearing;
                } else if (!Float.isNaN(message.zoom)) {
                    // zoomTo comes as a position message that carries only its zoom
                    zoom = message.zoom;
                }
                break;
        }
        camera = new CameraPosition(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)), tilt, bearing);
        cameraMoved = true;
        CameraPosition moved = camera;
        AMap.OnCameraChangeListener listener = (AMap.OnCameraChangeListener) listeners.get("setOnCameraChangeListener");
        if (listener != null) {
            listener.onCameraChange(moved);
        }
        // As a map does, the move is over once its frame has been drawn: the finish comes after the caller's
        // own code, on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onCameraChangeFinish(moved);
            }
            if (callback instanceof AMap.CancelableCallback) {
                ((AMap.CancelableCallback) callback).onFinish();
            }
        });
    }

    private <T> T overlay(Class<T> type, Object options) {
        T overlay = proxy(type, new Properties(options, "Overlay" + nextId++));
        overlays.add(overlay);
        return overlay;
    }

    /**
     * Screen points as the camera sees them: (0,0) is its target, and a pixel spans what the zoom level gives
     * a 256-pixel world (360 / 256 / 2^zoom degrees).
     */
    private Object project(Method method, Object[] args) {
        double degreesPerPixel = 360d / (256d * Math.pow(2, camera.zoom));
        LatLng target = camera.target;
        switch (method.getName()) {
            case "fromScreenLocation": {
                Point point = (Point) args[0];
                return new LatLng(target.latitude - point.y * degreesPerPixel, target.longitude + point.x * degreesPerPixel);
            }
            case "toScreenLocation": {
                LatLng latLng = (LatLng) args[0];
                return new Point((int) Math.round((latLng.longitude - target.longitude) / degreesPerPixel),
                        (int) Math.round((target.latitude - latLng.latitude) / degreesPerPixel));
            }
            case "getVisibleRegion": {
                // the map fills the device's screen, its centre on the camera's target
                DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
                double halfWidth = screen.widthPixels / 2d * degreesPerPixel;
                double halfHeight = screen.heightPixels / 2d * degreesPerPixel;
                LatLng nearLeft = new LatLng(target.latitude - halfHeight, target.longitude - halfWidth);
                LatLng nearRight = new LatLng(target.latitude - halfHeight, target.longitude + halfWidth);
                LatLng farLeft = new LatLng(target.latitude + halfHeight, target.longitude - halfWidth);
                LatLng farRight = new LatLng(target.latitude + halfHeight, target.longitude + halfWidth);
                return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
            }
            default:
                return defaultValue(method.getReturnType());
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        return null;
    }

    /** Whether a point lies inside a polygon's outline (ray casting over its latitude and longitude). */
    private static boolean inside(List<?> outline, LatLng point) {
        boolean in = false;
        for (int i = 0, j = outline.size() - 1; i < outline.size(); j = i++) {
            LatLng a = (LatLng) outline.get(i);
            LatLng b = (LatLng) outline.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                in = !in;
            }
        }
        return in;
    }

    /** A marker, polygon, polyline, circle or the UI settings: its properties as set, first read from its options. */
    private final class Properties implements InvocationHandler {
        private final Map<String, Object> values = new HashMap<>();
        private final String id;

        Properties(Object options, String id) {
            this.id = id;
            if (options == null) return;
            for (Method getter : options.getClass().getMethods()) {
                String property = property(getter.getName());
                if (property != null && getter.getParameterTypes().length == 0 && getter.getDeclaringClass() != Object.class) {
                    try {
                        values.put(property, getter.invoke(options));
                    } catch (ReflectiveOperationException ignored) {
                        // an option that can't be read stays unset
                    }
                }
            }
        }

        private String property(String method) {
            if (method.startsWith("get") || method.startsWith("set")) return method.substring(3);
            if (method.startsWith("is")) return method.substring(2);
            return null;
        }

        @Override
        public Object invoke(Object self, Method method, Object[] args) {
            String name = method.getName();
            switch (name) {
                case "getId":
                    return id;
                case "remove":
                case "destroy":
                    overlays.remove(self);
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                case "equalsRemote":
                    return args[0] == self;
                case "hashCodeRemote":
                case "hashCode":
                    return System.identityHashCode(self);
                case "equals":
                    return args[0] == self;
                case "toString":
                    return id + values;
                case "contains":
                    return values.get("Points") instanceof List && args[0] instanceof LatLng
                            && inside((List<?>) values.get("Points"), (LatLng) args[0]);
                default:
                    break;
            }
            String property = property(name);
            if (property != null && name.startsWith("set") && args != null && args.length == 1) {
                values.put(property, args[0]);
                return null;
            }
            if (property != null && (args == null || args.length == 0)) {
                Object value = values.get(property);
                if (value == null && property.equals("Visible")) return true;
                Object fallback = defaultValue(method.getReturnType());
                boolean fits = value != null && (method.getReturnType().isInstance(value)
                        || (fallback != null && fallback.getClass().isInstance(value)));
                return fits ? value : fallback;
            }
            return defaultValue(method.getReturnType());
        }
    }
}
