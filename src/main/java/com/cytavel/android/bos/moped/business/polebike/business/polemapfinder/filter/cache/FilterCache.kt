/*
 * Persists map filters in shared preferences as JSON strings and reads them back. It keeps one
 * condition map per filter type and a single area filter. Failed reads fall back instead of
 * throwing: integers return the caller's default, the area filter returns null and condition maps
 * return an empty LinkedHashMap. clear removes the four filter keys but not the fallback type key
 * or keys written through putInt.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.cache

import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.component.common.log.Logger
import java.util.LinkedHashMap

object FilterCache {
    private const val KEY_AREA_FILTER = "pole_filter_area_cache_k"
    private const val KEY_BIKE_FILTER = "pole_filter_bike_cache_k"
    private const val KEY_MOTHER_PILE_FILTER = "pole_bike_mother_pile_filter_tab_k"
    private const val KEY_PARK_POINT_FILTER = "pole_bike_park_point_filter_tab_k"

    @JvmStatic
    fun getInt(context: Context, key: String, defaultValue: Int): Int {
        var value = defaultValue
        try {
            value = PreferencesHelper.getPreferences(context).getInt(key, value)
        } catch (e: Exception) {
            // read failures fall back to the default value
        }
        return value
    }

    @JvmStatic
    fun getAreaFilter(context: Context): ElectricBikeMonitorMapAreaFilter? {
        var filter: ElectricBikeMonitorMapAreaFilter? = null
        try {
            // A missing key reads as an empty string, which skips parsing and leaves the result
            // null.
            val json = PreferencesHelper.getPreferences(context).getString(KEY_AREA_FILTER, "")
            if (!TextUtils.isEmpty(json)) {
                filter = JacksonUtils.fromJson(json, ElectricBikeMonitorMapAreaFilter::class.java)
            }
        } catch (e: Exception) {
            Logger.logException("", e)
        }
        return filter
    }

    @JvmStatic
    fun getFilters(context: Context, type: Int): MutableMap<String, Any> {
        // Types other than 1, 2 and 3 share this fallback key, so type 0 and type 7 read the same
        // stored map.
        var key = "pole_map_filter_type_k"
        when (type) {
            1 -> key = KEY_BIKE_FILTER
            2 -> key = KEY_MOTHER_PILE_FILTER //单车母桩
            3 -> key = KEY_PARK_POINT_FILTER
        }
        return getFilters(context, key)
    }

    @JvmStatic
    fun getFilters(context: Context, key: String): MutableMap<String, Any> {
        var filters: MutableMap<String, Any>
        try {
            // A missing key passes an empty string to fromJson. If fromJson throws, or returns
            // null so that the non-null cast fails, the catch block supplies an empty map, so
            // callers never get null.
            filters = JacksonUtils.fromJson(PreferencesHelper.getPreferences(context).getString(key, ""),
                Map::class.java) as MutableMap<String, Any>
        } catch (e: Exception) {
            filters = LinkedHashMap()
        }
        return filters
    }

    @JvmStatic
    fun saveAreaFilter(context: Context, filter: ElectricBikeMonitorMapAreaFilter?) {
        if (filter != null) {
            // commit writes synchronously. A null filter leaves the stored value untouched, so
            // this method never clears the cached filter.
            PreferencesHelper.getEditor(context).putString(KEY_AREA_FILTER, JacksonUtils.toJson(filter)).commit()
        }
    }

    @JvmStatic
    fun saveFilters(context: Context?, key: String, filters: MutableMap<String, Any>?) {
        if (context != null && filters != null) {
            val json = JacksonUtils.toJson(filters)
            PreferencesHelper.getPreferences(context).edit().putString(key, json).commit()
        }
    }

    @JvmStatic
    fun clear(context: Context?) {
        if (context == null) {
            return
        }
        val editor = PreferencesHelper.getPreferences(context).edit()
        editor.remove(KEY_BIKE_FILTER)
        editor.remove(KEY_MOTHER_PILE_FILTER)
        editor.remove(KEY_PARK_POINT_FILTER)
        editor.remove(KEY_AREA_FILTER)
        // apply writes asynchronously, unlike the commit calls used by the save methods.
        editor.apply()
    }

    @JvmStatic
    fun putInt(context: Context?, key: String, value: Int) {
        if (context == null) {
            return
        }
        PreferencesHelper.getPreferences(context).edit().putInt(key, value).commit()
    }
}
