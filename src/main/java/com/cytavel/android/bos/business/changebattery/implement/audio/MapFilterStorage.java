/*
 * Persists the last chosen map filters in shared preferences as JSON strings built and parsed by
 * JacksonUtils, one key per screen. The monitor filter is selected by a type number: 1 and 2 each
 * map to their own key, while any other number reads null and writes nothing. Reads return null
 * when the key is absent or holds an empty string. Writes are committed at once, so a following
 * read sees the new value.
 */
package com.cytavel.android.bos.business.changebattery.implement.audio;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMarkSiteDealMapFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MapFilterStorage {
    /**
     * A missing key and an empty stored string both yield null, so callers must handle having no
     * filter on first use.
     */
    public static ElectricBikeMarkSiteDealMapFilter getRecyclingFilter(Context context) {
        AppMethodBeat.i(107847);
        ElectricBikeMarkSiteDealMapFilter electricBikeMarkSiteDealMapFilter;
        if (PreferencesHelper.getPreferences(context).contains("electric_bike_recycling_map_last_select_conditions")) {
            String string = PreferencesHelper.getPreferences(context).getString("electric_bike_recycling_map_last_select_conditions", "");
            if (TextUtils.isEmpty(string)) {
                electricBikeMarkSiteDealMapFilter = null;
            } else {
                // Parses the JSON written by saveRecyclingFilter back into a filter object.
                electricBikeMarkSiteDealMapFilter = JacksonUtils.fromJson(string, ElectricBikeMarkSiteDealMapFilter.class);
            }
        } else {
            electricBikeMarkSiteDealMapFilter = null;
        }
        AppMethodBeat.o(107847);
        return electricBikeMarkSiteDealMapFilter;
    }

    public static ElectricBikeMonitorMapFilter getMonitorFilter(Context context, int i) {
        AppMethodBeat.i(107845);
        ElectricBikeMonitorMapFilter electricBikeMonitorMapFilter = null;
        String string;
        // Types 1 and 2 read separate keys, so their filters never overwrite each other. Any other
        // type falls to default and returns null.
        switch (i) {
            case 1:
                if (PreferencesHelper.getPreferences(context).contains("electric_bike_monitor_last_select_conditions")) {
                    string = PreferencesHelper.getPreferences(context).getString("electric_bike_monitor_last_select_conditions", "");
                    if (!TextUtils.isEmpty(string)) {
                        electricBikeMonitorMapFilter = JacksonUtils.fromJson(string, ElectricBikeMonitorMapFilter.class);
                        break;
                    }
                }
                break;
            case 2:
                if (PreferencesHelper.getPreferences(context).contains("moped_parking_belt_monitor_last_select_conditions")) {
                    string = PreferencesHelper.getPreferences(context).getString("moped_parking_belt_monitor_last_select_conditions", "");
                    if (!TextUtils.isEmpty(string)) {
                        electricBikeMonitorMapFilter = JacksonUtils.fromJson(string, ElectricBikeMonitorMapFilter.class);
                        break;
                    }
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(107845);
        return electricBikeMonitorMapFilter;
    }

    public static void saveMonitorFilter(Context context, int i, ElectricBikeMonitorMapFilter electricBikeMonitorMapFilter) {
        AppMethodBeat.i(107846);
        // A null filter leaves the stored value untouched, unlike saveRecyclingFilter, which
        // removes its key for null.
        if (electricBikeMonitorMapFilter != null) {
            String toJson;
            switch (i) {
                case 1:
                    toJson = JacksonUtils.toJson(electricBikeMonitorMapFilter);
                    // commit writes synchronously, and its boolean result is not used here. An
                    // unknown type matches neither case and saves nothing.
                    PreferencesHelper.getEditor(context).putString("electric_bike_monitor_last_select_conditions", toJson).commit();
                    break;
                case 2:
                    toJson = JacksonUtils.toJson(electricBikeMonitorMapFilter);
                    PreferencesHelper.getEditor(context).putString("moped_parking_belt_monitor_last_select_conditions", toJson).commit();
                    break;
            }
        }
        AppMethodBeat.o(107846);
    }

    public static void saveRecyclingFilter(Context context, ElectricBikeMarkSiteDealMapFilter electricBikeMarkSiteDealMapFilter) {
        AppMethodBeat.i(107848);
        (electricBikeMarkSiteDealMapFilter != null ? PreferencesHelper.getEditor(context).putString("electric_bike_recycling_map_last_select_conditions", JacksonUtils.toJson(electricBikeMarkSiteDealMapFilter)) : PreferencesHelper.getEditor(context).remove("electric_bike_recycling_map_last_select_conditions")).commit();
        AppMethodBeat.o(107848);
    }
}
