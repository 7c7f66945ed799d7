/*
 * Declares the site-map contract on ActivityResultHandler, with a nested detail view built from
 * the dialog-package activity, error, loading-state and message views. That view renders the
 * site's name, contact, address, remark and images, plus a saved flag. The outer side takes an
 * area with size and optional points, detail parameters, a site item, a loading flag and an
 * Activity.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage

import android.app.Activity
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface SiteMapView : ActivityResultHandler {

    interface SiteMapDetailView : ActivityView, ErrorView, LoadingStateView, MessageView {

        fun showSiteName(siteName: String)

        fun showSiteContact(contact: String?)

        fun showSiteAddress(siteAddress: String)

        fun showSiteRemark(remark: String?)

        fun showSiteImages(siteImages: List<ImageItem>?)

        fun setSiteSaved(saved: Boolean)
    }

    /**
     * Unlike the punch and location contracts, lntLngs here is nullable.
     */
    fun showSiteArea(lat: Double, lng: Double, width: Int, height: Int, lntLngs: List<LatLng>?)

    fun showSiteDetail(title: String, params: List<String>, uid: String, lid: String)

    fun openSiteActivity(activity: Activity)

    fun showSiteItem(siteItem: SiteItem?)

    fun setSiteLoading(loading: Boolean)

    fun refreshSiteMap()
}
