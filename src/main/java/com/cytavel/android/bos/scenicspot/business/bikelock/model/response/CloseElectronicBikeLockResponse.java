/*
 * Typed reply whose payload is an ObjectApiResponse; it adds no members to BaseApiResponse.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;

public class CloseElectronicBikeLockResponse extends BaseApiResponse<ObjectApiResponse> {
}
