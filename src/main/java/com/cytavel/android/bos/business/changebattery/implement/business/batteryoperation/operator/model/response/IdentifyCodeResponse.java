/*
 * Typed response whose payload is the nested UserIdentifyBean.UserIdentifyCodeBean rather than the
 * outer UserIdentifyBean, adding no members.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.UserIdentifyBean;

public class IdentifyCodeResponse extends OperatorResponse<UserIdentifyBean.UserIdentifyCodeBean> {
}
