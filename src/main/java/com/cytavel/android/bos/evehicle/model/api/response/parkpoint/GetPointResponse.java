/*
 * ApiResponse carrying one PointDataInfo, the point record defined in this package.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;

public class GetPointResponse extends ApiResponse<PointDataInfo> {
}
