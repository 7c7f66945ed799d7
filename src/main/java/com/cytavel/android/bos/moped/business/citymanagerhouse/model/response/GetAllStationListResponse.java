/*
 * Typed reply whose payload is a single GetAllStationListBean; it declares no members of its own.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.response;

import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.GetAllStationListBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetAllStationListResponse extends BaseApiResponse<GetAllStationListBean> {
}
