/*
 * Drives the allocation place search box: the keyword is bound two-way through queryKeyWord,
 * search posts a QueryParam, and queryList runs the repository search for each post using the
 * keyword and tabCityCode. Closing the box only posts finishEvent for the screen to act on.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.databinding.ObservableField

import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.rtui.widget.QueryKeywordHost
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.repository.DispatchOrderRepository
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderQueryBean

class EvehicleDispatchOrderQueryViewModel : ViewModel(), QueryKeywordHost {
    val repository = DispatchOrderRepository()
    //查询输入的文字绑定
    val queryKeyWord = ObservableField<String>()
    //取消的事件通知
    val finishEvent = MutableLiveData<Boolean>()
    var tabCityCode: String? = ""


    override fun getQueryKeyword() = queryKeyWord

    /**
     * Clears to an empty string, not null, so bound views keep a non-null value.
     */
    override fun clearQueryKeyword() {
        queryKeyWord.set("")
    }

    /**
     * The context is unused; the observer of finishEvent does the closing.
     */
    override fun finish(context: Context?) {
        finishEvent.setValue(true)
    }


    val query = MutableLiveData<QueryParam>()
    fun search(keyword: String) {
        query.setValue(QueryParam(keyword))
    }
    /**
     * tabCityCode is read when each query runs, so set it before calling search.
     */
    val queryList: LiveData<Resource<DispatchOrderQueryBean>> = Transformations.switchMap(query) {
        //用户手动输入关键字
        repository.searchAllocationPlace(it.search, tabCityCode)
    }
}
