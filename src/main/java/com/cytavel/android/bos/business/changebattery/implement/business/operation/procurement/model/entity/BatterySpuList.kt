package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import android.os.Parcelable
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import kotlinx.android.parcel.Parcelize

/**
 * 描述：采购单详情批次列表
 */
@Parcelize
@Empty
data class BatterySpuList(
        var spuCode: String,
        var title: String,
        //批次信息 单位
        var unit: String,
        //申请数量
        var num: String?
) : Parcelable
