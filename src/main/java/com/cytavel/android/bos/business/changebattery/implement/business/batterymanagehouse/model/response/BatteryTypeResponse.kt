/*
 * Response type for the battery type call; its payload is a List of BatteryTypeItem rather than a
 * single bean.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryTypeItem
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * When Jackson 1.x reads this type, JSON properties it does not know are skipped instead of
 * failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class BatteryTypeResponse : BusinessChangeBatteryBaseApiResponse<List<BatteryTypeItem>>()
