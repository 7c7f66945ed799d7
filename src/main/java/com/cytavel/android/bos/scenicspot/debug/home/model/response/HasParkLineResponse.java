/*
 * Response type whose payload, as declared to BaseApiResponse, is a HasParkLineResult; it adds
 * nothing else.
 */
package com.cytavel.android.bos.scenicspot.debug.home.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.debug.home.model.bean.HasParkLineResult;

public class HasParkLineResponse extends BaseApiResponse<HasParkLineResult> {
}
