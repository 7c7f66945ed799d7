package com.cytavel.android.bos.scenicspot.debug.model;

import com.cytavel.android.bos.scenicspot.base.ApiResponse;

/**
 * Response envelope whose payload deserializes as InitClientResult.
 */
public class InitClientResponse extends ApiResponse<InitClientResult> {
}
