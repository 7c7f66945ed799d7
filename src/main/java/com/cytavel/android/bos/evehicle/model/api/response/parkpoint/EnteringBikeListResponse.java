/*
 * ApiResponse whose payload is a list of plain strings, with no added members.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;

import java.util.List;

public class EnteringBikeListResponse extends ApiResponse<List<String>> {
}
