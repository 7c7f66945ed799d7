/*
 * Declares what the customer-service screen must render for a looked-up user: an empty state,
 * deposit, package, battery and cabinet lists, change-battery history and user details. The
 * contract itself extends the presenter lifecycle callbacks, so a presenter implements it
 * directly. There is no nested presenter interface.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.Deposit
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.OrderList
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.PackageDetail
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.User
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface CustomerServiceContract : PresenterLifecycleCallbacks {

    interface CustomerServiceView : ActivityView, AlertView, ErrorView, MessageView {

        fun noUser()

        fun updateDeposit(deposit: Deposit)

        /**
         * The package is the only nullable argument among these updates, so implementations must
         * handle a missing one.
         */
        fun updatePackage(packages: PackageDetail?)

        fun updateBatteryList(list: List<String>)

        fun updateBatteryCabinet(strings: List<String>)

        fun updateChangeBatteryHistory(list: List<OrderList>)

        fun updateUserInfo(userInfo: User)

        /**
         * CustomerServicePresenterImpl calls this first on a successful lookup, before any of the
         * data updates above.
         */
        fun updateViewStatus()
    }
}
