/*
 * Declares the presenter and view for a detail screen built from a main record, referenced orders,
 * a SKU list and an image. The presenter loads details by order number, opens confirm and
 * invalidation dialogs, navigates elsewhere and uploads a file path. The view receives each of the
 * four parts separately, and every one of them is nullable.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.MainVoBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.RefOrderVosBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.SkuVoListBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface BatteryDetailContract {

    interface Presenter : PresenterLifecycleCallbacks {
        fun handleProcurementStatus()
        /**
         * Here orderNo and confirmType are nullable, while loadApplyDetail and showInvalidDialog
         * require a non-null order number.
         */
        fun showConfirmDialog(orderType: Int, orderNo: String?, confirmType: Int?)
        fun navigateToDetail(orderNo: String?)
        fun navigateToCreateOrder()
        fun loadApplyDetail(orderNumber: String)
        fun showInvalidDialog(orderNumber: String)
        fun uploadImage(filePath: String)
    }
    /**
     * Unlike the list contracts' views, this view also extends AlertView and ActivityView.
     */
    interface View : LifecycleOwner, ActivityView, AlertView, ErrorView, LoadingView, MessageView {
        fun updateMainVo(mainVO: MainVoBean?)
        fun updateRefOrderVos(refOrderVos: MutableList<RefOrderVosBean>?)
        fun updateBatteryList(skuVOList: MutableList<SkuVoListBean>?)
        fun updateImageShow(thumbnail: String?)
    }
}
