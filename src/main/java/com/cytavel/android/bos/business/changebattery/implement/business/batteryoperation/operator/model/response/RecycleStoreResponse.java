/*
 * Typed response whose payload is a RecycleStoreBean; the class only binds the type parameter of
 * OperatorResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.RecycleStoreBean;

public class RecycleStoreResponse extends OperatorResponse<RecycleStoreBean> {
}
