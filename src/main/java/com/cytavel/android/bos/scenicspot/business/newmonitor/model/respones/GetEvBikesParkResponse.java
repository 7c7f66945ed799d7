/*
 * Response type fixing BaseApiResponse's payload to a single GetEvBikesParkResult object; it adds
 * no members.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.GetEvBikesParkResult;

public class GetEvBikesParkResponse extends BaseApiResponse<GetEvBikesParkResult> {
}
