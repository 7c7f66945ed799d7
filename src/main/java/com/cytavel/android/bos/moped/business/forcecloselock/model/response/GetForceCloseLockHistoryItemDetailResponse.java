/*
 * Types the API reply for a single force-close-lock history entry, whose payload is one
 * ForceCloseLockHistoryDetail read through BaseApiResponse.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.model.response;

import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.ForceCloseLockHistoryDetail;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetForceCloseLockHistoryItemDetailResponse extends BaseApiResponse<ForceCloseLockHistoryDetail> {}
