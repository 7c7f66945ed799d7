/*
 * Response type for a site listing, whose payload is a list of SiteItem records.
 */
package com.cytavel.android.bos.bicycle.model.api.response.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;

import java.util.List;

public class SiteListResponse extends BaseApiResponse<List<SiteItem>> {
}
