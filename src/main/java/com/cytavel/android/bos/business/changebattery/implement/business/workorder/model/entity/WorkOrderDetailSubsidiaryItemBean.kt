/*
 * Holds one detail entry under a work-order step. It has an Int type that defaults to 0, optional
 * text and an optional list of ImageItem pictures.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class WorkOrderDetailSubsidiaryItemBean {
    /**
     * 类型
     */
    var type: Int = 0
    /**
     * 详细信息
     */
    var info: String? = null

    /**
     * 图片集合
     */
    var picList: List<ImageItem>? = null
}
