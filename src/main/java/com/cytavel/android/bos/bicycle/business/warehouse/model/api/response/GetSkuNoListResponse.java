/*
 * Fixes the base response's type argument to BadProductOverModel, a single object despite the
 * list-style name.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BadProductOverModel;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetSkuNoListResponse extends BaseApiResponse<BadProductOverModel> {
}
