/*
 * Defines the contract for submitting maintenance materials. The outer interface, bound to the
 * presenter lifecycle, covers loading and submitting flags, reset, opening an Activity or a
 * fix-type picker, fix-type selection checks, and clearing selection. It also carries the final
 * submission of bike numbers, warnings, photo URLs, a fault description, fix types and materials.
 * The nested MaintainMaterialListView shows tips, tags, the chosen fix type, a MaterialBean and
 * mark types.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import android.app.Activity
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainFaultFixTypeItem
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeMarkType
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaterialBean
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem

interface MaintainMaterialView : PresenterLifecycle {

    interface MaintainMaterialListView : ActivityView, DialogView, ErrorView, ProgressView, MessageView {

        /**
         * Unlike showTip, this also takes a Boolean named tipwithColor alongside the text.
         */
        fun setTip(tip: String, tipwithColor: Boolean)

        fun showTip(tip: String)

        fun showTags(items: MutableList<TagItem<MaintainFaultFixTypeItem>>?)

        fun showFixType(item: MaintainFaultFixTypeItem?)

        fun showMaterial(material: MaterialBean?)

        fun showMarkTypes(markTypes: MutableList<BikeMarkType>?)
    }

    fun setLoading(loading: Boolean)

    fun reset()

    fun openActivity(activity: Activity)

    fun openFixType(activity: Activity, bean: MaintainFaultFixTypeItem?)

    /**
     * Every list argument is nullable while faultDescription is not, so implementations must
     * accept null lists but always receive a description string, which may be empty.
     */
    fun submitMaterials(bikeNos: MutableList<String>?, bikeNoWarnings: MutableList<String>?, photoUrls: MutableList<String>?, faultDescription: String, fixTypes: MutableList<MaintainFaultFixTypeItem>?, materials: MutableList<MaterialBean>?)

    fun isFixTypeSelected(item: MaintainFaultFixTypeItem?): Boolean

    fun clearSelection()

    fun setSubmitting(loading: Boolean)
}
