/*
 * Typed response whose payload is a StoreListBean, adding no members of its own to
 * OperatorResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.StoreListBean;

public class StoreInfoResponse extends OperatorResponse<StoreListBean> {
}
