/*
 * Describes the accessoryPutRepertory call built from repertoryGuid and buLiangStorageGuid, a
 * remark, an out-storage type, a logistics number and company, and a list of
 * MaterialApplyAccessory rows, with the reply typed as EmptyApiResponse.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyAccessory;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SubmitSendNGGoodsReturnRequest extends BaseApiRequest<EmptyApiResponse> {
    private String repertoryGuid;
    private String buLiangStorageGuid;
    private String remark;
    /**
     * Boxed, unlike the int outStorageType in the other requests, so it stays null rather than 0
     * until it is set.
     */
    private Integer outStorageType;
    private String logisticsNumber;
    private String logisticsCompany;
    private List<MaterialApplyAccessory> accessoryPutRepertoryRecordList;
    public SubmitSendNGGoodsReturnRequest() {
        super("maint.accessory.accessoryPutRepertory");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
