/*
 * Request under the method name arrange.area.setschedulebatch that sends a whole list of
 * arranged-user changes in one call.
 */
package com.cytavel.android.bos.moped.business.workmanage.model.request;

import com.cytavel.android.bos.moped.business.workmanage.model.bean.ArrangeUserListBean;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class WorkArrangeChangeListRequest extends BaseApiRequest<EmptyApiResponse> {
    private List<ArrangeUserListBean> changeList;

    public WorkArrangeChangeListRequest() {
        // The name is fixed here, so every instance targets the same operation.
        super("arrange.area.setschedulebatch");
    }

    /**
     * Returns the class the response is bound to, matching the generic parameter EmptyApiResponse.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
