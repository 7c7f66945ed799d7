/*
 * Declares a location-storage list contract. The outer interface shows loading and a storage's
 * name with a boolean status. The nested callback refreshes, signals that loading has finished,
 * and shows the storage list and a storage name.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LocationStorageResultBean
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView

interface LocationStorageListView : ActivityResultHandler {

    fun showLoading()

    fun setStorageStatus(name: String, status: Boolean)

    interface LocationStorageListCallback : ActivityView, LoadingStateView {

        fun onRefresh()

        // Offers a separate end-of-load signal alongside the inherited loading-state contract.
        fun onLoadFinished()

        fun showStorages(storages: MutableList<LocationStorageResultBean>)

        fun showStorageName(name: String)
    }
}
