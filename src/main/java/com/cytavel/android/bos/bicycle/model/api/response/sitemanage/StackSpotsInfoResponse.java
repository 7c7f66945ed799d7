/*
 * Response type for a stack spot, whose payload is a single SiteItem record.
 */
package com.cytavel.android.bos.bicycle.model.api.response.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;

public class StackSpotsInfoResponse extends BaseApiResponse<SiteItem> {
}
