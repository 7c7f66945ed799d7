/*
 * Typed as an ApiResponse whose payload is a single Integer value.
 */
package com.cytavel.android.bos.evehicle.model.api.response.storage;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;

public class FindStorageBikeCountResponse extends ApiResponse<Integer>
{
}
