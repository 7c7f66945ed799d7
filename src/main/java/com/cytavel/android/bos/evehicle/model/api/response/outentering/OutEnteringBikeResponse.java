/*
 * ApiResponse whose payload is a bare String, with no extra members.
 */
package com.cytavel.android.bos.evehicle.model.api.response.outentering;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;

public class OutEnteringBikeResponse extends ApiResponse<String> {
}
