/*
 * Declares the punch-range contract, bound to presenter lifecycle callbacks. The outer side takes
 * a map position with polygon points and size, a detail request, a site item and an Activity to
 * open from. The nested detail view renders a title, status, address, ranges, images and remark,
 * and whether punching is enabled.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage

import android.app.Activity
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.PunchRangeBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface PunchRangeView : PresenterLifecycleCallbacks {

    interface PunchRangeDetailView : ActivityView, AlertView, LoadingView, MessageView {

        fun showPunchTitle(title: String)

        /**
         * Status is a raw Int whose values are not defined in this contract.
         */
        fun setPunchStatus(status: Int)

        fun showPunchAddress(address: String)

        fun showPunchRanges(punchRangeBeans: List<PunchRangeBean>?)

        fun showPunchImages(images: List<ImageItem>?)

        fun showPunchRemark(remark: String)

        fun setPunchEnabled(enabled: Boolean)
    }

    fun showPunchRange(lat: Double, lng: Double, lntLngs: List<LatLng>, width: Int, height: Int)

    /**
     * punchRangeBeans may be null, matching the nullable list that showPunchRanges accepts.
     */
    fun showPunchDetail(title: String, params: List<String>, id: String, lid: String, punchRangeBeans: List<PunchRangeBean>?)

    fun openPunchActivity(activity: Activity)

    fun showPunchSite(punchSiteItem: SiteItem?)

    fun clearPunchRange()

    fun refreshPunchRange()
}
