/*
 * Chooses and applies map marker icons and anchors for bike points on an AMap map, and turns a
 * bike's position data into display text and coordinates. The updateMarker and updateMarkerStyle
 * entry points first set the anchor from the bike's status and alert list. They then set the icon,
 * either a drawable picked by getBikeIcon or a ShowTextIconView built by createIconView and
 * rendered to a bitmap. getBikeIcon gives a non-zero explicit icon code priority over the status,
 * color and position-type rules. getPositionTimeText and getPosTypeText map a position-type code
 * to localized strings, and parseLatLngArray turns a comma-separated list of space-separated pairs
 * into GeoPoints. All methods are static, and every method except isLbsPosType brackets its body
 * with AppMethodBeat.i and AppMethodBeat.o using its own number, calling o before each return.
 */
package com.cytavel.android.bos.business.changebattery.implement.audio;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.marker.AnchoredTitledMarker;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.ShowTextIconView;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-instance state; the only fields are the static icon codes that getBikeIcon compares
 * against MapPointBike.getIcon().
 */
public class BikeMarkerHelper {
    /**
     * Codes matched against getIcon() in getBikeIcon; 0 is not among them because 0 sends
     * getBikeIcon to its status and color rules, so even the negative ghost code takes the
     * explicit-icon path.
     */
    private static int ICON_GHOST=-1;
    private static int ICON_LOST = 1;
    private static int ICON_RECONNECT = 2;
    private static int ICON_LOW_POWER = 3;
    private static int ICON_ZERO_POWER = 4;
    private static int ICON_OPEN_LOCK_FAIL = 5;//连续三次开锁失败
    private static int ICON_LONG_UNLOCK = 6;//异常开锁
    private static int ICON_BATTERY_LOW = 7;//异常电量
    private static int ICON_UNUSUAL_MOVE = 8;//异常移动
    private static int ICON_USER_REPORT = 9;//用户报修
    private static int ICON_LONG_NO_RIDE = 10;//长时间未骑行
    private static int ICON_OUT_AREA = 11;
    private static int ICON_WILL_LOSE = 12;
    private static int ICON_GREEN = 13;

    /**
     * Builds a fresh view for each call using the application context, so it needs no Activity;
     * callers pass it to BitmapDescriptorFactory.fromView, which renders it into the marker
     * bitmap.
     */
    private static ShowTextIconView createIconView(MapPointBike bike, boolean isBig) {
        AppMethodBeat.i(107857);

        Context context = BaseApplication.getInstance().getApplicationContext();
        ShowTextIconView showTextIconView = new ShowTextIconView(context);
        showTextIconView.setBikeInfo(bike);
        showTextIconView.applySelectedStyle(isBig);

        AppMethodBeat.o(107857);
        return showTextIconView;
    }

    /**
     * Picks a string pair by position type: codes 0 to 3 each have a formatted variant that takes
     * the update time and a "_null" variant used when that time is null or empty; any other code,
     * for example 5, returns the empty string.
     */
    public static String getPositionTimeText(int posType, MapPointBike bb) {
        AppMethodBeat.i(107860);

        String strContent = "";
        switch (posType) {
            case 0:
                strContent = TextUtils.isEmpty(bb.getPositionUpdateTime()) ?
                        ResourceUtils.getString(R.string.change_battery_gps_time_null)
                        : ResourceUtils.getFormattedString(R.string.change_battery_gps_time, bb.getPositionUpdateTime());
                break;
            case 1:
                strContent = TextUtils.isEmpty(bb.getPositionUpdateTime()) ?
                        ResourceUtils.getString(R.string.change_battery_single_station_time_null)
                        : ResourceUtils.getFormattedString(R.string.change_battery_single_station_time, bb.getPositionUpdateTime());
                break;
            case 2:
                strContent = TextUtils.isEmpty(bb.getPositionUpdateTime()) ?
                        ResourceUtils.getString(R.string.change_battery_multi_station_null)
                        : ResourceUtils.getFormattedString(R.string.change_battery_multi_station_time, bb.getPositionUpdateTime());
                break;
            case 3:
                strContent = TextUtils.isEmpty(bb.getPositionUpdateTime()) ?
                        ResourceUtils.getString(R.string.change_battery_user_location_time_null)
                        : ResourceUtils.getFormattedString(R.string.change_battery_user_location_time, bb.getPositionUpdateTime());
                break;
            default:
                break;
        }

        AppMethodBeat.o(107860);
        return strContent;
    }

