/*
 * Bundles a procurement application's main record, SKU lists, applicable battery models,
 * referenced orders and status history into one Parcelable data class, so the whole detail can be
 * passed between Android components.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import android.os.Parcelable

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

import kotlinx.android.parcel.Parcelize

@Empty
@Parcelize
data class ProcurementApplyDetailBean(
    var mainVo: MainVoBean,
    var skuVOList: List<SkuVoListBean>,
    var applySkuVoList: List<BatterySpuList>,  // 可申请的电池型号
    var refOrderVos: List<RefOrderVosBean>,
    var statusChangeLogList: List<StatusListBean> // 历史状态

) : Parcelable
