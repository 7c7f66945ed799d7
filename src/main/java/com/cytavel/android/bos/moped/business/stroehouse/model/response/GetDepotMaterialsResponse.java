/*
 * Fixes the BaseApiResponse payload type as a single DepotMaterialsData object, giving callers
 * typed response data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotMaterialsData;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetDepotMaterialsResponse extends BaseApiResponse<DepotMaterialsData> {
}
