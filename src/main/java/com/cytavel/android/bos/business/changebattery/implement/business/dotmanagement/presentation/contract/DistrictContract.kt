/*
 * Pairs a presenter that loads districts for a guid and hands a chosen district's name and id back
 * with a view that receives the district list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.DistrictBean
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface DistrictContract : PresenterLifecycle {

  fun loadDistricts(guid: String)

  fun returnDistrict(districtName: String, districtId: String)

  interface DistrictView : ActivityView, ProgressView, MessageView {
    // The list is nullable, so implementations must handle null as well as an empty list.
    fun uploadDistrict(districtList: List<DistrictBean>?)
  }
}
