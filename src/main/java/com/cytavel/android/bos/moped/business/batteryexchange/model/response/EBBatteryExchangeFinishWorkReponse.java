package com.cytavel.android.bos.moped.business.batteryexchange.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/***
 * 换电，收班接口响应体
 */
public class EBBatteryExchangeFinishWorkReponse extends BaseApiResponse {
}
