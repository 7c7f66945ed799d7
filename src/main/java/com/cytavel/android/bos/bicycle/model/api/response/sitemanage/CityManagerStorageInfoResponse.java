/*
 * Response type for a city manager storage site, whose payload is a single SiteItem record.
 */
package com.cytavel.android.bos.bicycle.model.api.response.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;

public class CityManagerStorageInfoResponse extends BaseApiResponse<SiteItem> {
}
