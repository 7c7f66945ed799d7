/*
 * Declares a detail screen's contract. The presenter loads a detail by order number and opens two
 * related detail screens. The view receives the whole detail, its SKU list and a related order
 * number in separate calls, each nullable.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementInOrderDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.SkuVoListBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks
import android.content.Context


interface OrderDetailContract  {
    interface Presenter:PresenterLifecycleCallbacks{
        fun loadOrderDetail(orderNumber: String)
        /**
         * Only openApplyDetail takes a Context, so its caller must supply one; openTransitDetail
         * takes just the number.
         */
        fun openApplyDetail(context: Context, orderNo: String)
        fun openTransitDetail(orderNo: String)

    }
    /**
     * The view extends both HideLoadingView and LoadingView.
     */
    interface View : LifecycleOwner,ErrorView,HideLoadingView,LoadingView,MessageView{
        fun updateData(data: ProcurementInOrderDetailBean?)
        fun updateSkuList(skuVOList: List<SkuVoListBean>?)
        fun updateApplyOrderNo(applyOrderNo: String?)
    }
}
