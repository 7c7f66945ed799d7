/*
 * Fetches the current schedule counts for the last selected city and sends them to the view. It
 * can also open the detail screen. The city id comes from app shared preferences and defaults to
 * an empty string. The request runs as a command whose callback is bound to this presenter.
 */
package com.cytavel.android.bos.bicycle.business.schedule.presenter.impl

import android.content.Context
import com.cytavel.android.bos.bicycle.business.schedule.model.api.request.GetCurrentScheduleRequest
import com.cytavel.android.bos.bicycle.business.schedule.model.api.response.CurrentScheduleResponse
import com.cytavel.android.bos.bicycle.business.schedule.presenter.contract.ScheduleCenterContract
import com.cytavel.android.bos.bicycle.business.schedule.view.activity.BikeScheduleDetailActivity
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl

class BikeScheduleCenterPresenterImpl(context: Context?, view: ScheduleCenterContract.ScheduleCenterView)
    : AbstractMustLoginPresenterImpl(context, view), ScheduleCenterContract {

    private val view: ScheduleCenterContract.ScheduleCenterView = view

    override fun refreshSchedule() {
        // Both actions do nothing when the context is null.
        context?.run {
            view.showLoading()
            // The same preference key is read by the other presenter, so both search within one
            // stored city.
            val lastCity = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
            GetCurrentScheduleRequest().apply {
                cityGuid = lastCity
            }.buildCmd(context, object : PresenterCallback<CurrentScheduleResponse>(this@BikeScheduleCenterPresenterImpl) {
                override fun onSuccess(response: CurrentScheduleResponse) {
                    // openLockCount goes in as the first count and unClosedCount as the second.
                    // Loading is hidden only in this success path.
                    view.onScheduleRefresh(response.data.openLockCount,response.data.unClosedCount)
                    view.hideLoading()
                }
            }).execute()
        }
    }

    override fun openDetail() {
        context?.run {
            // Opens the detail screen with two null arguments and a true flag.
            BikeScheduleDetailActivity.openActivity(context, null, null, true)
        }
    }
}
