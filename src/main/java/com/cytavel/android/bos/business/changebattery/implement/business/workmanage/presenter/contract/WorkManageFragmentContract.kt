/*
 * Ties the office list screen to its presenter: loadOfficeList starts a request, and on success
 * the presenter calls showEmpty or showContent, then updateList, then moveToTop.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.ArrangeUserListBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface WorkManageFragmentContract {
    interface View : ActivityView, LoadingView {
        fun showEmpty()
        fun showContent()
        /**
         * Receives the presenter's own list instance, which is cleared and refilled on the next
         * load.
         */
        fun updateList(officeList: List<ArrangeUserListBean>?)
        fun moveToTop()
    }

    interface Presenter : PresenterLifecycleCallbacks {
        fun loadOfficeList(smallGuid: String, type: Int, largeGuid: String, cityId: String)
    }
}
