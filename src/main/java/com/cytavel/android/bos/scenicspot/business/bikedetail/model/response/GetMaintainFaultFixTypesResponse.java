/*
 * Typed API response whose payload, through BaseApiResponse's generic parameter, is a list of
 * MaintainFaultFixTypeItem entries.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.MaintainFaultFixTypeItem;

import java.util.List;

public class GetMaintainFaultFixTypesResponse extends BaseApiResponse<List<MaintainFaultFixTypeItem>> {
}
