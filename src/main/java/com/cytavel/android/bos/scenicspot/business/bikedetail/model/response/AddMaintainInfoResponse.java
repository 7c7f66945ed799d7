/*
 * Typed API response whose payload, through BaseApiResponse's generic parameter, is a String.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;

public class AddMaintainInfoResponse extends BaseApiResponse<String> {
}
