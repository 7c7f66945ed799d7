package com.cytavel.android.bos.business.changebattery.implement.business.web.presenter.contract

import com.cytavel.android.bos.comopent.base.contract.ErrorView

/**
 * A web page whose agreement address the presenter refreshes.
 */
interface WebPresenterContract {

    fun refreshAgreement(url: String)

    interface AgreementView : ErrorView {
        fun onAgreementRefresh(url: String)
    }
}
