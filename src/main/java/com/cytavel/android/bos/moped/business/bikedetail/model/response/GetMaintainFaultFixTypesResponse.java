/*
 * Typed response whose payload is a list of fault fix type items; the empty body only fixes the
 * generic type argument.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.response;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class GetMaintainFaultFixTypesResponse extends BaseApiResponse<List<MaintainFaultFixTypeItem>> {
}
