/*
 * Declares the response type whose payload is a SmallFieldDataV2Result, through the generic
 * BaseApiResponse.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.response;

import com.cytavel.android.bos.moped.business.datacenter.model.bean.SmallFieldDataV2Result;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetSmallFieldDataV2Response extends BaseApiResponse<SmallFieldDataV2Result> {
}
