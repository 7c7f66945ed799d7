package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.IdleMopedBikeCheckResultBean;
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse;

/**
 * 提前检测电池编号相同
 *
 */
public class IdleMopedBikeCheckResponse extends BusinessChangeBatteryBaseApiResponse<IdleMopedBikeCheckResultBean> {

}
