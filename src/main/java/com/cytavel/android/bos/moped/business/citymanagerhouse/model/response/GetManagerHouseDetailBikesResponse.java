/*
 * Typed reply carrying one HouseBikesBean as its payload, with no members beyond what
 * BaseApiResponse provides.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.response;

import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.HouseBikesBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetManagerHouseDetailBikesResponse extends BaseApiResponse<HouseBikesBean> {

}
