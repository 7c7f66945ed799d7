/*
 * Defines a generic list contract. The presenter starts, refreshes and filters by keyword, and it
 * keeps items addressed by a search key. The view receives loaded items, changes to the empty
 * state, and requests to clear its data.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface ListPresenter<T> : LifecycleCallbacks {

    fun start()

    fun refresh()

    fun setKeyword(keyword: String)

    /**
     * Items are stored and looked up by the searchKey string, and this method, containsKey,
     * removeKey and getItems all take the same key type.
     */
    fun putItem(searchKey: String, item: T)

    fun containsKey(searchKey: String): Boolean

    fun removeKey(searchKey: String)

    /**
     * The return type is a non-null List, so an implementation must return a list, possibly empty,
     * even for a key it does not hold.
     */
    fun getItems(searchKey: String): List<T>

    /**
     * T is contravariant, so a ListView<Any> can stand in wherever a ListView of a narrower type
     * is expected.
     */
    interface ListView<in T> : ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {

        fun onDataGet(resp: List<T>)

        // The view is told whether the list is empty as a separate call from onDataGet, so it can
        // switch its empty-state display without inspecting the data.
        fun onListEmptyStateChange(empty: Boolean)

        fun clearData()

    }
}
