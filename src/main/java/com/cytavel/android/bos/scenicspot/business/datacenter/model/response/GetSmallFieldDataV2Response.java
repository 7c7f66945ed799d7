/*
 * Typed reply for the small field request; it fixes BaseApiResponse's payload type to
 * SmallFieldDataV2Result.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.SmallFieldDataV2Result;

public class GetSmallFieldDataV2Response extends BaseApiResponse<SmallFieldDataV2Result> {
}
