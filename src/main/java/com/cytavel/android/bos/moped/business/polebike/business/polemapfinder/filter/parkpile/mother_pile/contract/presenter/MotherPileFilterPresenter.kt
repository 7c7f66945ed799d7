/*
 * Drives the mother pile filter panel. It prepares two option lists and binds them with either
 * stored or default end values, then later reads both seek bars back into a map. collectFilterData
 * writes that map to FilterCache under the same key that loadValues reads. It then wraps the map
 * in a Bundle from FilterBundles.createBundle with type 2, so a later loadValues(true) restores
 * the saved end values.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.mother_pile.contract.presenter

import android.content.Context
import android.os.Bundle
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.bundle.FilterBundles
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.cache.FilterCache
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.mother_pile.conditions.PoleBikeMotherPileVehicleCountCondition
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.mother_pile.contract.MotherPileFilterContract
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.mother_pile.contract.MotherPileFilterContract.MotherPileFilterView
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.tencent.matrix.trace.core.AppMethodBeat

class MotherPileFilterPresenter(context: Context?, private val view: MotherPileFilterView) :
    BaseLoginPresenter(context, view), MotherPileFilterContract {

  companion object

  private val elecRangeItems: ArrayList<SelectItemData> = ArrayList()
  private val slotPercentItems: ArrayList<SelectItemData> = ArrayList()

  /**
   * The default is used on reset, when stored values are not requested, or when a stored value is
   * missing or not an Int.
   */
  private val defaultElecRange = 100
  private val defaultSlotPercent = 100

  init {
    AppMethodBeat.i(56010)
    elecRangeItems.addAll(PoleBikeMotherPileVehicleCountCondition.createSelectItems())
    slotPercentItems.addAll(PoleBikeMotherPileVehicleCountCondition.createSelectItems())
    AppMethodBeat.o(56010)
  }

  /**
   * Rebinds the defaults without clearing the cache; the saved values stay until collectFilterData
   * overwrites them.
   */
  fun resetFilter() {
    AppMethodBeat.i(56008)
    loadValues(false)
    AppMethodBeat.o(56008)
  }

  fun loadValues(hasLoaded: Boolean) {
    AppMethodBeat.i(56007)
    var mainElecRange = defaultElecRange
    var slotPercentRange = defaultSlotPercent
    if (hasLoaded) {
      val mototFilterMap = FilterCache.getFilters(context,
          "pole_bike_mother_pile_filter_tab_k")
      // A failed lookup or cast is swallowed so the default of 100 stands. Only the end values are
      // restored; the start values saved alongside them are not read here.
      try {
        mainElecRange = mototFilterMap.getValue("eMainElecRange") as Int
      } catch (e: Exception) {
      }
      try {
        slotPercentRange = mototFilterMap.getValue("eBikeSlotPercent") as Int
      } catch (e: Exception) {
      }
    }
    view.bindItems(elecRangeItems, mainElecRange, slotPercentItems, slotPercentRange)
    AppMethodBeat.o(56007)
  }

  fun collectFilterData(): Bundle {
    AppMethodBeat.i(56009)
    // Each stored range runs from the bar's minimum to its current progress. For example, min 0
    // and progress 60 give sMainElecRange 0 and eMainElecRange 60.
    val elecRangeDataMin = view.getMainElecRangeSeekBar().min.toInt()
    val elecRangeDataMax = view.getMainElecRangeSeekBar().progress
    val slotPercentRangeDataMin = view.getSlotPercentSeekBar().min.toInt()
    val slotPercentRangeDataMax = view.getSlotPercentSeekBar().progress
    val filterMap = mutableMapOf<String, Any>(
        "eMainElecRange" to elecRangeDataMax,
        "sMainElecRange" to elecRangeDataMin,
        "eBikeSlotPercent" to slotPercentRangeDataMax,
        "sBikeSlotPercent" to slotPercentRangeDataMin)
    FilterCache.saveFilters(context, "pole_bike_mother_pile_filter_tab_k", filterMap)
    val createTypeBundle = FilterBundles.createBundle(
        2,
        filterMap)
    AppMethodBeat.o(56009)
    return createTypeBundle
  }

}
