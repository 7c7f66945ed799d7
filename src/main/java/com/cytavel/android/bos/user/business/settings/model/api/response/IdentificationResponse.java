/*
 * Binds the base response to an IdentificationResult payload and adds no members.
 */
package com.cytavel.android.bos.user.business.settings.model.api.response;

import com.cytavel.android.bos.user.response.UserApiResponse;
import com.cytavel.android.bos.user.business.settings.model.entity.IdentificationResult;

public class IdentificationResponse extends UserApiResponse<IdentificationResult> {
}
