/*
 * Binds the generic API response base to a payload that is a list of CityInService entries, giving
 * callers typed data.
 */
package com.cytavel.android.bos.moped.business.cityselecter.model.respones;

import com.cytavel.android.bos.moped.business.cityselecter.model.bean.CityInService;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class CityInServiceResponse extends BaseApiResponse<List<CityInService>> {
}
