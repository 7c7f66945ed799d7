/*
 * Types the BaseApiResponse envelope so its payload is a PagingCommonResult, which in turn wraps
 * the list of PutInUnLoadListItem entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response.putin;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.PagingCommonResult;
import com.cytavel.android.bos.bicycle.model.entity.putin.PutInUnLoadListItem;

import java.util.List;

public class GetMyOperationLoadOffResponse extends BaseApiResponse<PagingCommonResult<List<PutInUnLoadListItem>>> {
}
