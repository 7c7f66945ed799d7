/*
 * Defines the material order contract. The presenter counts, clears and submits materials and
 * holds an order number. The view adds materials one at a time and reports whether submitting is
 * allowed.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MaterialOrderBean
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface MaterialOrderPresenter : LifecycleCallbacks {

    fun getMaterialCount(): Int

    /**
     * The order number is nullable here, but submitMaterials takes a non-null orderNo.
     */
    fun setOrderNo(orderNo: String?)

    fun clearMaterials()

    /**
     * All arguments are non-null, and the list is a MutableList, so the caller hands over a list
     * the implementation is able to modify.
     */
    fun submitMaterials(taskGuid: String, taskDetailId: Long, taskType: String, orderNo: String, materialList: MutableList<MaterialOrderBean>)

    interface MaterialOrderView : ActivityView, AlertView, ErrorMessageView, CancelableLoadingView,
        MessageView {

        fun addMaterial(materialBean: MaterialOrderBean)

        // The view, not the presenter, answers whether submitting is enabled, so the presenter
        // asks the view for this decision.
        fun checkSubmitEnable(): Boolean
    }

}
