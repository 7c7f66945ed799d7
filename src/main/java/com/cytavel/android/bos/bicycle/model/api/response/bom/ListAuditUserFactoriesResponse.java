/*
 * Fixes the payload to a List of FactoryItem; the class itself declares nothing beyond that type
 * argument.
 */
package com.cytavel.android.bos.bicycle.model.api.response.bom;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;

import java.util.List;

public class ListAuditUserFactoriesResponse extends BaseApiResponse<List<FactoryItem>> {}
