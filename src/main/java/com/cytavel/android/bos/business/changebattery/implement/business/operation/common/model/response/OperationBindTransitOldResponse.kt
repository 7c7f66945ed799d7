/*
 * Response type paired with OperationBindTransitOldRequest; it adds no members and only fixes the
 * base response's payload type to OperationBindTransitBean.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.OperationBindTransitBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class OperationBindTransitOldResponse : BusinessChangeBatteryBaseApiResponse<OperationBindTransitBean>() {
}
