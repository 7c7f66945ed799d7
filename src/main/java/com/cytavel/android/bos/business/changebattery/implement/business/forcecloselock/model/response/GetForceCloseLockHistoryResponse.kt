/*
 * Declares the API response whose data is a list of ForceCloseLockHistoryItem. The
 * @JvmSuppressWildcards annotation keeps the Java-side generic type as
 * List<ForceCloseLockHistoryItem> instead of a wildcard type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.bean.ForceCloseLockHistoryItem
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class GetForceCloseLockHistoryResponse : BusinessChangeBatteryBaseApiResponse<List<@JvmSuppressWildcards ForceCloseLockHistoryItem>>()
