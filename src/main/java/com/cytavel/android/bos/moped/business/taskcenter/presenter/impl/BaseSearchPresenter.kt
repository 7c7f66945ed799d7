/*
 * Runs paged keyword searches and keeps a per-key search history as a JSON list in the maintain
 * preferences. start and refresh both pass the stored keywords and a page number to the subclass's
 * doSearch: start moves to the next page, refresh goes back to page 1. removeKey stores new
 * keywords and then refreshes. putItem reads the history through getItems, reorders it and writes
 * it back, so getBeanClass must return the element type that the JSON is parsed into.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.content.Context
import com.talrelia.cknetworking.utils.JsonUtils
import com.cytavel.android.bos.moped.application.MopedApp
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.BaseSearchBean
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.ListPresenter
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.moped.tracking.UbtUtil

abstract class BaseSearchPresenter<T : BaseSearchBean>(context: Context?, val view: ListPresenter.ListView<T>) : BaseLoginPresenter(context, view), ListPresenter<T> {

    /**
     * Starts at 0, so the first start() asks for page 1.
     */
    private var pageIndex: Int = 0
    private var keywords: String = ""

    override fun start() {
        pageIndex++
        doSearch(keywords, pageIndex)
    }

    abstract fun doSearch(keywords: String, page: Int)

    /**
     * Deletes the whole history stored under the given key, empties the view's list and records a
     * tracking click.
     */
    override fun setKeyword(historySaveKey: String) {
        PreferenceUtil.getMopedMaintainEditor(MopedApp.getInstance()).remove(historySaveKey).apply()
        view.clearData()
        UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_CLEAR_SEARCH_HISTORY)
    }

    // Moves the entry to the front of the saved history, dropping the oldest one when full
    override fun putItem(saveKey: String, data: T) {
        val datas = getItems(saveKey)
        var position = -1
        for ((index, mopedSearchInfo) in datas.withIndex()) {
            // Entries count as duplicates only when getContentName matches.
            if (mopedSearchInfo.getContentName() == data.getContentName()) {
                position = index
                break
            }
        }
        if (position != -1) {
            datas.removeAt(position)
        }
        // A duplicate is removed first, so a full list of 10 that already held the entry does not
        // lose its last item. A full list without it drops the last item, so at most 10 are
        // stored.
        if (datas.size >= pageSize()) {
            datas.removeAt(datas.lastIndex)
        }
        datas.add(0, data)

        PreferenceUtil.getMopedMaintainEditor(MopedApp.getInstance()).putString(saveKey, JsonUtils.toJson(datas)).apply()
    }

    override fun refresh() {
        pageIndex = 1
        doSearch(keywords, pageIndex)
    }

    override fun containsKey(historySaveKey: String): Boolean {
        val text = PreferenceUtil.getMopedMaintainPrefs(MopedApp.getInstance()).getString(historySaveKey, "")
        return !text.isNullOrEmpty()
    }

    abstract fun getBeanClass(): Class<T>

    override fun removeKey(keywords: String) {
        this.keywords = keywords
        refresh()
    }

    /**
     * A missing, null or empty stored string yields a new empty list; anything else is parsed into
     * getBeanClass instances.
     */
    override fun getItems(saveKey: String): MutableList<T> {
        var text = PreferenceUtil.getMopedMaintainPrefs(MopedApp.getInstance()).getString(saveKey, "")
        if (text.isNullOrEmpty()) {
            text = ""
        }
        return if (text.isEmpty()) mutableListOf() else JsonUtils.fromJsonList(text, getBeanClass())
    }

    /**
     * Limits the length of the saved history, not the size of a search page.
     */
    private fun pageSize(): Int {
        return 10
    }
}
