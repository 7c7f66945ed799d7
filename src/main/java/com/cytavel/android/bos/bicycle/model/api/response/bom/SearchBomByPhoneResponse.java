/*
 * Binds BaseApiResponse to a List of BomSelectMonitorAccountDetailItem; SearchUsersByPhoneResponse
 * uses BomSelectMonitorDetailItem, so the two aren't interchangeable.
 */
package com.cytavel.android.bos.bicycle.model.api.response.bom;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSelectMonitorAccountDetailItem;

import java.util.List;

public class SearchBomByPhoneResponse extends BaseApiResponse<List<BomSelectMonitorAccountDetailItem>> {}
