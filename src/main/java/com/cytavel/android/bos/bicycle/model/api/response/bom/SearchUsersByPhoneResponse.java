/*
 * Binds BaseApiResponse to a List of BomSelectMonitorDetailItem, differing from
 * SearchBomByPhoneResponse only in this element type.
 */
package com.cytavel.android.bos.bicycle.model.api.response.bom;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSelectMonitorDetailItem;

import java.util.List;

public class SearchUsersByPhoneResponse extends BaseApiResponse<List<BomSelectMonitorDetailItem>> {}
