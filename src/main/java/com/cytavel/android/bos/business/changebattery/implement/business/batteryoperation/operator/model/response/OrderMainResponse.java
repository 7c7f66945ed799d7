/*
 * Typed response whose payload is an OrderMainResBean; the class only binds the type parameter of
 * OperatorResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.OrderMainResBean;

public class OrderMainResponse extends OperatorResponse<OrderMainResBean> {
}
