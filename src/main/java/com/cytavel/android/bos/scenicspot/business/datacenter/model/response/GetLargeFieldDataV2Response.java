/*
 * Typed reply for the large field request; it fixes BaseApiResponse's payload type to
 * LargeFieldDataV2Result.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.LargeFieldDataV2Result;

public class GetLargeFieldDataV2Response extends BaseApiResponse<LargeFieldDataV2Result> {
}
