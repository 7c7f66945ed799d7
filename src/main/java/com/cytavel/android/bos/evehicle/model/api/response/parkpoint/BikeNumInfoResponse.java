/*
 * Types the ApiResponse envelope so its payload is a list of BikeNumInfoItem entries. The class
 * declares no fields of its own.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumInfoItem;

import java.util.List;

import lombok.Data;

@Data
public class BikeNumInfoResponse extends ApiResponse<List<BikeNumInfoItem>> {

}
