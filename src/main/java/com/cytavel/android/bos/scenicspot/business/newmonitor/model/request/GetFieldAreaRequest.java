/*
 * Carries filters for the maint.fieldData.getFieldArea call: three string lists and one city GUID
 * string. The response is typed as GetFieldAreaResponse, and Lombok generates a getter and a
 * setter for each field.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetFieldAreaResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to true, equals and hashCode compare the base class fields as well as the
 * four fields declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetFieldAreaRequest extends BaseApiRequest<GetFieldAreaResponse> {
    /**
     * Any of these fields may stay null, because nothing here gives them a default value.
     */
    private List<String> areaCityList;

    private List<String> bigAreaList;

    private List<String> smallAreaList;
    private String cityGuid;

    public GetFieldAreaRequest() {
        super("maint.fieldData.getFieldArea");
    }

    @Override
    public Class<GetFieldAreaResponse> getResponseClazz() {
        return GetFieldAreaResponse.class;
    }
}
