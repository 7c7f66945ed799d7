/*
 * Fetches the work status of one small area and shows it in a WorkStatusDialog that cannot be
 * cancelled. onCreate caches the city guid from preferences, so it must run before start or the
 * request is sent with a null city. start reads "area_id" from the view's intent and sends
 * WorkStatusRequest. On success the response data goes to the dialog as JSON.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.cytavel.android.bos.moped.business.taskcenter.model.request.WorkStatusRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.response.WorkStatusResponse
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.WorkStatusDialog
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskPresenter
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.publicbundle.util.JacksonUtils

class WorkStatusPresenter(context: Context?, val view: TaskPresenter.TaskCenterView) : BaseLoginPresenter(context, view), TaskPresenter {
    private var cityGuid: String? = null
    override fun onCreate() {
        super.onCreate()
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "")
    }

    override fun start() {
        val smallAreaGuid = view.intent.getStringExtra("area_id")
        // Without an "area_id" extra, nothing is requested or tracked.
        if (smallAreaGuid != null) {
            view.showLoading()
            val request = WorkStatusRequest()
            request.cityGuid = cityGuid
            request.smallAreaGuid = smallAreaGuid
            request.buildCmd(context, object : PresenterCommandCallback<WorkStatusResponse>(this) {
                override fun onApiSuccess(response: WorkStatusResponse?) {
                    view.hideLoading()
                    // A null response or null data hides the loading indicator and shows no
                    // dialog.
                    response?.data?.let {
                        val json = JacksonUtils.toJson(it)
                        // The context must be a FragmentActivity, because it is cast to get the
                        // fragment manager; the dialog is shown with an empty tag.
                        WorkStatusDialog.newInstance(json).apply {
                            isCancelable = false
                        }.show((context as FragmentActivity).supportFragmentManager, "")
                    }
                }
            }).execute()
            // The click is tracked as soon as the request starts, whatever it returns.
            UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_WORK_STATUS)
        }
    }
}
