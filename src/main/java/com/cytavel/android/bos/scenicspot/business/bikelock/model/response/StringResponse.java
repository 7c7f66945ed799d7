/*
 * Typed reply whose payload is a plain String, adding no members.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;

public class StringResponse extends BaseApiResponse<String> {
}
