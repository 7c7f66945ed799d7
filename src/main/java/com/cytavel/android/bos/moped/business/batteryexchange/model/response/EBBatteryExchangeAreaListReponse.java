/*
 * Response for the battery exchange area list, typed to EBBatteryExchangeAreaBean through the
 * generic base response.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.response;

import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.EBBatteryExchangeAreaBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class EBBatteryExchangeAreaListReponse extends BaseApiResponse<EBBatteryExchangeAreaBean> {

}
