/*
 * Presenter and view contract for a door number screen. The presenter fetches change info for a
 * cabinet and starts a child board scan. The view receives the door list as a nullable list of
 * DoorNoListBean through updateData.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.DoorNoListBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface DoorNoContract {
    /**
     * 控制层
     */
    interface DoorNoPresenter : PresenterLifecycleCallbacks {
        fun fetchChangeInfo(cabinetNo: String?)
        /**
         * Takes the cabinet number, battery number and work guid together, each nullable, to start
         * the child board scan.
         */
        fun launchScanChildBoard(cabinetNo: String?, batteryNo: String?, workGuid: String?)
    }

    /**
     * 视图层
     */
    interface DoorNoView : ActivityView, ErrorView, LoadingView {
        fun updateData(doorNos: List<DoorNoListBean>?)
    }
}
