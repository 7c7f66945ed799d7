/*
 * Declares a launch-spot address contract. The outer interface toggles loading and shows a spot's
 * name with a boolean status. The nested callback is a LifecycleOwner that refreshes and shows the
 * address list and a spot name.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LaunchSpotAddress
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView

interface LaunchSpotAddressView : ActivityResultHandler {

    fun showLoading()

    fun showSpotStatus(name: String, status: Boolean)

    fun hideLoading()

    /**
     * Takes ActivityView and LoadingView from the component package, not the presentation dialog
     * package.
     */
    interface LaunchSpotAddressListCallback : android.arch.lifecycle.LifecycleOwner, ActivityView, LoadingView {

        fun onRefresh()

        fun showSpotAddresses(addresses: MutableList<LaunchSpotAddress>)

        fun showSpotName(name: String)

    }
}
