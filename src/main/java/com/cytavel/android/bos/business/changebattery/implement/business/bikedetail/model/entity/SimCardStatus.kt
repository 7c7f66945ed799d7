package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 车辆SIM卡状态
 */
@Empty
@JsonIgnoreProperties(ignoreUnknown = true)
data class SimCardStatus(
        var status: String
)
