/*
 * Declares the site-location contract on presenter lifecycle callbacks, with a nested detail view
 * whose four methods all accept null strings. The outer side takes a position with title and
 * params, map points and PosLatLng points, plus detail, site, clear and refresh calls.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage

import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface SiteLocationView : PresenterLifecycleCallbacks {

    interface SiteLocationDetailView : ActivityView, AlertView, LoadingView, MessageView {

        fun showLocationTitle(title: String?)

        fun showLocationAddress(address: String?)

        fun showLocationRemark(remark: String?)

        fun showLocationContact(contact: String?)
    }

    /**
     * Takes points in two types at once: the map library's LatLng and the app's own PosLatLng.
     */
    fun showSiteLocation(lat: Double, lng: Double, title: String?, params: String?, lntLngs: List<LatLng>, posLatLngs: List<PosLatLng>)

    fun showLocationDetail(title: String, uid: String, lid: String)

    fun showLocationSite(item: SiteItem?)

    fun clearSiteLocation()

    fun refreshSiteLocation()
}