    /**
     * Maps codes 0, 1, 2, 3 and 5 to their string resources; code 4 and every other value fall
     * through to the empty string, so callers can't tell an unknown code from a blank label.
     */
    public static String getPosTypeText(Context context, int posType){
        AppMethodBeat.i(107859);

        String posTypeStr = "";
        switch (posType) {
            case 0:
                posTypeStr = context.getString(R.string.change_battery_pos_type_gps);
                break;
            case 1:
                posTypeStr = context.getString(R.string.change_battery_pos_type_gprs);
                break;
            case 2:
                posTypeStr = context.getString(R.string.change_battery_pos_type_multi);
                break;
            case 3:
                posTypeStr = context.getString(R.string.change_battery_pos_type_user);
                break;
            case 5:
                posTypeStr = context.getString(R.string.change_battery_pos_type_wifi);
                break;
            default:
                break;
        }

        AppMethodBeat.o(107859);
        return posTypeStr;
    }

    /**
     * Variant for a plain AMap Marker that never uses the low-power view icon; it only returns
     * early on a null marker, and then always takes its icon from getBikeIcon.
     */
    public static void updateMarker(Marker km,
                                    final MapPointBike eb,
                                    final boolean isBig) {
        AppMethodBeat.i(107854);

        if (km == null) {
            AppMethodBeat.o(107854);
            return;
        }

        // Anchor fractions are of the icon's width and height: status 2 with no alerts centers the
        // icon on the point, while every other bike uses (0.5, 1) so the bottom-center of the icon
        // sits on the point.
        if (eb.getBikeStatus() == 2
                && eb.getAlertTypes().isEmpty()) {
            km.setAnchor(0.5f, 0.5f);
        } else {
            km.setAnchor(0.5f, 1f);
        }

        // Anchor must be set together with the icon here, since a marker reused for a bike whose
        // status changed would otherwise keep the old anchor.
        km.setIcon(getBikeIcon(eb, isBig));

        AppMethodBeat.o(107854);
    }

    /**
     * 根据不同情况，使用不同的样式
     *
     * @param isShowLowPower 低电模式的图标与正常的不同
     */
    public static void updateMarkerStyle(Marker km, final MapPointBike eb, final boolean isBig, boolean isShowLowPower) {
        AppMethodBeat.i(107856);

        if (km == null || eb == null) {
            AppMethodBeat.o(107856);
            return;
        }

        if (eb.getBikeStatus() == 2
                && eb.getAlertTypes().isEmpty()) {
            km.setAnchor(0.5f, 0.5f);
        } else {
            km.setAnchor(0.5f, 1f);
        }
        // In low-power mode a null low-power type falls back to the rendered view icon and returns
        // at once, and type 3 uses the lost-bike drawable; any other type, for example 1, also
        // gets the rendered view.
        if (isShowLowPower) {
            if (eb.getLowPowerType() == null) {
                km.setIcon(BitmapDescriptorFactory.fromView(createIconView(eb, isBig)));
                AppMethodBeat.o(107856);
                return;
            }
            BitmapDescriptor bitmapDescriptor = null;
            // Reached only when getLowPowerType() is non-null, so intValue() is called after the
            // null case has already returned.
            if (3 == eb.getLowPowerType().intValue()) {
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(isBig ? R.drawable.business_changebattery_icon_lost_bike_big : R.drawable.business_changebattery_icon_lost_bike_small);
            } else {
                bitmapDescriptor = BitmapDescriptorFactory.fromView(createIconView(eb, isBig));
            }
            km.setIcon(bitmapDescriptor);
        } else {
            // Without low-power mode the icon comes from the same getBikeIcon rules used by the
            // plain Marker overload.
            km.setIcon(getBikeIcon(eb, isBig));
        }

        AppMethodBeat.o(107856);
        return;
    }

