/*
 * Declares a MustLoginApi command whose listener reports back a maintenance number and a code,
 * both of which may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface AddMaintainInfoPresenter : MustLoginApi {

    interface AddMaintainInfoView : MustLoginApi.MustLoginApiListener {
        fun onMaintainInfoResult(maintainNo: String?, code: String?)
    }
}
