/*
 * Typed response whose payload is a HandOverNoBean; it adds no members to OperatorResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.HandOverNoBean;

public class HandOverResponse extends OperatorResponse<HandOverNoBean> {
}
