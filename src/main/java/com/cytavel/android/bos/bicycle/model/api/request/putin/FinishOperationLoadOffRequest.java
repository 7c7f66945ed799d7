/*
 * Request that completes a load-off operation. It sends the operation guid, a list of ImageItem
 * entries and the actual count taken off as a long. The reply is typed as EmptyApiResponse, both
 * in the generic argument and in getResponseClazz.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FinishOperationLoadOffRequest extends BaseApiRequest<EmptyApiResponse> {
    /**
     * 下架guid
     */
    private String guid;

    /**
     * 空车凭证集合
     */
    private List<ImageItem> imagesEmpty;

    /**
     * 实际下架数量
     */
    private long reallyCount;


    public FinishOperationLoadOffRequest() {
        super("maint.operation.finishOperationLoadOff");
    }

    @Override
    public boolean canEqual(Object o) {
        // Lombok's equals uses this check, so only FinishOperationLoadOffRequest instances compare
        // equal. The image list also takes part in that comparison.
        return o instanceof FinishOperationLoadOffRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

}
