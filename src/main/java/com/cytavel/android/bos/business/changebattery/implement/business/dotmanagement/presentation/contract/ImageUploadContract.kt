/*
 * Defines the photo-handling base that the contract-create, net-dot and operation-create contracts
 * extend. The presenter exposes its view, launches a photo source for an activity, opens a photo
 * dialog through a FragmentManager and reacts to item clicks by name and position. The view
 * receives each resulting PhotoBean together with an Int upload type. Because sub-views extend
 * ImageUploadView, a shared presenter can reach them through getView().
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract

import android.app.Activity
import android.support.v4.app.FragmentManager

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.PhotoBean
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface ImageUploadContract : PresenterLifecycle {
        fun getView(): ImageUploadContract.ImageUploadView
        fun launchPhotoSource(activity: Activity, type: Int)
        fun showPhotoDialog(fm: FragmentManager, type: Int)
        fun onItemClick(name: String, position: Int)


  interface ImageUploadView : ActivityView, ErrorView, ProgressView, MessageView {

    // The same view may hold several photo groups, as NetDotCreateInfoView does, and upLoadType
    // travels with the bean.
    fun addImageShowUrl(photoBean: PhotoBean, upLoadType: Int)
  }
}
