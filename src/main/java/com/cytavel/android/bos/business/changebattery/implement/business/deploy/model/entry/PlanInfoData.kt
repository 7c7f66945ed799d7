/*
 * Wraps a single non-null PlanInfo in a one-property data class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class PlanInfoData(val planInfo: PlanInfo)
