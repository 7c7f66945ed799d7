/*
 * Typed reply whose payload is a SimpleInfo; SimpleInfoRequest names this class as its response.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.entity.SimpleInfo;

public class SimpleInfoResponse extends BaseApiResponse<SimpleInfo> {
}
