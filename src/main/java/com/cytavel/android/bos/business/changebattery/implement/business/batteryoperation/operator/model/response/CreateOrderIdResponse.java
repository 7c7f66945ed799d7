/*
 * Typed response for the create-order-id call, carrying a CreateOrderIdBean as its payload through
 * OperatorResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CreateOrderIdBean;

public class CreateOrderIdResponse extends OperatorResponse<CreateOrderIdBean> {
}
