package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.entity.SubmitRecycleResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * @ClassName: SubmitRecycleResponse
 * @Description: 提交回收请求返回值
 */
class SubmitRecycleResponse : BusinessChangeBatteryBaseApiResponse<SubmitRecycleResult>()
