/*
 * Response type for a recycle check; its payload type argument is fixed to CheckRecycle.
 */
package com.cytavel.android.bos.bicycle.model.api.response.recycle;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.CheckRecycle;

public class CheckRecycleResponse extends BaseApiResponse<CheckRecycle> {
}
