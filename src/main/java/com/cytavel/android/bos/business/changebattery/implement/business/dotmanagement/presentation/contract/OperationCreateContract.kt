package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.OperationCreateInfoBean
import com.cytavel.android.bos.component.platform.presentation.view.DialogView

interface OperationCreateContract : ImageUploadContract {

  interface OperationCreateView : ImageUploadContract.ImageUploadView, DialogView {

    /**
     * true means creating, the opposite sense of ContractCreateView's isEdit.
     */
    fun updateTitle(isCreate: Boolean)

    /**
     * The data may be null.
     */
    fun updateData(operationCreateInfoBean: OperationCreateInfoBean?)

    fun updateArea(city: String?, area: String)

    fun updatePointAddress(pointAddress: String)
  }
}
