/*
 * A response wrapper with no members of its own, whose base class takes SimpleInfo as its payload
 * type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inputcode.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.model.api.entity.SimpleInfo
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class SimpleInfoResponse : BusinessChangeBatteryBaseApiResponse<SimpleInfo>()
