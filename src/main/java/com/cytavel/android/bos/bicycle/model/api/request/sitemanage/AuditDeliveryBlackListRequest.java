/*
 * Carries one audit decision for the entry named by deliveryBlackGuid; chained setters return
 * this, so callers can build and configure the request in one expression.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class AuditDeliveryBlackListRequest extends BaseApiRequest<EmptyApiResponse>
{

    private String        deliveryBlackGuid;

    // 审核状态
    private int           auditStatus;

    public AuditDeliveryBlackListRequest()
    {
        super("taskCenter.bos.auditDeliveryBlackList");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz()
    {
        return EmptyApiResponse.class;
    }
}
