/*
 * Holds the area filter being edited on a filter screen. The filter starts as the cached copy, is
 * replaced by the result of the area selection screen and is cleared on demand. After each change
 * the view is told whether any area list is non-empty. Confirming saves the filter to the cache,
 * adds it to the result bundle and finishes the activity with RESULT_OK.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.bundle.FilterBundles
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.cache.FilterCache
import com.cytavel.android.bos.moped.business.selectarea.ElectricBikeSelectAreaActivity
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils

internal class AreaFilterPresenter(context: Context, view: AreaFilterContract.View) : BaseLoginPresenter(context, view), AreaFilterContract {
    private var areaFilter: ElectricBikeMonitorMapAreaFilter? = null
    private val filterView: AreaFilterContract.View = view
    /**
     * onActivityResult matches this code to recognise results from the area selection screen that
     * openAreaSelect starts.
     */
    private val selectAreaRequestCode = 1001

    // the filter counts as selected when any of its area lists is non-empty
    private fun updateFilterSelected(filter: ElectricBikeMonitorMapAreaFilter?)
    {
        val selected = filter != null && (!CollectionUtils.isEmpty(filter.areaCityGuids)
                || !CollectionUtils.isEmpty(filter.bigAreaGuids)
                || !CollectionUtils.isEmpty(filter.smallAreaGuids)
                || !CollectionUtils.isEmpty(filter.optAreaGuids))
        filterView.setFilterSelected(selected)
    }

    override fun clearFilter()
    {
        filterView.resetView()
        // Only the in-memory value is dropped. confirmSelection skips saving and bundling when the
        // filter is null, so the cached filter stays as it was.
        areaFilter = null
        updateFilterSelected(areaFilter)
    }

    override fun confirmSelection(bundle: Bundle?)
    {
        var resultBundle = bundle
        val filter = areaFilter
        if (filter != null)
        {
            resultBundle = FilterBundles.putAreaFilter(resultBundle, filter)
            FilterCache.saveAreaFilter(context, filter)
        }
        val intent = Intent()
        // The result extras are the caller's bundle, plus the area filter if one is set. When both
        // are null, the intent carries no extras.
        resultBundle?.let { intent.putExtras(it) }
        filterView.setResult(Activity.RESULT_OK, intent)
        filterView.finish()
    }

    override fun openAreaSelect(activity: Activity)
    {
        ElectricBikeSelectAreaActivity.start(activity, areaFilter, selectAreaRequestCode)
    }

    override fun loadFilter(context: Context)
    {
        areaFilter = FilterCache.getAreaFilter(context)
        updateFilterSelected(areaFilter)
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int)
    {
        super.onActivityResult(intent, requestCode, resultCode)
        if (resultCode == Activity.RESULT_OK && requestCode == selectAreaRequestCode)
        {
            val selectedConditions: String? = intent?.getStringExtra("selectedConditions")
            // An empty or missing extra keeps the current filter, but the selected state is still
            // refreshed.
            if (!TextUtils.isEmpty(selectedConditions)) {
                areaFilter = JacksonUtils.fromJson(selectedConditions, ElectricBikeMonitorMapAreaFilter::class.java)
            }
            updateFilterSelected(areaFilter)
        }
    }
}
