package com.cytavel.android.bos.bicycle.model.api.response.lock;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.OpenLockModelCmdResult;

/**
 * The answer to maint.operation.getOpenLockModelCmd: how the bike's lock is to be worked.
 */
public class OpenLockModelCmdResponse extends BaseApiResponse<OpenLockModelCmdResult> {
}
