/*
 * Typed reply wrapper whose result payload is an InitClientResult.
 */
package com.cytavel.android.bos.scenicspot.debug.model;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;

public class InitClientResponse extends BaseApiResponse<InitClientResult> {
}
