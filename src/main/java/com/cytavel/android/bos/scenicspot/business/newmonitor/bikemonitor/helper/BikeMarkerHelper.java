/*
 * Picks map marker icons and anchors for bikes, builds position-update and position-type labels
 * from string resources, and parses a location string into GeoPoint arrays. The two setMarkerIcon
 * overloads run the same steps, one on an AMap Marker and one on an AnchoredMarkerCover. Each
 * first sets the anchor, then gets its icon in one of two ways. When p is false, getBikeIcon picks
 * a drawable. When p is true, the icon is either the lost-bike drawable or a ShowTextIconView
 * built by createIconView and rendered to a bitmap. getBikeIcon first matches a nonzero server
 * icon code against the ICON_ constants; otherwise it derives the drawable from status, alerts,
 * color and position type. Every method is static, and the class keeps no per-call state.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.helper;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.business.bikedetail.helper.BikeDetailHelper;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.cytavel.android.bos.scenicspot.business.newmonitor.widget.ShowTextIconView;
import com.cytavel.android.bos.scenicspot.marker.AnchoredMarkerCover;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.res.R;
import com.cytavel.mapbundle.cover.model.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class BikeMarkerHelper {

    /**
     * These codes are compared with MapPointBike.getIcon() in getBikeIcon. A code of 0 means "no
     * code" and falls through to the status and color rules. Any nonzero code not listed here gets
     * the black bike drawables.
     */
    private static int ICON_LOST_BIKE = 1;
    private static int ICON_OFTEN_RECONNECT = 2;
    private static int ICON_LOW_POWER = 3;
    private static int ICON_ZERO_POWER = 4;
    private static int ICON_OPEN_LOCK_FAIL = 5;
    private static int ICON_LONG_TIME_UNLOCK = 6;
    private static int ICON_BATTERY_LOW = 7;
    private static int ICON_UNUSUAL_MOVE = 8;
    private static int ICON_USER_REPORT = 9;
    private static int ICON_LONG_NO_RIDE = 10;
    private static int ICON_OUT_AREA = 11;
    private static int ICON_WILL_LOSE = 12; //即将脱离
    private static int ICON_GREEN_BIKE = 13;
    /**
     * This value is negative but still nonzero, so it is reached through the getIcon() != 0 branch
     * like the positive codes.
     */
    private static int ICON_GHOST_BIKE = -1; //游离或幽灵车车图标

    /**
     * Uses the application context, so callers need no Activity. The view is filled and styled
     * here, before BitmapDescriptorFactory.fromView renders it into a marker bitmap.
     */
    private static ShowTextIconView createIconView(MapPointBike bike, boolean selected) {
        Context context = BaseApplication.getInstance().getApplicationContext();
        ShowTextIconView view = new ShowTextIconView(context);
        view.setBikeInfo(bike);
        view.setSelectedState(selected);
        return view;
    }

    /**
     * Picks a label by position type: 0, 1, 2 and 3 each have a format string filled with
     * getPositionUpdateTime() and a separate text for when that time is null or empty
     * (TextUtils.isEmpty treats both the same). Any other type, for example 5, returns "" without
     * touching bike. For types 0 to 3, bike must not be null.
     */
    public static String getUpdateTimeText(int type, MapPointBike bike) {
        String timeText = "";
        switch (type) {
            case 0:
                if (!TextUtils.isEmpty(bike.getPositionUpdateTime())) {
                    timeText = ResourceUtils.getFormattedString(R.string.ebike_gps_time, bike.getPositionUpdateTime());
                } else {
                    timeText = ResourceUtils.getString(R.string.ebike_gps_time_null);
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(bike.getPositionUpdateTime())) {
                    timeText = ResourceUtils.getFormattedString(R.string.ebike_single_station_time, bike.getPositionUpdateTime());
                } else {
                    timeText = ResourceUtils.getString(R.string.ebike_single_station_time_null);
                }

                break;
            case 2:
                if (!TextUtils.isEmpty(bike.getPositionUpdateTime())) {
                    timeText = ResourceUtils.getFormattedString(R.string.ebike_multi_station_time, bike.getPositionUpdateTime());
                } else {
                    timeText = ResourceUtils.getString(R.string.ebike_multi_station_null);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(bike.getPositionUpdateTime())) {
                    timeText = ResourceUtils.getFormattedString(R.string.ebike_user_location_time, bike.getPositionUpdateTime());
                } else {
                    timeText = ResourceUtils.getString(R.string.ebike_user_location_time_null);
                }

                break;
        }
        return timeText;
    }

    /**
     * Maps a position type code to a string from the given context. Codes 0, 1, 2, 3 and 5 have
     * text; any other code, including 4, returns "". Code 5 has a name here but no case in
     * getUpdateTimeText.
     */
    public static String getPosTypeText(Context context, int type) {
        String posTypeText = "";
        switch (type) {
            case 0:
                posTypeText = context.getString(R.string.pos_type_gps);
                break;
            case 1:
                posTypeText = context.getString(R.string.pos_type_gprs);
                break;
            case 2:
                posTypeText = context.getString(R.string.pos_type_multi);
                break;
            case 3:
                posTypeText = context.getString(R.string.pos_type_user);
                break;
            case 5:
                posTypeText = context.getString(R.string.business_scenic_pos_type_wifi);
                break;
        }
        return posTypeText;
    }

    /**
     * Does nothing if either argument is null. Otherwise the anchor is set first and then the
     * icon, so both always change together on the same marker.
     */
    public static void setMarkerIcon(Marker marker, MapPointBike bike, boolean selected, boolean p) {
        if (marker != null && bike != null) {
            // A bike with status 2 and an empty alert list is anchored at its centre (0.5, 0.5).
            // This is the same condition under which getBikeIcon picks the lvdian drawables when
            // getIcon() is 0. Every other bike is anchored at bottom centre (0.5, 1), so the
            // icon's lower edge sits on the position. getAlertTypes() must not return null here.
            if (bike.getBikeStatus() == 2 && bike.getAlertTypes().isEmpty()) {
                marker.setAnchor(0.5f, 0.5f);
            } else {
                marker.setAnchor(0.5f, 1);
            }
            BitmapDescriptor descriptor = null;
            // When p is false, the icon comes from the server code and color rules in getBikeIcon.
            if (!p) {
                descriptor = getBikeIcon(bike, selected);
            } else {
                // When p is true, a low-power type of 3 gets the same drawables as ICON_LOST_BIKE
                // and ignores getIcon(). Every other low-power type gets a text view instead.
                if (3 == bike.getLowPowerType()) {
                    int iconId;
                    if (selected) {
                        iconId = R.drawable.business_scenic_icon_lost_bike_big;
                    }else{
                        iconId = R.drawable.business_scenic_icon_lost_bike_small;
                    }
                    descriptor = BitmapDescriptorFactory.fromResource(iconId);
                }else{
                    // A new view is created and rendered on every call, which costs more than
                    // loading a resource drawable.
                    ShowTextIconView view = createIconView(bike, selected);
                    descriptor = BitmapDescriptorFactory.fromView(view);
                }
            }
            marker.setIcon(descriptor);
        }
    }

    /**
     * Same steps and conditions as the Marker overload, applied to an AnchoredMarkerCover. A
     * change to the anchor or icon rules in one overload needs the same change in the other to
     * keep both marker kinds alike.
     */
    public static void setMarkerIcon(AnchoredMarkerCover marker, MapPointBike bike, boolean selected, boolean p) {
        if (marker != null && bike != null) {
            if (bike.getBikeStatus() == 2 && bike.getAlertTypes().isEmpty()) {
                marker.setAnchor(0.5f, 0.5f);
            } else {
                marker.setAnchor(0.5f, 1);
            }

            BitmapDescriptor descriptor = null;
            if (!p) {
                descriptor = getBikeIcon(bike, selected);
            } else {
                if (3 == bike.getLowPowerType()) {
                    int iconId;
                    if (selected) {
                        iconId = R.drawable.business_scenic_icon_lost_bike_big;
                    }else{
                        iconId = R.drawable.business_scenic_icon_lost_bike_small;
                    }
                    descriptor = BitmapDescriptorFactory.fromResource(iconId);
                }else {
                    ShowTextIconView view = createIconView(bike, selected);
                    descriptor = BitmapDescriptorFactory.fromView(view);
                }
            }
            marker.setIcon(descriptor);
        }
    }

    /**
     * Types 1 and 2 count as weak. In getBikeIcon they select the buwen drawable variants. All
     * other types, including 0 and 3, use the normal drawables.
     */
    private static boolean isWeakPosType(int posType) {
        return posType == 1 || posType == 2;
    }

    /**
     * Expects comma-separated points, each written as "lng lat" with one space between. For
     * example, "116.3 39.9,116.4 40.0" gives two points with lng set from the first number.
     * Returns null for null or empty input, and for input with no comma, so a single point such as
     * "1 2" also yields null rather than a one-element array.
     */
    public static GeoPoint[] parseLocationPoints(String locations) {
        if (!TextUtils.isEmpty(locations) && locations.contains(",")) {
            String[] locStr = locations.split(",");
            // String.split drops trailing empty strings, so input made only of commas, such as
            // ",", gives an empty array and returns null here.
            if (CollectionUtils.isEmpty(locStr)) {
                return null;
            }
            // A segment with fewer than two space-separated parts, or one that fails to parse, is
            // skipped; the others keep their input order.
            List<GeoPoint> points = new ArrayList<>();
            for (String pointStr : locStr) {
                // Parts past the second are ignored. A segment that starts with a space, as after
                // ", " in "1 2, 3 4", splits into ["", "3", "4"]. Parsing "" then throws, so that
                // point is dropped.
                String[] pointXY = pointStr.split(" ");
                if (!CollectionUtils.isEmpty(pointXY) && pointXY.length >= 2) {
                    try {
                        // The point is added only after both values parse.
                        GeoPoint point = new GeoPoint();
                        point.lng = Double.parseDouble(pointXY[0]);
                        point.lat = Double.parseDouble(pointXY[1]);
                        points.add(point);
                    } catch (Throwable throwable) {
                        // The failure is logged and only this segment is lost; the loop goes on
                        // with the next one.
                        Logger.logThrowableWithTag("MonitorHelper", "", throwable);
                    }
                }
            }
            // When commas were present but no segment parsed, such as "a b,c", the result is an
            // empty array rather than null.
            return points.toArray(new GeoPoint[0]);
        }
        return null;
    }

    /**
     * Chooses a drawable in two stages. A nonzero getIcon() code wins. When the code is 0, the
     * choice follows status, alerts, color and position type, in that order. Each case has one
     * drawable for selected and one for not selected. Neither stage reads getLowPowerType().
     */
    private static BitmapDescriptor getBikeIcon(MapPointBike bike, boolean selected) {
        int iconId;
        if (bike.getIcon() != 0) {
            if (bike.getIcon() == ICON_LOST_BIKE) {
                if (selected) {
                    iconId = R.drawable.business_scenic_icon_lost_bike_big;
                } else {
                    iconId = R.drawable.business_scenic_icon_lost_bike_small;
                }
            } else if (bike.getIcon() == ICON_WILL_LOSE) {
                if (selected) {
                    iconId = R.drawable.business_scenic_icon_bike_will_lose_big;
                } else {
                    iconId = R.drawable.business_scenic_icon_bike_will_lose_small;
                }
            } else if (bike.getIcon() == ICON_OFTEN_RECONNECT) {
                if (selected) {
                    iconId = R.drawable.business_scenic_icon_bike_offen_reconnect_big;
                } else {
                    iconId = R.drawable.business_scenic_icon_bike_offen_reconnect_small;
                }
            } else if (bike.getIcon() == ICON_LOW_POWER) {
                if (selected) {
                    iconId = R.drawable.business_scenic_icon_small_battery_low_power_big;
                } else {
                    iconId = R.drawable.business_scenic_icon_small_battery_low_power_small;
                }
            } else if (bike.getIcon() == ICON_ZERO_POWER) {
                if (selected) {
                    iconId = R.drawable.business_scenic_icon_bike_zero_power_big;
                } else {
                    iconId = R.drawable.business_scenic_icon_bike_zero_power_small;
                }
            } else if (bike.getIcon() == ICON_OPEN_LOCK_FAIL) {
                if (selected) {
                    iconId = R.drawable.business_scenic_icon_bike_three_times_open_lock_fail_big;
                } else {
                    iconId = R.drawable.business_scenic_icon_bike_three_times_open_lock_fail_small;
                }
            } else if (bike.getIcon() == ICON_LONG_TIME_UNLOCK) {
                if (selected) {
                    iconId = R.drawable.business_scenic_icon_bike_long_time_unlock_big;
                } else {
                    iconId = R.drawable.business_scenic_icon_bike_long_time_unlock_small;
                }
            } else if (bike.getIcon() == ICON_BATTERY_LOW) {
                if (selected) {
                    iconId = R.drawable.business_scenic_icon_bike_battery_low_big;
                } else {
                    iconId = R.drawable.business_scenic_icon_bike_battery_low_small;
                }
            } else if (bike.getIcon() == ICON_UNUSUAL_MOVE) {
                if (selected) {
                    iconId = R.drawable.business_scenic_icon_bike_unusual_move_big;
                } else {
                    iconId = R.drawable.business_scenic_icon_bike_unusual_move_small;
                }
            } else if (bike.getIcon() == ICON_USER_REPORT) {
                if (selected) {
                    iconId = R.drawable.business_scenic_icon_bike_user_report_big;
                } else {
                    iconId = R.drawable.business_scenic_icon_bike_user_report_small;
                }
            } else if (bike.getIcon() == ICON_LONG_NO_RIDE) {
                if (selected) {
                    iconId = R.drawable.business_scenic_icon_bike_long_time_no_ride_big;
                } else {
                    iconId = R.drawable.business_scenic_icon_bike_long_time_no_ride_small;
                }
            } else if (bike.getIcon() == ICON_OUT_AREA) {
                if (selected) {
                    iconId = R.drawable.business_scenic_icon_bike_out_area_big;
                } else {
                    iconId = R.drawable.business_scenic_icon_bike_out_area_small;
                }
            } else if (bike.getIcon() == ICON_GHOST_BIKE) {
                if (selected) {
                    iconId = R.drawable.business_scenic_icon_ghost_bike_big;
                } else {
                    iconId = R.drawable.business_scenic_icon_ghost_bike_small;
                }
            } else if (bike.getIcon() == ICON_GREEN_BIKE) {
                if (!selected) {
                    iconId = R.drawable.business_scenic_green_bike;
                } else {
                    iconId = R.drawable.business_scenic_green_bike_big;
                }
            } else {
                if (selected) {
                    iconId = R.drawable.business_scenic_black_bike_big;
                } else {
                    iconId = R.drawable.business_scenic_black_bike;
                }
            }

        } else {
            // Status 2 with no alerts takes precedence over color and position type.
            // getAlertTypes() must not be null.
            if (bike.getBikeStatus() == 2 && bike.getAlertTypes().isEmpty()) {
                if (selected) {
                    iconId = R.drawable.business_scenic_lvdian_big;
                } else {
                    iconId = R.drawable.business_scenic_lvdian;
                }
            } else {
                // A high-level alert tag or color 1 gives the black drawables. This is tested
                // before the other colors, so a bike with color 2 or 3 and a high-level tag is
                // still shown black.
                if (BikeDetailHelper.hasHighLevelTag(bike.getAlertTypes()) || bike.getColor() == 1) {
                    if (isWeakPosType(bike.getPosType())) {
                        if (selected) {
                            iconId = R.drawable.business_scenic_black_bike2_buwen;
                        } else {
                            iconId = R.drawable.business_scenic_black_bike_buwen;
                        }
                    } else {
                        if (selected) {
                            iconId = R.drawable.business_scenic_black_bike_big;
                        } else {
                            iconId = R.drawable.business_scenic_black_bike;
                        }
                    }

                } else {
                    // Colors 2 and 3 each have a weak-position pair, used for types 1 and 2, and a
                    // normal pair for every other type.
                    if (bike.getColor() == 2) {
                        if (isWeakPosType(bike.getPosType())) {
                            if (selected) {
                                iconId = R.drawable.business_scenic_red_bike2_buwen;
                            } else {
                                iconId = R.drawable.business_scenic_red_bike_buwen;
                            }
                        } else {
                            if (selected) {
                                iconId = R.drawable.business_scenic_icon_bike_big;
                            } else {
                                iconId = R.drawable.business_scenic_icon_bike;
                            }
                        }

                    } else if (bike.getColor() == 3) {
                        if (isWeakPosType(bike.getPosType())) {
                            if (selected) {
                                iconId = R.drawable.business_scenic_yellow_bike2_buwen;
                            } else {
                                iconId = R.drawable.business_scenic_yellow_bike_buwen;
                            }
                        } else {
                            if (selected) {
                                iconId = R.drawable.business_scenic_icon_bike_big_y;
                            } else {
                                iconId = R.drawable.business_scenic_icon_bike_y;
                            }
                        }

                    } else if (bike.getColor() == 4) {
                        if (selected) {
                            iconId = R.drawable.business_scenic_black_grey2;
                        } else {
                            iconId = R.drawable.business_scenic_black_grey;
                        }

                    } else {
                        if (isWeakPosType(bike.getPosType())) {
                            if (selected) {
                                iconId = R.drawable.business_scenic_green_bike2_buwen;
                            } else {
                                iconId = R.drawable.business_scenic_green_bike_buwen;
                            }
                        } else {
                            if (!selected) {
                                iconId = R.drawable.business_scenic_green_bike;
                            } else {
                                iconId = R.drawable.business_scenic_green_bike_big;
                            }
                        }
                    }
                }
            }
        }
        // Every branch above assigns iconId, so it is always set when the chosen resource is
        // loaded into a descriptor here.
        return BitmapDescriptorFactory.fromResource(iconId);
    }

}
