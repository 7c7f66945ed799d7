/*
 * Presenter that fills the park point filter screen with two range option lists and a fixed
 * four-entry station type list, each with a preselected value. loadFilter takes those preselected
 * values either from fixed defaults or from FilterCache under one key. getFilterBundle reads the
 * current selections back from the view, saves them under that same key and packs them into a
 * Bundle. Calling getFilterBundle and then loadFilter(true) therefore restores the last selection,
 * while resetFilter shows the defaults and leaves the cache untouched.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.park_point.presenter.impl

import android.content.Context
import android.os.Bundle
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.bundle.FilterBundles
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.cache.FilterCache
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.park_point.conditions.PoleBikeCondition
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.park_point.presenter.ParkPointFilterPresenter
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class ParkPointFilterPresenterImpl(context: Context?,
                                   private val view: ParkPointFilterPresenter.ParkPointFilterView)
    : BaseLoginPresenter(context, view), ParkPointFilterPresenter {
    /**
     * These defaults are set to 0 here and are not reassigned in this class.
     */
    private var outOfWorkDefault = 0
    private var lowerElecDefault = 0
    private var heatTypeIndex = 0

    private val filterValues = mutableMapOf<String, Any>()

    private val outOfWorkItems = arrayListOf<SelectItemData>().apply {
        addAll(PoleBikeCondition.getRangeItems())
    }
    private val lowerElecItems = arrayListOf<SelectItemData>().apply {
        addAll(PoleBikeCondition.getRangeItems())
    }
    /**
     * Tags are the values saved as heatType. List order is the tab order, so the "all" entry at
     * index 0 carries tag 0.
     */
    private val stationTypeItems = arrayListOf<SelectItemData>().apply {
        add(SelectItemData(getString(R.string.all), 0))
        add(SelectItemData(getString(R.string.business_moped_hot_point), 3))
        add(SelectItemData(getString(R.string.business_moped_warm_point), 2))
        add(SelectItemData(getString(R.string.business_moped_cold_point), 1))
    }

    /**
     * Returns 0 for a null list, an index past the end, or a non-Int tag. For example, index 5 on
     * the four station types gives 0.
     */
    private fun getTagAt(items: List<SelectItemData>?, index: Int): Int {
        return if (items == null || items.size <= index) {
            0
        } else {
            val tag = items[index]?.tag
            when (tag) {
                is Int -> tag
                else -> 0
            }
        }
    }

    /**
     * Uses only the defaults and ignores anything cached.
     */
    override fun resetFilter() {
        loadFilter(false)
    }

    override fun loadFilter(isCache: Boolean) {

        // The field heatTypeIndex is 0 here, so this resolves to tag 0, the "all" entry.
        val heatType = getTagAt(stationTypeItems, heatTypeIndex)

        val outOfWork: Int
        val lowerElec: Int
        val heatTypeFromCache: Int

        if (isCache) {
            // Missing or non-Int cached values fall back to the current defaults
            val cacheMap = FilterCache.getFilters(context, "pole_bike_park_point_filter_tab_k")
            // getValue throws on a missing key and the cast throws on a non-Int value, so both
            // failures reach the catch.
            outOfWork = try {
                cacheMap.getValue("outOfWork") as Int
            } catch (e: Exception) {
                outOfWorkDefault
            }
            lowerElec = try {
                cacheMap.getValue("lowerElec") as Int
            } catch (e: Exception) {
                lowerElecDefault
            }
            heatTypeFromCache = try {
                cacheMap.getValue("heatType") as Int
            } catch (e: Exception) {
                heatType
            }
        } else {
            outOfWork = outOfWorkDefault
            lowerElec = lowerElecDefault
            heatTypeFromCache = heatType
        }

        // This local shadows the field, so the field keeps its value.
        var heatTypeIndex = 0

        // Maps the chosen tag back to its tab position. A cached heatType of 2 gives index 2, the
        // warm entry, and a tag with no match leaves index 0.
        stationTypeItems.forEachIndexed { index, data ->
            if ((data.tag is Int) && heatTypeFromCache == data.tag) {
                heatTypeIndex = index
            }
        }


        view.showConditions(outOfWorkItems, outOfWork, lowerElecItems, lowerElec, stationTypeItems, heatTypeIndex)
    }

    override fun getFilterBundle(): Bundle {
        val outOfWork = view.getOutOfWorkSeekBar().progress
        val lowerElec = view.getLowerElecSeekBar().progress
        val heatTypeIndex = view.getHeatTypeIndex()

        // The view's index must be within 0..3, or this lookup throws.
        val heatData = stationTypeItems[heatTypeIndex]
        val heatType = heatData.tag

        val values = mutableMapOf<String, Any>(
                "outOfWork" to outOfWork,
                "lowerElec" to lowerElec,
                "heatType" to heatType!!
        )
        // Saved under the key that loadFilter(true) reads, so the next cached load restores these
        // values.
        FilterCache.saveFilters(context, "pole_bike_park_point_filter_tab_k", values)
        return FilterBundles.createBundle(3, values)
    }

    companion object
}
