/*
 * Types the BaseApiResponse envelope so its payload is a list of FactoryItem entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response.putin;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;

import java.util.List;

public class FactoryListResponse extends BaseApiResponse<List<FactoryItem>> {
}
