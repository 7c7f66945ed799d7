/*
 * Types the ApiResponse envelope so its payload is a list of PrincipalInfoItem entries. The class
 * declares no fields of its own.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.PrincipalInfoItem;

import java.util.List;

import lombok.Data;

@Data
public class PrincipalInfoResponse extends ApiResponse<List<PrincipalInfoItem>> {
}
