/*
 * Declares a MustLoginApi command whose listener receives only an argument-free onSelectionChanged
 * signal, so the callback itself carries no selection data.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface UpdateMopedLocationPresenter : MustLoginApi {

    interface PoleBikeSelectionActions : MustLoginApi.MustLoginApiListener {
        fun onSelectionChanged()
    }
}
