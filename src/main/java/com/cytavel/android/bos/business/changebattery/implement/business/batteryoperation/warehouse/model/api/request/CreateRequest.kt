/*
 * Body of the outbound apply create action: a list of SKU entries plus one order header, sent
 * along with whatever BaseParams builds from the Context.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderMainVoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.outbound.apply.create")
class CreateRequest(context: Context) : BaseParams(context) {
	
	/**
	 * The list and the order header stay null unless the caller sets them, while whetherSweep is
	 * non-null and starts as an empty string.
	 */
	var skuVOList: List<SkuVOEntity>? = null
	var orderMainVo: OrderMainVoEntity? = null
	var whetherSweep: String = ""
}
