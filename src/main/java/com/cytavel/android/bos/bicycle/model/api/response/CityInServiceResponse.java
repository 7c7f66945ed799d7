/*
 * Typed reply whose data payload is a list of CityInService entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.entity.CityInService;

import java.util.List;

public class CityInServiceResponse extends BaseApiResponse<List<CityInService>> {
}
