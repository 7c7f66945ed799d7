/*
 * Typed response whose payload is an OrderInfoBean; it adds no members to OperatorResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.OrderInfoBean;

public class OrderInfoResponse extends OperatorResponse<OrderInfoBean> {
}
