/*
 * Concrete reply type for the map overview: a BaseApiResponse whose payload is one
 * MarkSiteItemMapOverview from the changebattery entity package.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.respones;

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetMarkSiteItemMapOverviewResponse extends BaseApiResponse<MarkSiteItemMapOverview> {
}
