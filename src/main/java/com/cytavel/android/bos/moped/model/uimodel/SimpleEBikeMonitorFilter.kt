/*
 * A map filter that reads only two selections from the inherited filterSource map, miss times and
 * manual labels, and answers every other criterion with a fixed value. Those fixed values are
 * empty lists, null, an electricity range of 0 to 100, and look mode 0. Heat type and filterSource
 * itself are delegated unchanged to the parent.
 */
package com.cytavel.android.bos.moped.model.uimodel

// Keys in filterSource filled by the simple map filter
private const val _MISS_TIMES = "simpleMapFilterMissTimes"

private const val _MANUAL_LABELS = "simpleMapFilterManualLabels"

class SimpleEBikeMonitorFilter : ElectricBikeMonitorMapFilter() {
    /**
     * A missing key casts to null and yields an empty list. A stored value that is not a list
     * throws ClassCastException. The Int element type is not checked at runtime.
     */
    override fun getMissTimes(): List<Int> =
            filterSource[_MISS_TIMES] as MutableList<Int>? ?: arrayListOf()
    /**
     * The values under this key are filled by filters that SimpleMapFilterPresenter re-keys to
     * simpleMapFilterManualLabels.
     */
    override fun getManualLabels(): List<Int> =
            filterSource[_MANUAL_LABELS] as MutableList<Int>? ?: arrayListOf()
    override fun getHeatType(): Int =
            super.getHeatType()
    override fun getRunTypes(): List<Int> =
            arrayListOf()
    override fun getZeroRange(): List<Int> =
            arrayListOf()
    override fun getOutServiceTimeRange(): List<Int> =
            arrayListOf()
    override fun getLocationFilterResult(): List<Int> =
            arrayListOf()
    override fun getAreaSelectCondition(): ElectricBikeMonitorMapAreaFilter? =
            null
    /**
     * Together with getEElecRange this gives fixed bounds of 0 and 100, so the filter ignores any
     * electricity selection.
     */
    override fun getSElecRange(): Int =
            0
    override fun getEElecRange(): Int =
            100
    override fun getFieldRange(): List<Int> =
            arrayListOf()
    override fun getLowerEvEffectRange(): List<Int> =
            arrayListOf()
    override fun getOutOfWork(): Int? =
            null
    override fun getLowerElec(): Int? =
            null
    override fun getAreaRange(): List<Int>? =
            null
    override fun getBikeStatus(): List<Int>? =
            null
    override fun getAbnormalTypes(): List<Int>? =
            null
    override fun getNeedMaintainFlyCar(): List<Int> =
            arrayListOf()
    override fun getNoUseTimes(): List<Int> =
            arrayListOf()
    override fun getSerViceTagType(): List<Int> =
            arrayListOf()
    override fun getBikeVersion(): List<Int>? =
            null
    override fun getUserFaults(): List<Int> =
            arrayListOf()

    override fun getAdditionalFaultCategory(): List<Int> =
            arrayListOf()

    override fun getAlertTypes(): List<Int>? =
            null

    /**
     * This only delegates to the parent; both getters above read the map returned by super.
     */
    override fun getFilterSource(): Map<String, Any> {
        return super.getFilterSource()
    }
    override fun getCurrentLookMode(): Int =
            0
}