    /**
     * Delegates with isShowLowPower false, so this overload always ends in getBikeIcon and never
     * builds a ShowTextIconView.
     */
    public static void updateMarker(final AnchoredTitledMarker km,
                                    final MapPointBike eb,
                                    final boolean isBig) {
        AppMethodBeat.i(107853);
        updateMarker(km, eb, isBig, false);
        AppMethodBeat.o(107853);
    }

    /**
     * Same anchor and icon rules as updateMarkerStyle, applied to an AnchoredTitledMarker; a null
     * marker or bike leaves the marker unchanged.
     */
    public static void updateMarker(final AnchoredTitledMarker km,
                                    final MapPointBike eb,
                                    final boolean isBig, boolean isShowLowPower) {
        AppMethodBeat.i(107855);

        if (km == null || eb == null) {
            AppMethodBeat.o(107855);
            return;
        }

        if (eb.getBikeStatus() == 2
                && eb.getAlertTypes().isEmpty()) {
            km.setAnchor(0.5f, 0.5f);
        } else {
            km.setAnchor(0.5f, 1f);
        }

        // Order matters: the anchor is already set before this branch, so the early return for a
        // null low-power type still leaves a correct anchor.
        if (isShowLowPower) {
            if (eb.getLowPowerType() == null) {
                km.setIcon(BitmapDescriptorFactory.fromView(createIconView(eb, isBig)));
                AppMethodBeat.o(107855);
                return;
            }
            BitmapDescriptor bitmapDescriptor = null;
            if (3 == eb.getLowPowerType().intValue()) {
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(isBig ? R.drawable.business_changebattery_icon_lost_bike_big : R.drawable.business_changebattery_icon_lost_bike_small);
            } else {
                bitmapDescriptor = BitmapDescriptorFactory.fromView(createIconView(eb, isBig));
            }
            km.setIcon(bitmapDescriptor);
        } else {
            km.setIcon(getBikeIcon(eb, isBig));
        }

        AppMethodBeat.o(107855);
    }

