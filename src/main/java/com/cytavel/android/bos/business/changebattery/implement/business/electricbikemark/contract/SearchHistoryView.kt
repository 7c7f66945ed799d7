/*
 * Contract for keyword search with history: the outer interface sets, runs and cancels a search
 * and adds, removes, clears and loads SearchHisInfo entries. Unlike the other view contracts here,
 * it does not extend PresenterLifecycle, and its callback extends only ErrorView. Lists arrive as
 * java.util.ArrayList values that may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract

import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import java.util.ArrayList

interface SearchHistoryView {
    fun setKeyword(keyword: String)
    fun cancelSearch()
    fun removeHistory(entity: SearchHisInfo)
    fun clearHistory()
    fun search(keyword: String)
    fun addHistory(keyword: String)
    fun loadHistory()

    interface SearchHistoryCallback : ErrorView{
        /**
         * 搜索历史更新
         * @param hisList 历史记录列表
         */
        fun onHistoryList(hisList: ArrayList<SearchHisInfo>?)

        /**
         * 车搜索结果更新
         * @param searchList 搜索结果列表
         */
        fun onSearchResultList(searchList: ArrayList<SearchHisInfo>?)

        /**
         * 关闭搜索相关界面
         */
        fun finish()

        fun onBikeNoEmptyChanged(empty:Boolean)
    }
}
