/*
 * Contract for editing a mark site. The outer interface shows the site name, address and a list of
 * remark strings, all nullable, and shows the entry-type list with the index of the selected type.
 * It also starts camera or gallery picking from a given Activity. The nested callback adds
 * DialogView and receives a refreshed address and an image file path to display, both nullable.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract

import android.app.Activity
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.BikeMarkEntryTypeBean
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface MarkSiteEditView : PresenterLifecycle {
    fun showSiteInfo(siteName: String?, siteAddress: String?, remark: List<String>?)
    /**
     * selectedPos is an index into allEntryTypeList, which may be null.
     */
    fun showTypeList(selectedPos: Int, allEntryTypeList: List<BikeMarkEntryTypeBean>?)
    fun startCamera(context: Activity)
    fun startGallery(context: Activity)

    interface MarkSiteEditCallback : ActivityView, DialogView, ErrorView,
        ProgressView, MessageView {
        fun onAddressRefresh(markSiteAddress: String?)
        fun addImageShowUrl(imageOutputFilePath: String?)
    }
}
