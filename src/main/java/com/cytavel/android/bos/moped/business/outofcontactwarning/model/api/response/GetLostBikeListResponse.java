/*
 * Response type for the lost-bike list call, typed so that its payload is a list of
 * LostBikeInfoItem entries.
 */
package com.cytavel.android.bos.moped.business.outofcontactwarning.model.api.response;

import com.cytavel.android.bos.moped.business.outofcontactwarning.model.entity.LostBikeInfoItem;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class GetLostBikeListResponse extends BaseApiResponse<List<LostBikeInfoItem>> {
}
