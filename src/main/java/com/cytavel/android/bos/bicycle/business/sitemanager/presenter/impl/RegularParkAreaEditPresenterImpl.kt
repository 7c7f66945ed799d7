/*
 * Presents a regular park-area audit for one AuditSiteItem, which may be null, in which case both
 * actions do nothing. openSiteModify starts the modify screen with request code 1001.
 * onActivityResult writes the returned point lists back into the same item and redraws it.
 * submitRegularAudit then builds its request from that item, so edits made on the modify screen
 * are what get submitted.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.bicycle.application.BicycleApp
import com.cytavel.android.bos.bicycle.business.sitemanager.config.AuditCheckResult
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RegularParkAreaAuditRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.AuditSiteItem
import com.cytavel.android.bos.bicycle.business.sitemanager.model.services.SiteManagerService
import com.cytavel.android.bos.bicycle.business.sitemanager.presenter.contract.RegularParkAreaPresenter
import com.cytavel.android.bos.bicycle.business.sitemanager.ui.activity.SiteAuditModifyActivity
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.bicyclemaintain.R
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch

class RegularParkAreaEditPresenterImpl(
    context: Context,
    private val mView: RegularParkAreaPresenter.RegularParkAreaView,
    lifecycle: LifecycleOwner,
    private val auditSiteItem: AuditSiteItem?
) :
    AbsLifeMustLoginPresenter(context, mView, lifecycle), RegularParkAreaPresenter {

    /**
     * Created on first use, so a presenter that never submits builds no service.
     */
    private val mSiteManagerService: SiteManagerService by lazy {
        ApiServiceProvider.createService(SiteManagerService::class.java)
    }

    override fun openSiteModify() {
        val item = auditSiteItem ?: return
        // 1001 is the request code onActivityResult checks for, so the two must change together.
        SiteAuditModifyActivity.LAUNCHER.start(context, 2, 1, item, 1001)
    }

    override fun submitRegularAudit(code: Int, parkName: String) {
        mCoroutineSupport.launch {
            // The null check runs inside the coroutine before showLoading, so a missing item shows
            // no loading state at all.
            val item = auditSiteItem ?: return@launch
            mView.showLoading()
            val req = RegularParkAreaAuditRequest().apply {
                // FIT maps to operCode 1 and ADJUST to 2; any other code leaves operCode unset by
                // this method.
                if (code == AuditCheckResult.FIT.code) {
                    operCode = 1
                } else if (code == AuditCheckResult.ADJUST.code) {
                    operCode = 2
                }
                guid = item.guid
                cityGuid = item.cityGuid
                normParkAreaGuid = item.normParkingAreaGuid
                normParkAreaName = item.normParkingAreaName
                canParkAreaName = parkName
                // The modify screen's expand_points end up here and its points in
                // realCanParkingArea, through the fields onActivityResult sets.
                canParkingArea = item.canParkingArea
                realCanParkingArea = item.multiPorint
            }
            BicycleApp.component().apply {
                // If no user is stored, the control person fields are sent unset.
                userDBAccessor.userInfo?.run {
                    req.controlPersonName = userName
                    req.controlPersonId = guid
                }
            }
            req.mark = ""
            // await suspends the coroutine until the call completes, so hideLoading runs only
            // after a response.
            val response = mSiteManagerService.regularParkAreaAudit(req).await()
            mView.hideLoading()
            // On success the caller gets RESULT_OK and the screen closes; on API failure the
            // server message is shown; any other response only hides loading.
            if (response.isSuccess) {
                mView.showMessage(getString(R.string.business_bicycle_audit_regular_park_audit_finish))
                mView.setResult(Activity.RESULT_OK)
                mView.finish()
            } else if (response.isApiFailed) {
                mView.showMessage(response.msg)
            }
        }

    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(intent, requestCode, resultCode)
        // A cancelled or failed result leaves the item untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 1001 && intent != null) {
            val points = intent.getParcelableArrayListExtra<PosLatLng>("points")
            val expandPoints = intent.getParcelableArrayListExtra<PosLatLng>("expand_points")
            // The item is changed in place, and getParcelableArrayListExtra gives null for a
            // missing extra, so either list can become null before the redraw.
            auditSiteItem?.apply {
                multiPorint = points
                canParkingArea = expandPoints
                mView.showSiteItem(this)
            }
        }
    }

    companion object
}
