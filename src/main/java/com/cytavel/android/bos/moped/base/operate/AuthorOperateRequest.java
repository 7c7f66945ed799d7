/*
 * Base for API requests that record the currently selected authorization's type and unit. They are
 * read once in the constructor from UserAuthorControllerImpl's selected bean, and subclasses
 * supply the API name and response type.
 */
package com.cytavel.android.bos.moped.base.operate;

import com.cytavel.android.bos.moped.business.userauthor.UserAuthorControllerImpl;
import com.cytavel.android.bos.moped.business.userauthor.mode.bean.MopedUserAuthorBean;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public abstract class AuthorOperateRequest<Response extends BaseApiResponse> extends BaseApiRequest<Response> {
    public int operateType;
    public int operateUnit;

    private MopedUserAuthorBean getAuthorBean;

    public AuthorOperateRequest(String opApi) {
        super(opApi);
        getAuthorBean = UserAuthorControllerImpl.Companion.getSelectedBean();
        // With no bean selected, both operateType and operateUnit become -1. They are copied at
        // construction, so a later change of selection does not reach an already built request.
        operateType = getAuthorBean != null ? getAuthorBean.getType() : -1;
        operateUnit = getAuthorBean != null ? getAuthorBean.getUnit() : -1;
    }
}
