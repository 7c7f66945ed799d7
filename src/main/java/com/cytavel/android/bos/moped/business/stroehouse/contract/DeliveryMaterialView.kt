/*
 * Declares two interfaces and no behaviour. The outer interface also takes the LifecycleCallbacks
 * hooks and lists the actions a caller can request. The nested ListView combines the activity,
 * error, cancelable-loading and message capabilities with callbacks that deliver list results and
 * list state.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotMaterialBean
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MultiDeliveryBean
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.OrderMaterialBean
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

/**
 * Outer contract: it extends LifecycleCallbacks, and its display side is the nested ListView.
 */
interface DeliveryMaterialView : LifecycleCallbacks {

    interface ListView : ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
        /**
         * Each batch of MultiDeliveryBean items arrives with its own isRefresh flag, and the
         * implementer decides how to apply it.
         */
        fun updateDeliveryData(multiBean: List<MultiDeliveryBean>, isRefresh: Boolean)
        fun onListEmptyStateChange(empty: Boolean)
        fun onLoadMoreEnable(enable: Boolean)
        fun onLoadActionFinished()
        /**
         * The parameter is an ArrayList rather than a List, so callers must pass an ArrayList
         * instance.
         */
        fun showMaterialLackDialog(materialList: ArrayList<OrderMaterialBean>)
    }

    fun resetDelivery()

    fun showDeliveryCount(count: Int)

    /**
     * Both ids are nullable, so implementers must handle calls where either one or both are
     * absent.
     */
    fun filterByIds(ids: Long?, depotId: Long?)

    fun showMaterialList(list: List<DepotMaterialBean>, total: Int)

    fun hideLoading24()

    fun showError()
}
