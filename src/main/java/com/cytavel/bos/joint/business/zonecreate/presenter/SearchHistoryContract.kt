/*
 * Contract for a search page with history: the presenter loads, saves and clears SearchHisInfo
 * entries, searches by text, reacts to query edits and closes the page, while the view shows
 * history or results and finishes. Unlike the contracts beside it, it extends neither
 * JointPresenter nor JointCallbacks.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import java.util.ArrayList

interface SearchHistoryContract {

    interface SearchHistoryView : ErrorView {

        /**
         * 展示历史
         */
        fun showHistory(history: ArrayList<SearchHisInfo>?)

        /**
         * 展示搜索结果
         */
        fun showResults(results: ArrayList<SearchHisInfo>?)

        /**
         * 关闭页面
         */
        fun finish()
    }

    /**
     * 加载历史
     */
    fun loadHistory()

    /**
     * 保存历史
     */
    fun saveHistory(keyword: SearchHisInfo)

    /**
     * 根据关键字搜索
     */
    fun search(text: String)

    /**
     * 返回
     */
    fun close()

    /**
     * 根据查询的字符显示
     */
    fun onQueryChanged(query: String)

    /**
     * 清空历史记录
     */
    fun clearHistory()
}
