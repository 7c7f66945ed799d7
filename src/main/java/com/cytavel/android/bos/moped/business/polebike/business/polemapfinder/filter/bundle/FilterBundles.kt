/*
 * Packs a filter type, a JSON condition map and a JSON area filter into an Android Bundle and
 * reads them back out. Each getter first checks for its key, and returns -1 or null when the
 * bundle is null or lacks that key.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.bundle

import android.os.Bundle
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter
import com.cytavel.android.bos.publicbundle.util.JacksonUtils

object FilterBundles {
    private const val EXTRA_TYPE = "pole_filter_extra_type_k"
    private const val EXTRA_SELECT_CONDITIONS = "pole_filter_extra_selectConditions"
    private const val EXTRA_AREA_CONDITIONS = "pole_filter_extra_areaConditions"

    @JvmStatic
    fun getType(bundle: Bundle?): Int {
        // A plain getInt would return 0 for a missing key, so the containsKey check is what lets
        // -1 mark an absent type.
        return if (bundle != null && bundle.containsKey(EXTRA_TYPE)) bundle.getInt(EXTRA_TYPE) else -1
    }

    @JvmStatic
    fun createBundle(type: Int, filters: Map<*, *>): Bundle {
        val bundle = Bundle()
        bundle.putInt(EXTRA_TYPE, type)
        bundle.putString(EXTRA_SELECT_CONDITIONS, JacksonUtils.toJson(filters))
        return bundle
    }

    @JvmStatic
    fun putAreaFilter(bundle: Bundle?, areaFilter: ElectricBikeMonitorMapAreaFilter): Bundle {
        // A null bundle is replaced by a new one, so callers must use the returned bundle rather
        // than the argument.
        val result = bundle ?: Bundle()
        result.putString(EXTRA_AREA_CONDITIONS, JacksonUtils.toJson(areaFilter))
        return result
    }

    @JvmStatic
    fun getFilters(bundle: Bundle?): MutableMap<String, Any>? {
        if (bundle != null && bundle.containsKey(EXTRA_SELECT_CONDITIONS)) {
            // The as? cast turns a non-Map result into null, but the key and value types inside
            // the map are not checked.
            return JacksonUtils.fromJson(bundle.getString(EXTRA_SELECT_CONDITIONS), Map::class.java) as? MutableMap<String, Any>
        }
        return null
    }

    @JvmStatic
    fun getAreaFilter(bundle: Bundle?): ElectricBikeMonitorMapAreaFilter? {
        return if (bundle != null && bundle.containsKey(EXTRA_AREA_CONDITIONS))
            JacksonUtils.fromJson(bundle.getString(EXTRA_AREA_CONDITIONS), ElectricBikeMonitorMapAreaFilter::class.java)
        else
            null
    }
}
