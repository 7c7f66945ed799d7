/*
 * Types the ApiResponse envelope with a PutPointListCountDataInfo payload. Lombok's @Data is
 * applied, but the class declares no fields.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.PutPointListCountDataInfo;

import lombok.Data;

@Data
public class PutPointListCountResponse extends ApiResponse<PutPointListCountDataInfo> {
}
