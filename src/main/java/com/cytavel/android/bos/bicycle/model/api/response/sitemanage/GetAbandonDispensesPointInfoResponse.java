/*
 * Response type for the information on an abandon dispenses point, carrying an
 * AbandonDispensesPointInfo payload.
 */
package com.cytavel.android.bos.bicycle.model.api.response.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.AbandonDispensesPointInfo;

public class GetAbandonDispensesPointInfoResponse extends BaseApiResponse<AbandonDispensesPointInfo> {
}
