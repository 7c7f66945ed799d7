/*
 * Fixes the BaseApiResponse payload type as a list of DepotPartBean, giving callers typed list
 * data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotPartBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class GetDepotPartResponse extends BaseApiResponse<List<DepotPartBean>> {
}
