/*
 * Pairs lifecycle hooks and single DepotOrderBean additions on the outer side with a nested
 * OrderListView that receives whole order lists alongside the shared dialog capabilities.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotOrderBean
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface DepotOrderView:LifecycleCallbacks {

    interface OrderListView : ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
        /**
         * The whole list is passed in each call, and no per-item update exists here.
         */
        fun updateRecyclerData(orderList: List<DepotOrderBean>)
    }

    fun addOrder(order: DepotOrderBean)
}
