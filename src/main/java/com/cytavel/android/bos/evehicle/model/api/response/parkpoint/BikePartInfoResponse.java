/*
 * Types the ApiResponse envelope with a single BikePartInfo payload and declares no fields of its
 * own.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikePartInfo;

import lombok.Data;

@Data
public class BikePartInfoResponse extends ApiResponse<BikePartInfo> {
}
