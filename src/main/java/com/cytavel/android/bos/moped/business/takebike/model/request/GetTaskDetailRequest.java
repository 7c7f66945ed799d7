/*
 * Requests one task's detail by its guid under the "power.close.getTaskDetail" name.
 */
package com.cytavel.android.bos.moped.business.takebike.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.electricbikeputin.GetTaskDetailResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetTaskDetailRequest extends BaseApiRequest<GetTaskDetailResponse> {

    private String guid;

    public GetTaskDetailRequest() {
        super("power.close.getTaskDetail");
    }

    /**
     * The returned class must match the generic parameter, so changing one means changing the
     * other.
     */
    @Override
    public Class<GetTaskDetailResponse> getResponseClazz() {
        return GetTaskDetailResponse.class;
    }
}
