/*
 * Fixes the BaseApiResponse payload type as a list of DepotBean, giving callers typed list data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class GetDepotAuthorityListResponse extends BaseApiResponse<List<DepotBean>> {
}
