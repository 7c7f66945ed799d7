/*
 * Presenter and view contract for a paged maintenance history list. loadHistory starts a load for
 * a cabinet, loadNextPage asks for further pages, reload starts again, and updateWorkStatus
 * changes one record's status by guid. The view receives each batch through updateList with a
 * refresh flag, plus signals for load-more, empty state and finished loading.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.MaintenanceHistoryListBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface MaintenanceHistoryContract {

    /**
     * 控制层
     */
    interface MaintenanceHistoryPresenter : PresenterLifecycleCallbacks {
        fun reload()
        /**
         * workGuid and workStatus are both non-null, unlike the nullable cabinetNo of loadHistory.
         */
        fun updateWorkStatus(workGuid: String, workStatus: Int)
        /**
         * showLoading is passed with each call, so each caller chooses whether a loading indicator
         * appears.
         */
        fun loadHistory(cabinetNo: String?, showLoading: Boolean)
        fun loadNextPage()
    }

    /**
     * 视图层
     */
    interface MaintenanceHistoryView : ActivityView, ErrorView, LoadingView, MessageView {
        fun updateList(list: List<MaintenanceHistoryListBean>, refresh: Boolean)
        /**
         * Lets the presenter turn load-more on or off on the view.
         */
        fun onLoadMoreEnable(enable: Boolean)
        fun onListEmptyStateChange(empty: Boolean)
        fun onLoadActionFinished()
    }
}
