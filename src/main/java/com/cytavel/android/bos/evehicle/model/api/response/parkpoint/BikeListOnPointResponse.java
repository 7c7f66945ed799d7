/*
 * Types the ApiResponse envelope with a BikeListOnPointDataInfo payload. Lombok's @Data is
 * applied, but the class declares no fields of its own.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeListOnPointDataInfo;

import lombok.Data;

@Data
public class BikeListOnPointResponse extends ApiResponse<BikeListOnPointDataInfo> {
}
