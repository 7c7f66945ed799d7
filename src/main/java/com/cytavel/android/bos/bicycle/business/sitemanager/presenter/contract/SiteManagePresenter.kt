/*
 * Defines the contract for a site management screen. The view renders images, selectable tags,
 * title, address, remark and an error message, and can be made read-only. The presenter loads an
 * audit item for a given audit type, reacts to tag selection and opens the modify page or map. It
 * also saves a park area polygon or submits an audit.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.presenter.contract

import android.app.Activity
import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.AuditSiteItem
import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.ItemTag
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem

interface SiteManagePresenter : PresenterLifecycleCallbacks {

    interface SiteManageView : ActivityView, AlertView, LoadingView, MessageView {

        fun showImages(imageItems: List<ImageItem>?)

        /**
         * selectedPosition marks which entry of tags starts selected; onTypeSelected reports later
         * picks by position.
         */
        fun showTags(tags: List<TagItem<ItemTag>>, selectedPosition: Int)

        fun showTitle(address: String?)

        fun setEditable(editable: Boolean)

        fun showAddress(address: String?)

        fun showRemark(mark: String?)

        fun showError4(message: String)
    }

    fun showAuditItem(auditSiteItem: AuditSiteItem?, auditType: Int)

    fun onTypeSelected(pos: Int)

    fun openModifyPage()

    /**
     * The point given by lat and lng is passed separately from parkArea, the polygon outline, and
     * from unfitList, a second list of points.
     */
    fun saveParkArea(
        lat: Double,
        lng: Double,
        areaName: String,
        areaAddress: String,
        parkArea: List<PosLatLng>,
        unfitList: List<PosLatLng>
    )

    fun openMap(activity: Activity)

    /**
     * imageUrl carries already uploaded image addresses as strings, not local ImageItem objects.
     */
    fun submitAudit(guid: String, imageUrl: List<String>, mark: String, address: String)
}
