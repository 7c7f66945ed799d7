/*
 * Binds the generic base response to a HasParkLineResult payload and adds no members.
 */
package com.cytavel.android.bos.moped.business.parkarea.model.api.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class HasParkLineResponse extends BaseApiResponse<HasParkLineResult> {
}
