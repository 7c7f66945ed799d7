/*
 * Types the API reply to a bike state check, carrying a CheckBikeStateResult as the payload of
 * BaseApiResponse.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.model.response;

import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.CheckBikeStateResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class CheckBikeStateResponse extends BaseApiResponse<CheckBikeStateResult> {}
