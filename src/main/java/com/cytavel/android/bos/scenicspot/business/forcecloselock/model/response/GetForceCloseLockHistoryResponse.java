/*
 * Typed API response carrying a list of ForceCloseLockHistoryItem, the element type the history
 * screen's list adapter binds row by row.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.bean.ForceCloseLockHistoryItem;

import java.util.List;

public class GetForceCloseLockHistoryResponse extends BaseApiResponse<List<ForceCloseLockHistoryItem>> {
}
