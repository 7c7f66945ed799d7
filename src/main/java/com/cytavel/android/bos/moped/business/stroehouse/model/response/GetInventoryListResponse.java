/*
 * Fixes the BaseApiResponse payload type as a list of StoreLeftData, giving callers typed list
 * data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StoreLeftData;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class GetInventoryListResponse extends BaseApiResponse<List<StoreLeftData>> {
}
