/*
 * Declares the response type whose payload is a LargeFieldDataV2Result, through the generic
 * BaseApiResponse.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.response;

import com.cytavel.android.bos.moped.business.datacenter.model.bean.LargeFieldDataV2Result;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetLargeFieldDataV2Response extends BaseApiResponse<LargeFieldDataV2Result> {
}
