/*
 * Response type whose BaseApiResponse payload is typed as BikeNoTypeCheckResult.
 */
package com.cytavel.android.bos.scenicspot.business.scan.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.scan.model.bean.BikeNoTypeCheckResult;

public class BikeNoTypeCheckResponse extends BaseApiResponse<BikeNoTypeCheckResult> {
}
