package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.HandOverOrderBean;

/**
 * 补电，换电交接完成的列表
 *
 */
public class HandOverOrderResponse extends OperatorResponse<HandOverOrderBean> {
}
