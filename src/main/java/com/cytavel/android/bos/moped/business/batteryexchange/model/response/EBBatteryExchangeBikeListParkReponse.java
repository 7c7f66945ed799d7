/*
 * Response to the bike-list-in-park request, typed to EBikeBatteryExchangeBikeParkListBean through
 * the generic base response.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.response;

import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.EBikeBatteryExchangeBikeParkListBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class EBBatteryExchangeBikeListParkReponse extends BaseApiResponse<EBikeBatteryExchangeBikeParkListBean> {


}
