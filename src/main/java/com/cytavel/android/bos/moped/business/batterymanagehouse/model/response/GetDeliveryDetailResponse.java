/*
 * Types the delivery detail reply, fixing the base response's payload type to StoreBatteryDetail.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetDeliveryDetailResponse extends BaseApiResponse<StoreBatteryDetail> {
}
