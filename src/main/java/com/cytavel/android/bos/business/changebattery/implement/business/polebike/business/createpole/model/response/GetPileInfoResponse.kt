package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.bean.PileInfoBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 获取电桩信息
 */
class GetPileInfoResponse:BusinessChangeBatteryBaseApiResponse<PileInfoBean>(){
}
