/*
 * Typed API response whose data payload is an OpenCloseLockReceiverItem; it adds nothing to
 * BaseApiResponse.
 */
package com.cytavel.android.bos.moped.business.bikelock.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.push.OpenCloseLockReceiverItem;

public class AnalysisBluetoothResponse extends BaseApiResponse<OpenCloseLockReceiverItem> {

}
