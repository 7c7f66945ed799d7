/*
 * Persists the last-selected filter conditions of several monitor and recycling map screens as
 * JSON strings in the maintain preferences, and reads them back into filter objects through
 * JacksonUtils. Each filter kind has a fixed preference key; map filters are split by mapType into
 * two keys that share one class. The map and recycling getters return null when a key is absent,
 * holds an empty string or the map type is unknown.
 */
package com.cytavel.android.bos.moped.helpers;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMarkSiteDealMapFilter;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.moped.model.uimodel.SimpleEBikeMonitorFilter;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MonitorFilterStore {
    public static SimpleEBikeMonitorFilter getSimpleMonitorFilter(Context context) {
        AppMethodBeat.i(51632);
        // A missing key hands null straight to JacksonUtils.fromJson, instead of skipping the
        // parse as the other getters do.
        String data = PreferenceUtil.getMaintainPrefs(context).getString("moped_simple_monitor_last_select_conditions", null);
        SimpleEBikeMonitorFilter filter = JacksonUtils.fromJson(data, SimpleEBikeMonitorFilter.class);
        AppMethodBeat.o(51632);
        return filter;
    }

    public static void saveSimpleMonitorFilter(Context context, String json) {
        AppMethodBeat.i(51633);
        // The caller supplies already serialized JSON, and apply writes it asynchronously, unlike
        // the other savers, whose commit blocks until the write finishes.
        PreferenceUtil.getMaintainEditor(context).putString("moped_simple_monitor_last_select_conditions", json).apply();
        AppMethodBeat.o(51633);
    }

    public static ElectricBikeMonitorMapFilter getMonitorMapFilter(Context context, int mapType) {
        AppMethodBeat.i(51634);
        ElectricBikeMonitorMapFilter mapFilter = null;
        String string;
        // mapType 1 uses the electric bike monitor key and 2 the parking belt monitor key; any
        // other value returns null without reading preferences.
        switch (mapType) {
            case 1:
                // The contains check plus the empty-string default mean that an absent key and a
                // stored empty string both leave the result null.
                if (PreferenceUtil.getMaintainPrefs(context).contains("electric_bike_monitor_last_select_conditions")) {
                    string = PreferenceUtil.getMaintainPrefs(context).getString("electric_bike_monitor_last_select_conditions", "");
                    if (!TextUtils.isEmpty(string)) {
                        mapFilter = JacksonUtils.fromJson(string, ElectricBikeMonitorMapFilter.class);
                        break;
                    }
                }
                break;
            case 2:
                if (PreferenceUtil.getMaintainPrefs(context).contains("moped_parking_belt_monitor_last_select_conditions")) {
                    string = PreferenceUtil.getMaintainPrefs(context).getString("moped_parking_belt_monitor_last_select_conditions", "");
                    if (!TextUtils.isEmpty(string)) {
                        mapFilter = JacksonUtils.fromJson(string, ElectricBikeMonitorMapFilter.class);
                        break;
                    }
                }
                break;
            default:
                mapFilter = null;
                break;
        }
        AppMethodBeat.o(51634);
        return mapFilter;
    }

    public static void saveMonitorMapFilter(Context context, int mapType, ElectricBikeMonitorMapFilter filter) {
        AppMethodBeat.i(51635);
        // A null filter or an unknown mapType writes nothing, so the previously saved conditions
        // stay in place.
        if (filter != null) {
            switch (mapType) {
                case 1:
                    PreferenceUtil.getMaintainEditor(context).putString("electric_bike_monitor_last_select_conditions", JacksonUtils.toJson(filter)).commit();
                    break;
                case 2:
                    PreferenceUtil.getMaintainEditor(context).putString("moped_parking_belt_monitor_last_select_conditions", JacksonUtils.toJson(filter)).commit();
                    break;
                default:
                    break;
            }
        }
        AppMethodBeat.o(51635);
    }

    public static ElectricBikeMarkSiteDealMapFilter getRecyclingMapFilter(Context context) {
        AppMethodBeat.i(51636);
        ElectricBikeMarkSiteDealMapFilter recyclingMapFilter = null;
        // Same absent-or-empty rule as getMonitorMapFilter: either case returns null.
        if (PreferenceUtil.getMaintainPrefs(context).contains("electric_bike_recycling_map_last_select_conditions")) {
            String string = PreferenceUtil.getMaintainPrefs(context).getString("electric_bike_recycling_map_last_select_conditions", "");
            if (!TextUtils.isEmpty(string)) {
                recyclingMapFilter = JacksonUtils.fromJson(string, ElectricBikeMarkSiteDealMapFilter.class);
            }
        }
        AppMethodBeat.o(51636);
        return recyclingMapFilter;
    }

    public static void saveRecyclingMapFilter(Context context, ElectricBikeMarkSiteDealMapFilter filter) {
        AppMethodBeat.i(51637);
        // Unlike saveMonitorMapFilter, a null filter here deletes the stored conditions, so the
        // next getRecyclingMapFilter returns null.
        if (filter != null) {
            PreferenceUtil.getMaintainEditor(context).putString("electric_bike_recycling_map_last_select_conditions", JacksonUtils.toJson(filter)).commit();
        } else {
            PreferenceUtil.getMaintainEditor(context).remove("electric_bike_recycling_map_last_select_conditions").commit();
        }
        AppMethodBeat.o(51637);
    }
}
