/*
 * Builds a request carrying an operator, a repertory and a list of returned parts; the call
 * expects an empty response type.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class UseAllAccessoryRequest extends BaseApiRequest<EmptyApiResponse> {

    // 	操作人
    private String operatorGuid;

    // 	操作人
    private String operatorName;

    // 	仓库标识
    private String repertoryGuid;

    // 	退还零件列表
    private List<AccessoryDetail> backAccessories;

    /**
     * Gives the base request the operation name used for this call.
     */
    public UseAllAccessoryRequest() {
        super("maint.accessory.usedTotal");
    }

    /**
     * Stops Lombok's equals from matching objects that are not UseAllAccessoryRequest instances.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof UseAllAccessoryRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
