/*
 * Contract for a scan confirm screen built on the shared ScanPresenter and ScanActions. The view
 * exposes the order and group numbers as non-null properties. The presenter submits a scanned
 * battery with them, and the view receives an updated count and battery number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface ScanConfirmContract {

    interface Presenter : ScanPresenter {

        /**
         * Takes nullable arguments even though the view's orderNo and groupId are non-null, so
         * only batteryNo can really be missing when those are passed in.
         */
        fun submitScan(groupId: String?, orderNo: String?, batteryNo: String?)

    }

    interface View : ScanActions, ActivityView, MessageView {

        /**
         * Both values are nullable, so the view must handle a missing count or battery number.
         */
        fun updateNumber(batteryNum: Int?, batteryNo: String?)

        /**
         * Non-null, so every view implementation must always be able to supply an order number.
         */
        val orderNo: String

        val groupId: String

    }
}
