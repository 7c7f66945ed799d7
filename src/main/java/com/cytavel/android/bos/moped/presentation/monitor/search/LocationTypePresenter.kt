/*
 * Loads location types for the search screen. It shows a loading indicator, then builds and
 * executes a LocationTypeRequest command, and hides the indicator on both success and failure. On
 * success the response data reaches the view as a mutable list. Further failure handling is left
 * to PresenterCommandCallback, which is bound to this presenter.
 */
package com.cytavel.android.bos.moped.presentation.monitor.search

import android.content.Context
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.model.api.request.LocationTypeRequest
import com.cytavel.android.bos.moped.model.api.request.LocationTypeResponse
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.moped.presentation.locationtypeview.LocationTypeView
import com.cytavel.android.bos.moped.presentation.locationtypeview.LocationTypeView.LocationTypeListView

class LocationTypePresenter(context: Context?, val view: LocationTypeListView) : BaseLoginPresenter(context, view), LocationTypeView {
    fun loadLocationTypes() {
        view.showLoading()
        LocationTypeRequest().buildCmd(context, object : PresenterCommandCallback<LocationTypeResponse>(this) {
            override fun onApiSuccess(response: LocationTypeResponse?) {
                view.hideLoading()
                // If the response or its data is null, showLocationTypes is not called and the
                // view keeps whatever it showed before.
                response?.data?.let { view.showLocationTypes(it.toMutableList()) }
            }

            override fun onApiFailed(response: LocationTypeResponse?): Boolean {
                view.hideLoading()
                // The Boolean from the base callback is returned unchanged.
                return super.onApiFailed(response)
            }
        }).execute()
    }
}
