/*
 * Concrete reply type for the nearest-mark-site lookup: a BaseApiResponse whose payload is a
 * GetElectricBikeNearestMarkSiteResult.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.respones;

import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.GetElectricBikeNearestMarkSiteResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetElectricBikeNearestMarkSiteResponse extends BaseApiResponse<GetElectricBikeNearestMarkSiteResult> {
}
