package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.WarehouseCityStockDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 运营申请周边仓库库存/电柜库存
 */
class OperatorStoreAroundResponse: BusinessChangeBatteryBaseApiResponse<WarehouseCityStockDetailEntity>()
