/*
 * Fixes the envelope's data payload to a list of EvBikeRangeBean entries.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.entity.EvBikeRangeBean;

import java.util.List;

public class GetEvBikeRangeResponse extends BaseApiResponse<List<EvBikeRangeBean>> {
}
