package com.cytavel.android.bos.moped.business.taskcenter.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * Only the code and message are read; the payload is not used.
 */
public class ConfirmChangeResponse extends BaseApiResponse<Object> {
}
