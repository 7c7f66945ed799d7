/*
 * Response type for the recycle map, whose payload is a RecycleMapResult.
 */
package com.cytavel.android.bos.bicycle.model.api.response.recycle;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class RecycleMapResponse extends BaseApiResponse<RecycleMapResult> {
}
