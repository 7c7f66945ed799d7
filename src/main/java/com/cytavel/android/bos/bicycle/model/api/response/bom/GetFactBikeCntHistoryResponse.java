/*
 * Binds BaseApiResponse to a List of BomSubmitQualifiedHistoryItem; the element type, not the
 * class name, decides what each entry holds.
 */
package com.cytavel.android.bos.bicycle.model.api.response.bom;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSubmitQualifiedHistoryItem;

import java.util.List;

public class GetFactBikeCntHistoryResponse extends BaseApiResponse<List<BomSubmitQualifiedHistoryItem>> {}
