/*
 * Saves and restores the bike-monitor screening filters in the app SharedPreferences file, picks
 * map icons and anchors for bikes, and turns location strings and position-type codes into points
 * and labels. A monitor filter is stored as JSON under a key that gets a scene suffix. Grid tags
 * are kept apart in string sets keyed by type and city GUID, so loading and saving a filter also
 * reads or writes the grid set for the city GUID held in prefs. When the default scene has no JSON
 * filter, one is built from the separate last_screening_* string sets. Marker and cover updates
 * share one rule with getBikeIcon: bike status 2 with no alert types is handled apart from every
 * other bike. Most methods call AppMethodBeat.i on entry and AppMethodBeat.o with the same id
 * before each return or throw.
 */
package com.cytavel.android.bos.bicycle.helper;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.model.entity.filter.ScreeningFilter;
import com.cytavel.android.bos.bicycle.model.entity.filter.SiteScreeningFilter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MonitorHelper {

    /**
     * Scene 1 reads key_last_monitor_filterscenic and last_city_guidscenic; every other scene
     * reads the bare key_last_monitor_filter and last_city_guid. The grid list is always replaced
     * by the set saved for the last city GUID, which is null when that GUID is empty or no
     * non-empty set was saved for it.
     */
    public static ScreeningFilter loadMonitorFilter(Context context, int scene) {
        AppMethodBeat.i(87822);
        String scenePrefix = getScenePrefix(scene);
        String filterKey = "key_last_monitor_filter" + scenePrefix;
        String keyLastCityGuid = "last_city_guid" + scenePrefix;
        // A stored key wins even when its value is empty or JacksonUtils.fromJson yields null. That
        // case falls through to an empty filter and never reaches the per-field keys below.
        if (SharedPrefsHelper.getAppPrefs(context).contains(filterKey)) {
            String monitorFilterStr = SharedPrefsHelper.getAppPrefs(context).getString(filterKey, "");
            if (!TextUtils.isEmpty(monitorFilterStr)) {
                ScreeningFilter screeningFilter = JacksonUtils.fromJson(monitorFilterStr, ScreeningFilter.class);
                if (screeningFilter != null) {
                    final String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString(keyLastCityGuid, "");
                    screeningFilter.setGrid(getMonitorGridTags(context, cityGuid));
                    AppMethodBeat.o(87822);
                    return screeningFilter;
                }
            }
        } else if (TextUtils.isEmpty(scenePrefix)) {
            ScreeningFilter screeningFilter = new ScreeningFilter();
            // On first use, bike status defaults to a list holding 3, and alert types fall back to
            // all_screening_bike_tags. The other per-field loaders return null when their key is
            // missing.
            screeningFilter.setBikeStatus(MonitorHelper.loadLastScreeningStatus(context));
            screeningFilter.setLockVersion(MonitorHelper.loadLastScreeningVersion(context));
            screeningFilter.setAlertType(MonitorHelper.loadLastScreeningTags(context));
            screeningFilter.setIdleStatus(MonitorHelper.loadLastScreeningIdleStatus(context));
            screeningFilter.setLossBikeStatus(MonitorHelper.loadLastScreeningLossBike(context));
            screeningFilter.setUserFaultStatus(MonitorHelper.loadLastScreeningUserFault(context));
            // Reads the bare last_city_guid key, which matches the empty prefix this branch
            // requires.
            final String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
            screeningFilter.setGrid(getMonitorGridTags(context, cityGuid));
            screeningFilter.setSpecialFilter(loadLastScreeningSpecialBike(context));
            AppMethodBeat.o(87822);
            return screeningFilter;
        }
        // Reached when the saved JSON is empty or fails to parse, or when a scenic scene has
        // nothing saved. No grid is set here.
        ScreeningFilter screeningFilter = new ScreeningFilter();
        AppMethodBeat.o(87822);
        return screeningFilter;
    }

    /**
     * Returns null when nothing is saved or the saved string is empty. Otherwise it returns
     * whatever JacksonUtils.fromJson yields.
     */
    public static SiteScreeningFilter loadSiteFilter(Context context) {
        AppMethodBeat.i(87824);
        SiteScreeningFilter siteScreeningFilter = null;
        if (SharedPrefsHelper.getAppPrefs(context).contains("key_last_site_manage_filter")) {
            String siteFilterStr = SharedPrefsHelper.getAppPrefs(context).getString("key_last_site_manage_filter", "");
            if (!TextUtils.isEmpty(siteFilterStr)) {
                siteScreeningFilter = JacksonUtils.fromJson(siteFilterStr, SiteScreeningFilter.class);
                AppMethodBeat.o(87824);
                return siteScreeningFilter;
            }
        }
        AppMethodBeat.o(87824);
        return siteScreeningFilter;
    }

    /**
     * Gives the suffix for the monitor-filter and city-GUID keys. Only scene 1 gets a non-empty
     * suffix, so all other scene values share the default keys.
     */
    private static String getScenePrefix(int scene) {
        if (scene == 1) {
            return "scenic";
        }
        return "";
    }

    /**
     * Returns null rather than an empty list when nothing usable is stored, so callers must check
     * for null.
     */
    public static List<String> getMonitorGridTags(Context context, String cityGuid) {
        AppMethodBeat.i(87834);
        List<String> list = loadGridTags(context, "monitor", cityGuid);
        AppMethodBeat.o(87834);
        return list;
    }

    /**
     * Builds the key all_grid_tag_<type>_<cityGuid>, e.g. type monitor and GUID abc gives
     * all_grid_tag_monitor_abc. An empty GUID, a missing key and a saved empty set all return
     * null, so a cleared grid and one that was never saved look the same.
     */
    private static List<String> loadGridTags(Context context, String type, String cityGuid) {
        AppMethodBeat.i(87838);
        if (TextUtils.isEmpty(cityGuid)) {
            AppMethodBeat.o(87838);
            return null;
        }
        String key = "all_grid_tag_" + type + "_" + cityGuid;
        if (SharedPrefsHelper.getAppPrefs(context).contains(key)) {
            Set<String> strings = SharedPrefsHelper.getAppPrefs(context).getStringSet(key, null);
            if (strings == null || strings.isEmpty()) {
                AppMethodBeat.o(87838);
                return null;
            }
            // Copies the set into a new list, so callers can change the list without touching the
            // set from getStringSet, which Android says must not be modified.
            List<String> list = new ArrayList<>(strings);
            AppMethodBeat.o(87838);
            return list;
        }
        AppMethodBeat.o(87838);
        return null;
    }

    /**
     * Writes the whole filter as JSON with apply(), which is asynchronous. It then stores the grid
     * list with a blocking commit under the city GUID currently saved for this scene. If that GUID
     * is empty, the grid is not stored at all. A null filter leaves the old saved filter in place.
     */
    public static void saveMonitorFilter(Context context, ScreeningFilter screeningFilter, int scene) {
        AppMethodBeat.i(87821);
        if (screeningFilter == null) {
            AppMethodBeat.o(87821);
            return;
        }
        String scenePrefix = getScenePrefix(scene);
        String filterKey = "key_last_monitor_filter" + scenePrefix;
        String keyLastCityGuid = "last_city_guid" + scenePrefix;
        SharedPrefsHelper.editAppPrefs(context).putString(filterKey, JacksonUtils.toJson(screeningFilter)).apply();
        // The city GUID is read from prefs, not passed in, so the grid is stored under whichever
        // city was last saved for this scene.
        final String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString(keyLastCityGuid, "");
        saveMonitorGridTags(context, cityGuid, screeningFilter.getGrid());
        AppMethodBeat.o(87821);
    }

    /**
     * A null filter returns early and keeps the previous saved site filter rather than clearing
     * it.
     */
    public static void saveSiteFilter(Context context, SiteScreeningFilter screeningFilter) {
        AppMethodBeat.i(87823);
        if (screeningFilter == null) {
            AppMethodBeat.o(87823);
            return;
        }
        SharedPrefsHelper.editAppPrefs(context).putString("key_last_site_manage_filter", JacksonUtils.toJson(screeningFilter)).apply();
        AppMethodBeat.o(87823);
    }

    /**
     * A null or empty list stores an empty set rather than removing the key, and loadGridTags
     * reports null in both cases. Going through a HashSet drops duplicates and order, so [b, a, b]
     * comes back as two entries in set order. commit() writes synchronously on the calling thread.
     */
    private static void saveGridTags(Context context, String type, String cityGuid, List<String> list) {
        AppMethodBeat.i(87839);
        if (TextUtils.isEmpty(cityGuid)) {
            AppMethodBeat.o(87839);
            return;
        }
        final String key = "all_grid_tag_" + type + "_" + cityGuid;
        if (list == null || list.isEmpty()) {
            SharedPrefsHelper.editAppPrefs(context).putStringSet(key, new HashSet<>()).commit();
        } else {
            SharedPrefsHelper.editAppPrefs(context).putStringSet(key, new HashSet<>(list)).commit();
        }
        AppMethodBeat.o(87839);
    }

    public static void saveMonitorGridTags(Context context, String cityGuid, List<String> list) {
        AppMethodBeat.i(87835);
        saveGridTags(context, "monitor", cityGuid, list);
        AppMethodBeat.o(87835);
    }

    /**
     * Stores each tag's code as a string. loadScreeningBikeTags parses them back to integers, and
     * loadLastScreeningTags uses this set when no last selection is saved. A null or empty list
     * stores an empty set, which hasSavedScreeningTags reports as false.
     */
    public static void saveScreeningBikeTags(Context context, List<BikeTag> list) {
        AppMethodBeat.i(87827);
        Set<String> tagSet;
        if (list == null || list.isEmpty()) {
            SharedPrefsHelper.editAppPrefs(context).putStringSet("all_screening_bike_tags", new HashSet<>()).commit();
        } else {
            tagSet = new HashSet<>();
            for (BikeTag bikeTag : list) {
                tagSet.add(String.valueOf(bikeTag.getCode()));
            }
            SharedPrefsHelper.editAppPrefs(context).putStringSet("all_screening_bike_tags", tagSet).commit();
        }
        AppMethodBeat.o(87827);
    }

    /**
     * Only the marker is checked for null, so bike must be non-null. Status 2 with no alert types
     * is anchored at the icon centre (0.5, 0.5). Every other bike is anchored at bottom-centre
     * (0.5, 1.0).
     */
    public static void updateMarker(Marker marker, MapPointBike bike, boolean isBig) {
        AppMethodBeat.i(87843);
        if (marker == null) {
            AppMethodBeat.o(87843);
            return;
        }
        if (bike.getBikeStatus() == 2 && bike.getAlertTypes().isEmpty()) {
            marker.setAnchor(0.5F, 0.5F);
        } else {
            marker.setAnchor(0.5F, 1.0F);
        }
        marker.setIcon(getBikeIcon(bike, isBig));
        AppMethodBeat.o(87843);
    }

    /**
     * Applies the same anchor and icon rule as updateMarker to an AnchoredMarkerCover, but returns
     * without change when either argument is null.
     */
    public static void updateCover(AnchoredMarkerCover markerCover, MapPointBike bike, boolean isBig) {
        AppMethodBeat.i(87842);
        if (markerCover == null || bike == null) {
            AppMethodBeat.o(87842);
            return;
        }
        if (bike.getBikeStatus() == 2 && bike.getAlertTypes().isEmpty()) {
            markerCover.setAnchor(0.5F, 0.5F);
        } else {
            markerCover.setAnchor(0.5F, 1.0F);
        }
        markerCover.setIcon(getBikeIcon(bike, isBig));
        AppMethodBeat.o(87842);
    }

    /**
     * Checks in order: status 2 with no alert types gets the lvdian pair; otherwise a level-three
     * alert tag or color 1 gets the black pair; otherwise colors 2, 3 and 4 each have their own
     * pair and any other color gets green. isBig picks the larger drawable of each pair. For
     * example, status 0 with no level-three tag, color 3, posType 1 and isBig false gives
     * business_bicycle_yellow_bike_buwen. getAlertTypes() must not be null.
     */
    private static BitmapDescriptor getBikeIcon(MapPointBike mapPointBike, boolean isBig) {
        AppMethodBeat.i(87844);
        BitmapDescriptor bitmapDescriptor;
        if (mapPointBike.getBikeStatus() == 2 && mapPointBike.getAlertTypes().isEmpty()) {
            bitmapDescriptor = BitmapDescriptorLoader.loadBitmapDescriptor(isBig ? R.drawable.publicbundle_lvdian_big : R.drawable.publicbundle_lvdian);
        } else if (!BikeTagHelper.hasLevelThreeTag(mapPointBike.getAlertTypes()) && mapPointBike.getColor() != 1) {
            if (mapPointBike.getColor() == 2) {
                if (isBuwenPosType(mapPointBike.getPosType())) {
                    bitmapDescriptor = BitmapDescriptorLoader.loadBitmapDescriptor(isBig ? R.drawable.publicbundle_red_bike2_buwen : R.drawable.publicbundle_red_bike_buwen);
                } else {
                    bitmapDescriptor = BitmapDescriptorLoader.loadBitmapDescriptor(isBig ? R.drawable.publicbundle_icon_bike_big : R.drawable.publicbundle_icon_bike);
                }
            } else if (mapPointBike.getColor() == 3) {
                if (isBuwenPosType(mapPointBike.getPosType())) {
                    bitmapDescriptor = BitmapDescriptorLoader.loadBitmapDescriptor(isBig ? R.drawable.business_bicycle_yellow_bike2_buwen : R.drawable.business_bicycle_yellow_bike_buwen);
                } else {
                    bitmapDescriptor = BitmapDescriptorLoader.loadBitmapDescriptor(isBig ? R.drawable.business_bicycle_icon_bike_big_y : R.drawable.publicbundle_icon_bike_y);
                }
            } else if (mapPointBike.getColor() == 4) {
                // Color 4 ignores the position type and has no buwen variant.
                bitmapDescriptor = BitmapDescriptorLoader.loadBitmapDescriptor(isBig ? R.drawable.publicbundle_black_grey2 : R.drawable.publicbundle_black_grey);
            } else {
                if (isBuwenPosType(mapPointBike.getPosType())) {
                    bitmapDescriptor = BitmapDescriptorLoader.loadBitmapDescriptor(isBig ? R.drawable.publicbundle_green_bike2_buwen : R.drawable.publicbundle_green_bike_buwen);
                } else {
                    bitmapDescriptor = BitmapDescriptorLoader.loadBitmapDescriptor(isBig ? R.drawable.publicbundle_green_bike_big : R.drawable.publicbundle_green_bike);
                }
            }
        } else {
            if (isBuwenPosType(mapPointBike.getPosType())) {
                bitmapDescriptor = BitmapDescriptorLoader.loadBitmapDescriptor(isBig ? R.drawable.publicbundle_black_bike2_buwen : R.drawable.publicbundle_black_bike_buwen);
            } else {
                bitmapDescriptor = BitmapDescriptorLoader.loadBitmapDescriptor(isBig ? R.drawable.publicbundle_black_bike_big : R.drawable.publicbundle_black_bike);
            }
        }
        AppMethodBeat.o(87844);
        return bitmapDescriptor;
    }

    /**
     * Only pos types 1 and 2 select the buwen icon variants. Every other value, negatives
     * included, uses the plain icon.
     */
    private static boolean isBuwenPosType(int posType) {
        return posType == 1 || posType == 2;
    }

    /**
     * 点之间以逗号分隔，每个点的两个坐标以空格分隔
     */
    public static GeoPoint[] parseLocations(String locations) {
        AppMethodBeat.i(87841);
        GeoPoint[] points;
        // A single point with no comma, such as "120.1 30.2", returns null. "120.1 30.2," parses,
        // because the trailing empty entry is dropped by split.
        if (TextUtils.isEmpty(locations) || !locations.contains(",")) {
            AppMethodBeat.o(87841);
            return null;
        }
        String[] array = locations.split(",");
        // split drops trailing empty strings, so the input "," gives a zero-length array.
        if (CollectionUtils.isEmpty(array)) {
            AppMethodBeat.o(87841);
            return null;
        }
        // There is one slot per comma-separated entry. An entry with fewer than two
        // space-separated parts leaves its slot null, so callers must skip null elements.
        points = new GeoPoint[array.length];
        for (int i = 0, length = array.length; i < length; i++) {
            final String location = array[i];
            // A space after a comma produces a leading empty part. For example, " 121.0 31.0"
            // splits into "", "121.0" and "31.0", so parsing "" throws and the entry fails.
            String[] latlng = location.split(" ");
            if (!CollectionUtils.isEmpty(latlng) && latlng.length >= 2) {
                try {
                    GeoPoint point = new GeoPoint();
                    // The point is stored before parsing, so a failed parse leaves a GeoPoint in
                    // the array with only some or none of its fields set, not a null slot. The
                    // first part is longitude and the second is latitude.
                    points[i] = point;
                    point.lng = Double.parseDouble(latlng[0]);
                    point.lat = Double.parseDouble(latlng[1]);
                } catch (Throwable e) {
                    // The error is logged and the loop moves on, so one bad entry does not stop
                    // the rest from parsing.
                    Logger.logErrorWithTag("MonitorHelper", "", e);
                }
            }
        }
        AppMethodBeat.o(87841);
        return points;
    }

    /**
     * Maps pos types 0 to 5 to localized labels. Any other value returns an empty string, not
     * null. Type 4 uses the same operator label as getOperatorPosTypeText.
     */
    public static String getPosTypeText(Context context, int posType) {
        AppMethodBeat.i(87845);
        String result = "";
        switch (posType) {
            case 0:
                result = context.getString(R.string.pos_type_gps);
                break;
            case 1:
                result = context.getString(R.string.pos_type_gprs);
                break;
            case 2:
                result = context.getString(R.string.pos_type_multi);
                break;
            case 3:
                result = context.getString(R.string.pos_type_user_new);
                break;
            case 4:
                result = context.getString(R.string.business_bike_pos_type_operator_new);
                break;
            case 5:
                result = context.getString(R.string.business_bike_pos_type_blue_tooth);
                break;
        }
        AppMethodBeat.o(87845);
        return result;
    }

    /**
     * Uses the same storage as the monitor grid tags under type recycle, e.g.
     * all_grid_tag_recycle_abc, so the two lists never overwrite each other for one city.
     */
    public static List<String> getRecycleGridTags(Context context, String cityGuid) {
        AppMethodBeat.i(87836);
        List<String> list = loadGridTags(context, "recycle", cityGuid);
        AppMethodBeat.o(87836);
        return list;
    }

    public static void saveRecycleGridTags(Context context, String cityGuid, List<String> list) {
        AppMethodBeat.i(87837);
        saveGridTags(context, "recycle", cityGuid, list);
        AppMethodBeat.o(87837);
    }

    /**
     * True only when the key exists and holds a non-empty set. The empty set that
     * saveScreeningBikeTags writes for an empty list counts as not saved.
     */
    public static boolean hasSavedScreeningTags(Context context) {
        AppMethodBeat.i(87825);
        if (SharedPrefsHelper.getAppPrefs(context).contains("all_screening_bike_tags")) {
            Set<String> tagSet = SharedPrefsHelper.getAppPrefs(context).getStringSet("all_screening_bike_tags", null);
            boolean has = tagSet != null && !tagSet.isEmpty();
            AppMethodBeat.o(87825);
            return has;
        }
        AppMethodBeat.o(87825);
        return false;
    }

    /**
     * Only 4 gives the operator label. Every other value, including 0 to 3 and 5, gives the user
     * label.
     */
    public static String getOperatorPosTypeText(Context context, int posType) {
        AppMethodBeat.i(87846);
        String result = context.getString(4 == posType
                ? R.string.business_bike_pos_type_operator_new
                : R.string.pos_type_user_new);
        AppMethodBeat.o(87846);
        return result;
    }

    /**
     * Codes that do not parse as integers are logged and skipped. The result can therefore be
     * shorter than the saved set, or empty but not null if every code fails.
     */
    public static ArrayList<Integer> loadScreeningBikeTags(Context context) {
        AppMethodBeat.i(87826);
        if (SharedPrefsHelper.getAppPrefs(context).contains("all_screening_bike_tags")) {
            Set<String> tagSet = SharedPrefsHelper.getAppPrefs(context).getStringSet("all_screening_bike_tags", null);
            if (tagSet == null || tagSet.isEmpty()) {
                AppMethodBeat.o(87826);
                return null;
            }
            ArrayList<Integer> result = new ArrayList<>();
            for (String code : tagSet) {
                try {
                    result.add(Integer.valueOf(code));
                } catch (Exception e) {
                    Logger.logErrorWithTag("MonitorHelper", "getDefaultAlertTypes error!", e);
                }
            }
            AppMethodBeat.o(87826);
            return result;
        }
        AppMethodBeat.o(87826);
        return null;
    }

    /**
     * A saved empty set returns null and does not fall back. Only a missing key falls back to
     * all_screening_bike_tags.
     */
    public static ArrayList<Integer> loadLastScreeningTags(Context context) {
        AppMethodBeat.i(87828);
        if (SharedPrefsHelper.getAppPrefs(context).contains("last_screening_bike_tags")) {
            Set<String> tagSet = SharedPrefsHelper.getAppPrefs(context).getStringSet("last_screening_bike_tags", null);
            if (tagSet == null || tagSet.isEmpty()) {
                AppMethodBeat.o(87828);
                return null;
            }
            ArrayList<Integer> result = new ArrayList<>();
            for (String code : tagSet) {
                try {
                    result.add(Integer.valueOf(code));
                } catch (Exception e) {
                    Logger.logErrorWithTag("MonitorHelper", "getDefaultAlertTypes error!", e);
                }
            }
            AppMethodBeat.o(87828);
            return result;
        }

        final ArrayList<Integer> bikeTags = loadScreeningBikeTags(context);
        AppMethodBeat.o(87828);
        return bikeTags;
    }


    /**
     * 上次筛选的车辆工况
     */
    public static ArrayList<Integer> loadLastScreeningStatus(Context context) {
        // Only a missing key gives the default list holding 3. A saved empty set returns null, so
        // "cleared" and "never chosen" lead to different filters.
        AppMethodBeat.i(87829);
        if (SharedPrefsHelper.getAppPrefs(context).contains("last_screening_bike_status")) {
            Set<String> tagSet = SharedPrefsHelper.getAppPrefs(context).getStringSet("last_screening_bike_status", null);
            if (tagSet == null || tagSet.isEmpty()) {
                AppMethodBeat.o(87829);
                return null;
            }
            ArrayList<Integer> result = new ArrayList<>();
            for (String code : tagSet) {
                try {
                    result.add(Integer.valueOf(code));
                } catch (Exception e) {
                    Logger.logErrorWithTag("MonitorHelper", "getDefaultBikeStatus error!", e);
                }
            }
            AppMethodBeat.o(87829);
            return result;
        }

        ArrayList<Integer> result = new ArrayList<>();
        result.add(3);

        AppMethodBeat.o(87829);
        return result;
    }

    /**
     * 上次筛选的车辆版本
     */
    public static ArrayList<Integer> loadLastScreeningVersion(Context context) {
        // There is no default: a missing key and a saved empty set both give null. Non-integer
        // codes are skipped as in the other loaders.
        AppMethodBeat.i(87830);
        if (SharedPrefsHelper.getAppPrefs(context).contains("last_screening_bike_version")) {
            Set<String> tagSet = SharedPrefsHelper.getAppPrefs(context).getStringSet("last_screening_bike_version", null);
            if (tagSet == null || tagSet.isEmpty()) {
                AppMethodBeat.o(87830);
                return null;
            }
            ArrayList<Integer> result = new ArrayList<>();
            for (String code : tagSet) {
                try {
                    result.add(Integer.valueOf(code));
                } catch (Exception e) {
                    Logger.logErrorWithTag("MonitorHelper", "getDefaultBikeVersion error!", e);
                }
            }
            AppMethodBeat.o(87830);
            return result;
        }
        AppMethodBeat.o(87830);
        return null;
    }

    /*
    * 空闲时间筛选
     * */
    public static ArrayList<Integer> loadLastScreeningIdleStatus(Context context) {
        // Returns null for a missing key or an empty set. Any code that is not an integer is
        // logged and left out.
        AppMethodBeat.i(87831);
        if (SharedPrefsHelper.getAppPrefs(context).contains("last_screening_idle_status")) {
            Set<String> tagSet = SharedPrefsHelper.getAppPrefs(context).getStringSet("last_screening_idle_status", null);
            if (tagSet == null || tagSet.isEmpty()) {
                AppMethodBeat.o(87831);
                return null;
            }
            ArrayList<Integer> result = new ArrayList<>();
            for (String code : tagSet) {
                try {
                    result.add(Integer.valueOf(code));
                } catch (Exception e) {
                    Logger.logErrorWithTag("MonitorHelper", "getDefaultBikeStatus error!", e);
                }
            }
            AppMethodBeat.o(87831);
            return result;
        }
        AppMethodBeat.o(87831);
        return null;
    }

    /*
     * 遗失车辆状态筛选
     * */
    public static ArrayList<Integer> loadLastScreeningLossBike(Context context) {
        // Same parse rules as the other last-screening loaders: null when the key is missing or
        // the set is empty, and bad codes skipped.
        AppMethodBeat.i(87832);
        if (SharedPrefsHelper.getAppPrefs(context).contains("last_screening_loss_bike")) {
            Set<String> tagSet = SharedPrefsHelper.getAppPrefs(context).getStringSet("last_screening_loss_bike", null);
            if (tagSet == null || tagSet.isEmpty()) {
                AppMethodBeat.o(87832);
                return null;
            }
            ArrayList<Integer> result = new ArrayList<>();
            for (String code : tagSet) {
                try {
                    result.add(Integer.valueOf(code));
                } catch (Exception e) {
                    Logger.logErrorWithTag("MonitorHelper", "getDefaultLossBike error!", e);
                }
            }
            AppMethodBeat.o(87832);
            return result;
        }
        AppMethodBeat.o(87832);
        return null;
    }

    /*
     * 用户故障状态筛选
     * */
    public static ArrayList<Integer> loadLastScreeningUserFault(Context context) {
        // Returns null unless a non-empty set is saved. Unparseable entries are logged and
        // dropped, so the list may be shorter than the set.
        AppMethodBeat.i(87833);
        if (SharedPrefsHelper.getAppPrefs(context).contains("last_screening_user_fault")) {
            Set<String> tagSet = SharedPrefsHelper.getAppPrefs(context).getStringSet("last_screening_user_fault", null);
            if (tagSet == null || tagSet.isEmpty()) {
                AppMethodBeat.o(87833);
                return null;
            }
            ArrayList<Integer> result = new ArrayList<>();
            for (String code : tagSet) {
                try {
                    result.add(Integer.valueOf(code));
                } catch (Exception e) {
                    Logger.logErrorWithTag("MonitorHelper", "getDefaultUserFault error!", e);
                }
            }
            AppMethodBeat.o(87833);
            return result;
        }
        AppMethodBeat.o(87833);
        return null;
    }

    /*
     * 特殊车辆筛选
     * */
    public static ArrayList<Integer> loadLastScreeningSpecialBike(Context context) {
        // Loaded by loadMonitorFilter into the special filter for the default scene. Returns null
        // when missing or empty, and bad codes are skipped.
        AppMethodBeat.i(87840);
        if (SharedPrefsHelper.getAppPrefs(context).contains("last_screening_special_bike")) {
            Set<String> tagSet = SharedPrefsHelper.getAppPrefs(context).getStringSet("last_screening_special_bike", null);
            if (tagSet == null || tagSet.isEmpty()) {
                AppMethodBeat.o(87840);
                return null;
            }
            ArrayList<Integer> result = new ArrayList<>();
            for (String code : tagSet) {
                try {
                    result.add(Integer.valueOf(code));
                } catch (Exception e) {
                    Logger.logErrorWithTag("MonitorHelper", "getDefaultSpecialBike error!", e);
                }
            }
            AppMethodBeat.o(87840);
            return result;
        }
        AppMethodBeat.o(87840);
        return null;
    }
}
