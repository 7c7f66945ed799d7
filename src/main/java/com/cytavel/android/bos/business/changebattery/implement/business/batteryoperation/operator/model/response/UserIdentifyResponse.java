/*
 * Typed response whose payload is the whole UserIdentifyBean, unlike IdentifyCodeResponse, which
 * carries only its nested code bean.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.UserIdentifyBean;

public class UserIdentifyResponse extends OperatorResponse<UserIdentifyBean> {
}
