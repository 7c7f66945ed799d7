/*
 * Fixes the envelope's data payload to one SimpleInfo object.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.entity.SimpleInfo;

public class SimpleInfoResponse extends BaseApiResponse<SimpleInfo> {
}
