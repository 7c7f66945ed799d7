/*
 * Concrete reply type for site detail: a BaseApiResponse whose payload is a single MarkSiteDetail.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.respones;

import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.MarkSiteDetail;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetMarkSiteDetailResponse extends BaseApiResponse<MarkSiteDetail> {
}
