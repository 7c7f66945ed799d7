/*
 * Types the ApiResponse envelope so its payload is read as one EVehicleBikeInfo object.
 */
package com.cytavel.android.bos.evehicle.model.api.response.operating;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo;

public class BikeInfoResponse extends ApiResponse<EVehicleBikeInfo> {

}
