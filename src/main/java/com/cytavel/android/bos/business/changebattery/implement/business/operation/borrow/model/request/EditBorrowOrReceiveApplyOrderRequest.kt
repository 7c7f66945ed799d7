/*
 * Collects the editable fields of an existing order for the modify action named on its annotation,
 * all passed as constructor parameters.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.networking.http.core.ActionValue

/**
 * Every parameter has a default, so callers can pass only the fields they change by name; the
 * coordinates start at 0.0 and the SKU list at null.
 */
@ActionValue("switchWarehouse.battery.apply.modify")
class EditBorrowOrReceiveApplyOrderRequest(
        var orderNo: String? = "",
        var whSn: String? = "",
        var whName: String? = "",
        var lng: Double? = 0.0,
        var lat: Double? = 0.0,
        var remark: String? = "",
        var skuVoList: List<BorrowOrReceiveApplyInitBean>? = null,
        var businessType: Int? = null,
        var applicantName: String? = "",
        var applicantPhone: String? = "",
        var logisticsSn: String? = "",
        var logisticsName: String? = "",
        var backTime: String? = ""
)
