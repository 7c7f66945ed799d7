/*
 * Types the API reply listing force-close-lock history entries, binding BaseApiResponse to a List
 * of ForceCloseLockHistoryItem as its payload.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.model.response;

import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.ForceCloseLockHistoryItem;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class GetForceCloseLockHistoryResponse extends BaseApiResponse<List<ForceCloseLockHistoryItem>> {}
