package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.OrderBatteryDetailBean;

/**
 * 绑定箱子码与操作码
 *
 */
public class BindBoxToCodeResponse extends OperatorResponse<OrderBatteryDetailBean> {
}
