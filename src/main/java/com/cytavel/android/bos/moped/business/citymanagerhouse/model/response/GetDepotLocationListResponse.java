/*
 * Typed reply whose payload is a list of DepotLocationListBean; the class only fixes
 * BaseApiResponse's type argument.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.response;

import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.DepotLocationListBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class GetDepotLocationListResponse extends BaseApiResponse<List<DepotLocationListBean>> {
}
