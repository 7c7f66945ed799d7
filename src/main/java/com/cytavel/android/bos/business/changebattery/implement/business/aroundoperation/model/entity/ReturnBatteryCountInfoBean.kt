/*
 * Carries a page of ReturnBatteryCountListBean records with paging counts; pageCount, pageNum and
 * data may be null, while recordsCount and pageSize may not.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class ReturnBatteryCountInfoBean(
    var pageCount: Int?,
    var recordsCount: Int,
    var pageSize: Int,
    var pageNum: Int?,
    var data: MutableList<ReturnBatteryCountListBean>?
)