    /**
     * True only for codes 1 and 2, the same codes getPosTypeText maps to its gprs and multi
     * strings; getBikeIcon uses it to swap in the "_buwen" drawables.
     */
    private static boolean isLbsPosType(int posType) {
        if (posType == 1 || posType == 2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Expects entries like "lng lat,lng lat" with longitude first; returns null when the text is
     * null, empty or has no comma, so even a single valid pair such as "116.3 39.9" without a
     * comma yields null rather than one point.
     */
    public static GeoPoint[] parseLatLngArray(String latlngs) {
        AppMethodBeat.i(107852);

        // Checking for a comma first means a lone pair is rejected before split runs.
        if (TextUtils.isEmpty(latlngs) || !latlngs.contains(",")) {
            AppMethodBeat.o(107852);
            return null;
        }
        // A string of only commas, such as ",,", splits into a zero-length array, which the next
        // guard tests; trailing empty entries are dropped by split.
        String data[] = latlngs.split(",");
        if (CollectionUtils.isEmpty(data)) {
            AppMethodBeat.o(107852);
            return null;
        }
        // One slot per comma-separated entry. Slots for entries with fewer than two
        // space-separated parts stay null; null slots are left out of the result.
        GeoPoint[] geoPoints = new GeoPoint[data.length];

        for (int i = 0; i < data.length; i++) {
            String latlng = data[i];
            // Splitting on a single space is strict: " 116.3 39.9" gives an empty first part and
            // "116.3  39.9" gives an empty middle part, so parseDouble fails and the slot becomes
            // null.
            String[] ll = latlng.split(" ");
            if (CollectionUtils.isEmpty(ll) || ll.length < 2) {
                continue;
            }
            // The GeoPoint is stored before parsing; if a number fails to parse, the slot is
            // reset to null.
            try {
                // Example: "116.3 39.9,abc 1,5" gives slot 0 with lng 116.3 and lat 39.9, slot 1
                // reset to null after "abc" fails to parse, and slot 2 skipped for having one
                // part, so one point is returned.
                geoPoints[i] = new GeoPoint();
                geoPoints[i].lng = Double.parseDouble(ll[0]);
                geoPoints[i].lat = Double.parseDouble(ll[1]);
            } catch (Throwable e) {
                geoPoints[i] = null;
                Logger.logThrowableWithTag("MonitorHelper", "", e);
            }
        }
        // Compacting keeps input order while removing gaps, so the returned array can be shorter
        // than the entry count and can be empty when no entry parsed.
        List<GeoPoint> points = new ArrayList<>();
        for (GeoPoint point : geoPoints) {
            if (point != null) {
                points.add(point);
            }
        }

        AppMethodBeat.o(107852);
        return points.toArray(new GeoPoint[0]);
    }

    /**
     * An explicit non-zero icon code wins over every status and color rule; with icon 0 the
     * status, alert list, color and position type decide, and every branch assigns a drawable, so
     * drawableId is never left at 0.
     */
    private static BitmapDescriptor getBikeIcon(MapPointBike eb, boolean isBig) {
        BitmapDescriptor bitmapDescriptor;
        int drawableId = 0;

        AppMethodBeat.i(107858);

        // Example: icon 5 yields the three-times-open-lock-fail drawable whatever the bike's
        // color, while an unlisted code such as 14 falls to the black bike drawable.
        if (eb.getIcon() != 0) {
            if (eb.getIcon() == ICON_LOST) {
                drawableId = isBig ? R.drawable.business_changebattery_icon_lost_bike_big
                        : R.drawable.business_changebattery_icon_lost_bike_small;
            } else if (eb.getIcon() == ICON_WILL_LOSE) {
                drawableId = isBig ? R.drawable.business_changebattery_icon_bike_will_lose_big
                        : R.drawable.business_changebattery_icon_bike_will_lose_small;
            } else if (eb.getIcon() == ICON_RECONNECT) {
                drawableId = isBig ? R.drawable.business_changebattery_icon_bike_offen_reconnect_big
                        : R.drawable.business_changebattery_icon_bike_offen_reconnect_small;
            } else if (eb.getIcon() == ICON_LOW_POWER) {
                drawableId = isBig ? R.drawable.business_changebattery_icon_small_battery_low_power_big
                        : R.drawable.business_changebattery_icon_small_battery_low_power_small;
            } else if (eb.getIcon() == ICON_ZERO_POWER) {
                drawableId = isBig ? R.drawable.business_changebattery_icon_bike_zero_power_big
                        : R.drawable.business_changebattery_icon_bike_zero_power_small;
            } else if(eb.getIcon()==ICON_OPEN_LOCK_FAIL){
                drawableId = isBig ? R.drawable.business_changebattery_icon_bike_three_times_open_lock_fail_big
                        : R.drawable.business_changebattery_icon_bike_three_times_open_lock_fail_small;
            }else if(eb.getIcon()==ICON_LONG_UNLOCK){
                drawableId = isBig ? R.drawable.business_changebattery_icon_bike_long_time_unlock_big
                        : R.drawable.business_changebattery_icon_bike_long_time_unlock_small;
            }else if(eb.getIcon()==ICON_BATTERY_LOW){
                drawableId = isBig ? R.drawable.business_changebattery_icon_bike_battery_low_big
                        : R.drawable.business_changebattery_icon_bike_battery_low_small;
            }else if(eb.getIcon()==ICON_UNUSUAL_MOVE){
                drawableId = isBig ? R.drawable.business_changebattery_icon_bike_unusual_move_big
                        : R.drawable.business_changebattery_icon_bike_unusual_move_small;
            }else if(eb.getIcon()==ICON_USER_REPORT){
                drawableId = isBig ? R.drawable.business_changebattery_icon_bike_user_report_big
                        : R.drawable.business_changebattery_icon_bike_user_report_small;
            }else if(eb.getIcon()==ICON_LONG_NO_RIDE){
                drawableId = isBig ? R.drawable.business_changebattery_icon_bike_long_time_no_ride_big
                        : R.drawable.business_changebattery_icon_bike_long_time_no_ride_small;
            } else if(eb.getIcon()==ICON_OUT_AREA){
                drawableId = isBig ? R.drawable.business_changebattery_icon_bike_out_area_big
                        : R.drawable.business_changebattery_icon_bike_out_area_small;
            } else if(eb.getIcon()==ICON_GHOST){
                drawableId = isBig ? R.drawable.business_changebattery_icon_ghost_bike_big
                        : R.drawable.business_changebattery_icon_ghost_bike_small;
            } else if(eb.getIcon()==ICON_GREEN){
                drawableId = isBig ? R.drawable.business_changebattery_green_bike_big
                        : R.drawable.business_changebattery_green_bike;
            }
            else {
                drawableId = isBig ? R.drawable.business_changebattery_black_bike_big
                        : R.drawable.business_changebattery_black_bike;
            }
        } else {
            // With icon 0, status 2 and no alerts uses the "lvdian" drawable, matching the
            // centered anchor set by the update methods for the same case.
            if (eb.getBikeStatus() == 2
                    && eb.getAlertTypes().isEmpty()) {
                drawableId = isBig ? R.drawable.business_changebattery_lvdian_big
                        : R.drawable.business_changebattery_lvdian;
            } else if (CollectionUtils.isEmpty(eb.getAlertTypes()) || eb.getColor() == 1) {
                if (isLbsPosType(eb.getPosType())) {
                    drawableId = isBig ? R.drawable.business_changebattery_black_bike2_buwen
                            : R.drawable.business_changebattery_black_bike_buwen;
                } else {
                    drawableId = isBig ? R.drawable.business_changebattery_black_bike_big
                            : R.drawable.business_changebattery_black_bike;
                }
            } else {
                // With alerts present, color 2 maps to red and color 3 to yellow, each with a
                // "_buwen" variant for position types 1 and 2; example: color 2, posType 0, isBig
                // true gives business_changebattery_icon_bike_big.
                if (eb.getColor() == 2) {
                    if (isLbsPosType(eb.getPosType())) {
                        drawableId = isBig ? R.drawable.business_changebattery_red_bike2_buwen
                                : R.drawable.business_changebattery_red_bike_buwen;
                    } else {
                        drawableId = isBig ? R.drawable.business_changebattery_icon_bike_big
                                : R.drawable.business_changebattery_icon_bike;
                    }
                } else if (eb.getColor() == 3) {
                    if (isLbsPosType(eb.getPosType())) {
                        drawableId = isBig ? R.drawable.business_changebattery_yellow_bike2_buwen
                                : R.drawable.business_changebattery_yellow_bike_buwen;
                    } else {
                        drawableId = isBig ? R.drawable.business_changebattery_icon_bike_big_y
                                : R.drawable.business_changebattery_icon_bike_y;
                    }
                } else if (eb.getColor() == 4) {
                    drawableId = isBig ? R.drawable.business_changebattery_black_grey2
                            : R.drawable.business_changebattery_black_grey;
                } else {
                    if (isLbsPosType(eb.getPosType())) {
                        drawableId = isBig ? R.drawable.business_changebattery_green_bike2_buwen
                                : R.drawable.business_changebattery_green_bike_buwen;
                    } else {
                        drawableId = isBig ? R.drawable.business_changebattery_green_bike_big
                                : R.drawable.business_changebattery_green_bike;
                    }
                }
            }
        }

        // Every path ends in a drawable resource here, unlike the low-power path in the update
        // methods, which may render a view instead.
        bitmapDescriptor = BitmapDescriptorFactory.fromResource(drawableId);

        AppMethodBeat.o(107858);
        return bitmapDescriptor;
    }
}
