/*
 * A response type binding an OrderDetailBean payload to BaseApiResponse, with no fields or methods
 * of its own.
 */
package com.cytavel.android.bos.moped.business.batterydemand.model.response;

import com.cytavel.android.bos.moped.business.batterydemand.model.entity.OrderDetailBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class BatteryOrderDetailResponse extends BaseApiResponse<OrderDetailBean> {

}
