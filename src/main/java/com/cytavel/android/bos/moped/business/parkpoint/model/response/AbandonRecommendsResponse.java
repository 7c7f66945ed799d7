/*
 * Response type for abandoning recommendations, adding no fields to BaseApiResponse.
 */
package com.cytavel.android.bos.moped.business.parkpoint.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class AbandonRecommendsResponse extends BaseApiResponse {
}
