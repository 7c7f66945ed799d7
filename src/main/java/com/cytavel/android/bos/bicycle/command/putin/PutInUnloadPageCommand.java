/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one method receiving a
 * PagingCommonResult that wraps a List of PutInUnLoadListItem, so the whole paging result is
 * delivered rather than the bare list.
 */
package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.PagingCommonResult;
import com.cytavel.android.bos.bicycle.model.entity.putin.PutInUnLoadListItem;

import java.util.List;

public interface PutInUnloadPageCommand extends ApiCommand {

    interface PutInUnloadPageCallback extends ApiCallback {
        void showPutInUnloadPage(PagingCommonResult<List<PutInUnLoadListItem>> pagingCommonResult);
    }
}
