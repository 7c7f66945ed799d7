/*
 * Types the ApiResponse envelope with a BikeFindMapFliterInfo payload and adds no fields or
 * methods.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeFindMapFliterInfo;

public class FindBikeMapFilterResponse extends ApiResponse<BikeFindMapFliterInfo> {
}
