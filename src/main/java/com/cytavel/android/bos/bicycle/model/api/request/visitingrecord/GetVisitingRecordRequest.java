/*
 * Request object that carries inspection lookup filters (a date, a guid, a user guid and a list of
 * status codes) and binds the call to GetVisitingRecordResponse through its generic type and
 * getResponseClazz.
 */
package com.cytavel.android.bos.bicycle.model.api.request.visitingrecord;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.visitingrecord.GetVisitingRecordResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Lombok generates getters, setters that return this for chaining, toString, and equals/hashCode
 * that also compare BaseApiRequest's fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetVisitingRecordRequest extends BaseApiRequest<GetVisitingRecordResponse> {

    public GetVisitingRecordRequest() {
        super("maint.user.getInspection");
    }

    //巡检时间
    private String date;

    private String guid;

    //用户id
    private String userGuid;

    //巡检状态
    private List<Integer> inspectionStatus;

    @Override
    public Class<GetVisitingRecordResponse> getResponseClazz() {
        return GetVisitingRecordResponse.class;
    }
}
