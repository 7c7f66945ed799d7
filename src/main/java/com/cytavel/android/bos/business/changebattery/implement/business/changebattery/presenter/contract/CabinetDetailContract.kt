/*
 * Pairs the presenter and view for a cabinet detail screen. The presenter refreshes the detail,
 * opens the cabinet lock or one hatch, polls an open by operation id, and loads maintenance
 * history and recent operations. Results return to the view as a CabinetDetailBean through
 * updateData and as a list through updateRecentCabinetOperation, and both may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.HatchListBean

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CabinetDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.PageInfoListBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

/**
 * The outer contract also extends PresenterLifecycleCallbacks, so anything implementing it
 * directly must supply those callbacks too, besides the nested presenter.
 */
interface CabinetDetailContract : PresenterLifecycleCallbacks {
    /**
     * 控制层
     */
    interface CabinetDetailPresenter : PresenterLifecycleCallbacks {
        fun confirmOpenHatch(hatchListBean: HatchListBean, cabinetNo: String?)
        fun showMaintenanceHistory(cabinetNo: String?)
        fun refreshCabinetDetail(cabinetNo: String?, showSuccess: Boolean)
        fun openCabinetLock(cabinetNo: String?)
        /**
         * Takes a non-null operateId, unlike the cabinet-number methods around it, whose cabinetNo
         * may be null.
         */
        fun pollOpenGridStatus(operateId: String)
        fun loadCabinetRecords(cabinetNo: String?)
    }

    /**
     * 视图层
     */
    interface CabinetDetailView : LifecycleOwner, ActivityView, AlertView, ErrorView, LoadingView, MessageView {
        /**
         * Accepts null, so the view must cope with a missing cabinet detail.
         */
        fun updateData(cabinetDetailBean: CabinetDetailBean?)
        fun updateRecentCabinetOperation(recentCabinetOperationList: List<PageInfoListBean>?)
    }
}
