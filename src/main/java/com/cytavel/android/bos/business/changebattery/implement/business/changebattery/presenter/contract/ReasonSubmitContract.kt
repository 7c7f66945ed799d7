/*
 * Presenter and view contract for submitting a reason for a board change. The presenter loads
 * change info for a cabinet, takes the chosen reason and submits. The view shows the reason list,
 * the main board number and a success message.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.ReasonBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface ReasonSubmitContract {

    /**
     * 控制层
     */
    interface ReasonSubmitPresenter : PresenterLifecycleCallbacks {
        /**
         * The reason is passed as an Int, separate from the ReasonBean list the view shows.
         */
        fun setReason(reason: Int)
        fun loadChangeInfo(cabinetNo: String?, submitType: Int?)
        /**
         * Every argument is nullable, so the presenter must cope with any of the door, grid or
         * memo values being absent.
         */
        fun submitBoard(cabinetNo: String?, doorNo: String?, doorNew: String?, gridNo: String?, memo: String?)
    }

    /**
     * 视图层
     */
    interface ReasonSubmitView : ActivityView, ErrorView, LoadingView, MessageView {
        fun updateReason(reasons: List<ReasonBean>?)
        fun updateMainBoardNo(mainBoardNo: String?)
        fun submitSuccess(msg: String?)
    }
}
