/*
 * Request that looks up college areas for one city guid. It is sent under the method name
 * getCollegeAreaByCity, which does not match the class name.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.putin.GetLogisticsSchoolResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetLogisticsSchoolRequest extends BaseApiRequest<GetLogisticsSchoolResponse> {

    /**
     * 城市guid
     */
    private String cityGuid;

    public GetLogisticsSchoolRequest() {
        super("maint.operation.getCollegeAreaByCity");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetLogisticsSchoolRequest;
    }

    /**
     * 城市guid
     *
     * @param cityGuid 城市guid
     * @return 当前对象
     */
    public GetLogisticsSchoolRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        // Returning this allows chaining, as in new GetLogisticsSchoolRequest().setCityGuid(guid).
        // Because this method exists, Lombok does not generate its own void setCityGuid.
        return this;
    }

    @Override
    public Class<GetLogisticsSchoolResponse> getResponseClazz() {
        return GetLogisticsSchoolResponse.class;
    }

}
