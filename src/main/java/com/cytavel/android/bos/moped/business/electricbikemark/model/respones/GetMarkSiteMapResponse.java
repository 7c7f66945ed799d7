/*
 * Concrete reply type for the site map: a BaseApiResponse whose payload is a List of MarkSiteItem
 * entries.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.respones;

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItem;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class GetMarkSiteMapResponse extends BaseApiResponse<List<MarkSiteItem>> {
}
