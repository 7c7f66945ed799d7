/*
 * Binds the shared base API response to an ElectricBikeParkingSiteDetail payload, giving callers a
 * concrete class to name.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.respones;

import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ElectricBikeParkingSiteDetail;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class ElectricBikeParkingSiteDetailResponse extends BaseApiResponse<ElectricBikeParkingSiteDetail> {
}
