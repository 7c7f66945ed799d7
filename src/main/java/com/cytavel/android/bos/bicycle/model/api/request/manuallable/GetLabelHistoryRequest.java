/*
 * Fetches one page of label records from "maint.manualLabel.getRecordList". The records are chosen
 * by labelCode and cityGuid and paged by pageIndex and pageSize, and the reply is read as
 * GetLabelHistoryResponse. Lombok's chain setters return this.
 */
package com.cytavel.android.bos.bicycle.model.api.request.manuallable;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.manuallable.GetLabelHistoryResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetLabelHistoryRequest extends BaseApiRequest<GetLabelHistoryResponse> {

    /**
     * 标签code
     */
    private String labelCode;

    /**
     * 页码
     */
    private int pageIndex;

    /**
     * 每页显示个数
     */
    private int pageSize;

    /**
     * 城市编码
     */
    private String cityGuid;


    /**
     * Here labelCode is a String, while the other manual label requests use an int. pageIndex and
     * pageSize stay 0 until they are set.
     */
    public GetLabelHistoryRequest() {
        super("maint.manualLabel.getRecordList");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetLabelHistoryRequest;
    }

    @Override
    public Class<GetLabelHistoryResponse> getResponseClazz() {
        return GetLabelHistoryResponse.class;
    }
}
