/*
 * Typed response for the hand-over order detail call; its payload type is HandOverOrderDetailBean,
 * nothing else added.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.HandOverOrderDetailBean;

public class HandOverOrderDetailResponse extends OperatorResponse<HandOverOrderDetailBean> {
}
