/*
 * Contract for making a correction order from an order number, remarks and a list of
 * EmptyInitPageBean items. The view only combines activity, error, loading and message behaviour.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface WarehouseActionContract {

    interface Presenter : PresenterLifecycleCallbacks {
        /**
         * The order number and list are nullable but the remarks are not, so a caller must always
         * pass a remark string.
         */
        fun makeCorrectionOrder(orderNo: String?, reMarks: String, skuVOList: List<EmptyInitPageBean>?)
    }

    interface View : ActivityView, ErrorView, LoadingView, MessageView {
    }
}
