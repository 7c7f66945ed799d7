/*
 * Requests the inout record detail that matches a logistics number within a repertory, under the
 * maint.accessoryInoutRecord.getRecordDetailByLogisticsNumber method, with
 * GetRecordDetailByLogisticsNoResponse as its paired response type.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetRecordDetailByLogisticsNoResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

/**
 * Unlike the Lombok-annotated requests beside it, this class has hand-written accessors: its
 * setters return void, so they cannot be chained, and equals and hashCode are inherited rather
 * than generated.
 */
public class GetRecordDetailByLogisticsNoRequest extends BaseApiRequest<GetRecordDetailByLogisticsNoResponse> {

    private String logisticsNumber;
    private String repertoryGuid;

    public GetRecordDetailByLogisticsNoRequest() {
        super("maint.accessoryInoutRecord.getRecordDetailByLogisticsNumber");
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public void setRepertoryGuid(String repertoryGuid) {
        this.repertoryGuid = repertoryGuid;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public String getRepertoryGuid() {
        return repertoryGuid;
    }

    @Override
    public Class<GetRecordDetailByLogisticsNoResponse> getResponseClazz() {
        return GetRecordDetailByLogisticsNoResponse.class;
    }
}
