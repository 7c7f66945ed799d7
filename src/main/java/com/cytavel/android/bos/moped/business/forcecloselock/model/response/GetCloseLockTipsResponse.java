/*
 * Types the API reply that carries close-lock tips, binding BaseApiResponse to
 * GetCloseLockTipsResult so the tip text can be deserialized.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.model.response;

import com.cytavel.android.bos.moped.business.forcecloselock.model.response.result.GetCloseLockTipsResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetCloseLockTipsResponse extends BaseApiResponse<GetCloseLockTipsResult> {}
