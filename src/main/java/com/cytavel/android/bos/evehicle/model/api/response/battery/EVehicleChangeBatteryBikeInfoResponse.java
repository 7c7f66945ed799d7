/*
 * Response wrapper whose payload, as carried by ApiResponse, is one EVehicleChangeBatteryBikeInfo.
 */
package com.cytavel.android.bos.evehicle.model.api.response.battery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.battery.EVehicleChangeBatteryBikeInfo;

public class EVehicleChangeBatteryBikeInfoResponse extends ApiResponse<EVehicleChangeBatteryBikeInfo> {
}
