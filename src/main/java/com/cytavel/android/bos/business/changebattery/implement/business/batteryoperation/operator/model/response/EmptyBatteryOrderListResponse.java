package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyOrderListBean;

/**
 * 空载运维子单
 *
 */
public class EmptyBatteryOrderListResponse extends OperatorResponse<EmptyOrderListBean> {

}
